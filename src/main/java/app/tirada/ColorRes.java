/*
 * Groups eight mutable static int values, all different, in an abstract holder that cannot be
 * instantiated directly and is only read by name.
 */
package app.tirada;

public abstract class ColorRes {

    public static int fondoIlimitada = 2131231048;
    public static int reversoAzul = 2131231077;
    public static int tapeteAzul = 2131231078;
    public static int tapeteRojo = 2131231079;
    public static int tapeteVerde = 2131231080;
    public static int reversoRojo = 2131231081;
    public static int reversoVerde = 2131231082;
    public static int fondoDiaria = 2131231163;
}
