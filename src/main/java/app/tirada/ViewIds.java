/*
 * Holds mutable static int values that are looked up by name; any class may reassign a field, and
 * later reads see the new value. All values differ, so comparing with == identifies a single
 * field.
 */
package app.tirada;

public abstract class ViewIds {

    public static int adView = 2131361981;
    public static int atras = 2131361982;
    public static int dias = 2131361983;
    public static int forzar = 2131361984;
    public static int horas = 2131361985;
    public static int imagen1 = 2131361992;
    public static int informacion = 2131361993;
    public static int instrucciones = 2131361995;
    public static int miga = 2131362044;
    public static int minutos = 2131362048;
    public static int opcionesPoliticas = 2131362065;
    public static int politicas = 2131362081;
    public static int pregunta = 2131362082;
    public static int resultado = 2131362083;
    public static int segundos = 2131362127;
    public static int textoPolitica = 2131362130;
    /**
     * These tirada fields share names with those in StringRes but hold other values. Passing
     * ViewIds.tiradaQuinta to ReadingDates.getQuarterDate therefore matches no branch and returns
     * null instead of a stored date.
     */
    public static int tiradaPrimera = 2131362132;
    public static int tiradaSegunda = 2131362204;
    public static int tiradaTercera = 2131362205;
    public static int tiradaCuarta = 2131362208;
    public static int tiradaQuinta = 2131362210;
    public static int tiradaSexta = 2131362217;
    public static int tiradaSeptima = 2131362226;
    public static int tiradaOctava = 2131362248;
    public static int tiradaNovena = 2131362252;
    public static int tiradaDecima = 2131362259;
    /**
     * volver's value is lower than every other field here, so the declaration order is not the
     * order of the values.
     */
    public static int volver = 2131361797;
    public static int viewLowerA0 = 2131362261;
    public static int carta = 2131361864;
    public static int viewLowerB0 = 2131362365;
    public static int cartas = 2131361874;
    public static int descripcion = 2131361879;
    public static int fondo = 2131361883;
    public static int info = 2131361912;
    public static int subtitulo = 2131361913;
    /**
     * viewLowerH through viewLowerZ hold nineteen consecutive values rising in steps of one,
     * continuing the run that info and subtitulo start just above; changing any one of them breaks
     * that sequence.
     */
    public static int viewLowerH = 2131361914;
    public static int viewLowerI = 2131361915;
    public static int viewLowerJ = 2131361916;
    public static int viewLowerK = 2131361917;
    public static int viewLowerL = 2131361918;
    public static int viewLowerM = 2131361919;
    public static int viewLowerN = 2131361920;
    public static int viewLowerO = 2131361921;
    public static int viewLowerP = 2131361922;
    public static int viewLowerQ = 2131361923;
    public static int viewLowerR = 2131361924;
    public static int viewLowerS = 2131361925;
    public static int viewLowerT = 2131361926;
    public static int viewLowerU = 2131361927;
    public static int viewLowerV = 2131361928;
    public static int viewLowerW = 2131361929;
    public static int viewLowerX = 2131361930;
    public static int viewLowerY = 2131361931;
    public static int viewLowerZ = 2131361932;
}
