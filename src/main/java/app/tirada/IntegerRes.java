package app.tirada;

/**
 * Mutable public static ints. Reassigning one changes what every later reader sees. They are not
 * compile-time constants.
 */
public abstract class IntegerRes {

    public static int attrA = 2130903043;
    public static int attrB = 2130903044;
    public static int attrC = 2130903045;
    public static int attrD = 2130903046;
    public static int attrE = 2130903047;
    public static int attrF = 2130903048;
    public static int attrG = 2130903049;
    public static int attrH = 2130903050;
    public static int attrI = 2130903051;
    public static int attrJ = 2130903052;
    public static int attrK = 2130903053;
    public static int attrL = 2130903054;
    public static int attrM = 2130903058;
    public static int attrN = 2130903059;
    public static int firstSpecialImages = 2130903060;
    public static int firstSpecialTexts = 2130903061;
    public static int secondSpecialImages = 2130903062;
    public static int attrR = 2130903063;
    public static int attrS = 2130903064;
    public static int secondSpecialTexts = 2130903066;
    public static int thirdSpecialImages = 2130903067;
    public static int thirdSpecialTexts = 2130903068;
    public static int attrW = 2130903069;
}
