/*
 * Holds mutable static int values, some of which ReadingDates compares with == to choose a
 * quarterly preference slot. No two fields share a value. Because none is final, they are not
 * constant expressions and cannot be switch case labels, so lookups on them must use if-else
 * comparisons.
 */
package app.tirada;

public abstract class StringRes {

    public static int instruccionesTres = 2131755162;
    public static int instruccionesCuatro = 2131755163;
    public static int instruccionesCinco = 2131755164;
    public static int rewardDialogTitle = 2131755206;
    public static int rewardDialogMessage = 2131755210;
    public static int politicaPrivacidad = 2131755224;
    public static int firstSpecialAnswer = 2131755227;
    public static int subtituloUna = 2131755238;
    public static int secondSpecialAnswer = 2131755239;
    public static int subtituloDos = 2131755240;
    public static int subtituloTres = 2131755241;
    public static int subtituloCuatro = 2131755242;
    public static int subtituloCinco = 2131755243;
    public static int thirdSpecialAnswer = 2131755244;
    public static int stringO = 2131755245;
    /**
     * tiradaSexta, tiradaSeptima, tiradaQuinta, tiradaOctava and tiradaNovena choose the quarterly
     * preference slot in ReadingDates. Their values must stay distinct, because the first matching
     * branch wins and a duplicate would send two reading types to one slot.
     */
    public static int tiradaSexta = 2131755044;
    /**
     * tiradaCuarta, tiradaPrimera, tiradaTercera, tiradaSegunda and tiradaDecima match no
     * ReadingDates branch, so getQuarterDate returns null for them and setQuarterDate stores
     * nothing.
     */
    public static int tiradaCuarta = 2131755045;
    public static int tiradaPrimera = 2131755046;
    public static int tiradaSeptima = 2131755047;
    public static int tiradaQuinta = 2131755048;
    public static int tiradaTercera = 2131755049;
    public static int tiradaOctava = 2131755050;
    public static int tiradaSegunda = 2131755051;
    public static int tiradaNovena = 2131755052;
    public static int tiradaDecima = 2131755053;
    public static int stringLowerK = 2131755102;
    /**
     * The ten ayuda fields form one run of consecutive values, ordered alphabetically by suffix.
     */
    public static int ayudaAmor = 2131755107;
    public static int ayudaAnual = 2131755108;
    public static int ayudaDiaria = 2131755109;
    public static int ayudaDinero = 2131755110;
    public static int ayudaGeneral = 2131755111;
    public static int ayudaMensual = 2131755112;
    public static int ayudaSalud = 2131755113;
    public static int ayudaSemanal = 2131755114;
    public static int ayudaSencilla = 2131755115;
    public static int ayudaIlimitada = 2131755116;
    public static int volverDos = 2131755136;
    public static int volverTres = 2131755137;
    public static int volverCuatro = 2131755138;
    public static int volverCinco = 2131755139;
    public static int instruccionesDos = 2131755161;
}
