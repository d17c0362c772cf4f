package app.tirada;

/**
 * These are mutable public static ints, not constants. They cannot be used as switch case labels.
 */
public abstract class LayoutIds {

    public static int layoutA = 2131558428;
    public static int layoutB = 2131558429;
    public static int layoutC = 2131558430;
    public static int layoutD = 2131558431;
    public static int layoutE = 2131558432;
    public static int layoutF = 2131558433;
    public static int layoutG = 2131558434;
    public static int layoutH = 2131558435;
    public static int layoutI = 2131558436;
    public static int layoutJ = 2131558437;
    public static int layoutK = 2131558438;
    public static int layoutL = 2131558439;
}
