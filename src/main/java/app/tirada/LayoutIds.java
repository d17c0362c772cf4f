/*
 * Holds twelve mutable static int values with consecutive, distinct numbers; the class is
 * abstract, so it cannot be instantiated directly and is only read by name.
 */
package app.tirada;

public abstract class LayoutIds {

    public static int activityResultadoTiradaUno = 2131558428;
    public static int cuentaRegresiva = 2131558429;
    public static int info = 2131558430;
    public static int informacion = 2131558431;
    public static int main = 2131558432;
    public static int politicaPrivacidad = 2131558433;
    public static int seleccionCarta = 2131558434;
    public static int seleccionCartas = 2131558435;
    public static int layoutI = 2131558436;
    public static int layoutJ = 2131558437;
    public static int layoutK = 2131558438;
    public static int layoutL = 2131558439;
}
