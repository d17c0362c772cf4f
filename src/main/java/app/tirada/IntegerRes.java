/*
 * Holds mutable static int values that are read by name. Each field is public and not final, so
 * any class can reassign it and readers see the current value.
 */
package app.tirada;

public abstract class IntegerRes {

    public static int textosAnual = 2130903043;
    public static int textosDinero = 2130903044;
    public static int textosSalud = 2130903045;
    public static int textosAmor = 2130903046;
    public static int textosSencilla = 2130903047;
    public static int posicionesSencilla = 2130903048;
    public static int textosDiaria = 2130903049;
    public static int textosGeneral = 2130903050;
    public static int posicionesGeneral = 2130903051;
    public static int textosMensual = 2130903052;
    public static int textosSemanal = 2130903053;
    public static int textosIlimitada = 2130903054;
    public static int imagenesMayores = 2130903058;
    public static int imagenesCopas = 2130903059;
    /**
     * The first, second and third special groups each pair an images field with a texts field. No
     * two values in the class are equal, so == tells any two fields apart.
     */
    public static int firstSpecialImages = 2130903060;
    public static int firstSpecialTexts = 2130903061;
    public static int secondSpecialImages = 2130903062;
    public static int imagenesOraculo = 2130903063;
    public static int imagenesMenores = 2130903064;
    public static int secondSpecialTexts = 2130903066;
    public static int thirdSpecialImages = 2130903067;
    public static int thirdSpecialTexts = 2130903068;
    public static int posiciones = 2130903069;
}
