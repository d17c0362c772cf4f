package app.tirada;

/**
 * Fields are public static but not final, so any code can reassign them at run time and they are
 * not compile-time constants.
 */
public abstract class ColorRes {

    public static int drawableA = 2131231048;
    public static int drawableB = 2131231077;
    public static int drawableC = 2131231078;
    public static int drawableD = 2131231079;
    public static int drawableE = 2131231080;
    public static int drawableF = 2131231081;
    public static int drawableG = 2131231082;
    public static int drawableH = 2131231163;
}
