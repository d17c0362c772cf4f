package app.tirada;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Clase que gestiona el almacenamiento y la lectura de las fechas de las tiradas.
 */
public final class ReadingDates {
    /**
     * All dates and the current reading live in one private preferences file.
     */
    private final SharedPreferences prefs;
    /**
     * The file name and the key strings below are stored on the device. Renaming any of them makes
     * previously saved values unreachable.
     */
    private final String prefsName = "fechasTiradas";
    private final String dailyDateKey = "fechadiaria";
    private final String weeklyDateKey = "fechasemanal";
    private final String monthlyDateKey = "fechamensual";
    private final String yearlyDateKey = "fechaanual";
    private final String quarterGeneralKey = "fechatrimestralgeneral";
    private final String quarterLoveKey = "fechatrimestralamor";
    private final String quarterMoneyKey = "fechatrimestraldinero";
    private final String quarterHealthKey = "fechatrimestralsalud";
    private final String quarterSimpleKey = "fechatrimestralsimple";
    private final String currentReadingKey = "tiradaactual";

    /**
     * Constructor de la clase ReadingDates.
     * @param context el contexto de la aplicación
     */
    public ReadingDates(Context context){
        Intrinsics.checkNotNullParameter(context, "Context");

        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Obtiene la fecha de la primera RD al cumplirse el año.
     * @return cadena con la fecha de la primera tirada anual
     */
    public String getYearEnd(){
        String fecha;
        // Stored dates must match "dd/MM/yyyy". SimpleDateFormat is lenient by default, so an
        // out-of-range value such as 32/01/2024 is accepted as 01/02/2024. A string that cannot be
        // parsed at all makes parseDate throw ParseException unchecked.
        String finAno = getYearlyDate();

        // Si no hay una fecha almacenada, entonces se obtiene una cadena vacía
        if (finAno == null || StringsKt.isBlank(finAno)) {
            // Callers must check for "" before using the result, because no date is computed in
            // this branch.
            fecha = "";
        } else {
            // Formato de fecha para parsear la fecha almacenada
            SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");

            // Configurar el objeto Calendar con la fecha original
            Calendar calendario = Calendar.getInstance();

            // finAno es la cadena que contiene la fecha original
            calendario.setTime(parseDate(formato, finAno));

            // Calcular los días que faltan hasta el máximo de días que puede tener un año
            int ultimoDiaDelAno = calendario.getActualMaximum(Calendar.DAY_OF_YEAR);
            // getActualMaximum uses the real length of this year (365 or 366), and the extra +1
            // lands on 1 January. Example: 10/03/2023 is day 69, and 365 - 69 + 1 = 297 days later
            // gives 01/01/2024.
            int diferenciaDias = ultimoDiaDelAno - calendario.get(Calendar.DAY_OF_YEAR);

            // Avanzar la fecha esos días
            calendario.add(Calendar.DATE, diferenciaDias + 1);

            // Formatear la fecha resultante
            fecha = formato.format(calendario.getTime());
        }

        return fecha;
    }

    /**
     * Obtiene la fecha de la primera RD al cumplirse el mes.
     * @return cadena con la fecha de la primera tirada mensual
     */
    public String getMonthEnd(){
        String fecha;
        String finMes = getMonthlyDate();

        // Si no hay una fecha almacenada, entonces se obtiene una cadena vacía
        if (finMes == null || StringsKt.isBlank(finMes)) {
            fecha = "";
        } else {
            // Formato de fecha para parsear la fecha almacenada
            SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");

            // Configurar el objeto Calendar con la fecha original
            Calendar calendario = Calendar.getInstance();

            // finMes es la cadena que contiene la fecha original
            calendario.setTime(parseDate(formato, finMes));

            // Calcular la diferencia entre el día actual y el último día del mes
            int ultimoDiaDelMes = calendario.getActualMaximum(Calendar.DAY_OF_MONTH);
            // getActualMaximum uses the real length of this month, and the extra +1 lands on the
            // first day of the next month. Example: 15/02/2024 gives 29 - 15 = 14, plus 1, so
            // 01/03/2024.
            int diferenciaDias = ultimoDiaDelMes - calendario.get(Calendar.DAY_OF_MONTH);

            // Establecer el día siguiente al último día del mes
            calendario.add(Calendar.DATE, diferenciaDias + 1);

            // Formatear la fecha resultante
            fecha = formato.format(calendario.getTime());
        }

        return fecha;
    }

    /**
     * Obtiene la fecha de la primera RD al cumplirse la semana.
     * @return cadena con la fecha de la primera tirada semanal
     */
    public String getWeekEnd(){
        String fecha;
        String finSemana = getWeeklyDate();

        // Si no hay una fecha almacenada, entonces se obtiene una cadena vacía
        if (finSemana == null || StringsKt.isBlank(finSemana)) {
            fecha = "";
        } else {
            // Formato de fecha para parsear la fecha almacenada
            SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");

            // Configurar el objeto Calendar con la fecha original
            Calendar calendario = Calendar.getInstance();

            // finSemana es la cadena que contiene la fecha original
            calendario.setTime(parseDate(formato, finSemana));

            // Calcular la diferencia entre el día actual y el último día de la semana
            int ultimoDiaDeLaSemana = calendario.getMaximum(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7 regardless of locale, so 7 - day +
            // 2 always lands on a Monday. Example: Wednesday 06/03/2024 gives 3 + 2 = 5 days, so
            // 11/03/2024. The % 7 makes a Sunday -1, so it moves 1 day ahead, to the next Monday.
            int diferenciaDias = (ultimoDiaDeLaSemana + 1 - calendario.get(Calendar.DAY_OF_WEEK)) % 7 - 1;

            // Avanzar dos días más allá del último día de la semana
            calendario.add(Calendar.DATE, diferenciaDias + 2);

            // Formatear la fecha resultante
            fecha = formato.format(calendario.getTime());
        }

        return fecha;
    }

    /**
     * Obtiene la fecha de la primera RD al cumplirse el trimestre.
     * @param resourceId valor que representa el tipo de tirada trimestral
     * @return cadena con la fecha de la primera tirada trimestral
     */
    public String getQuarterEnd(int resourceId){
        String fecha;
        String trimestre = getQuarterDate(resourceId);

        // Si no hay una fecha almacenada, entonces se obtiene una cadena vacía
        if (trimestre == null || StringsKt.isBlank(trimestre)) {
            fecha = "";
        } else {
            // Formato de fecha para parsear la fecha almacenada
            SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");

            // Configurar el objeto Calendar con la fecha original
            Calendar calendario = Calendar.getInstance();

            // trimestre es la cadena que contiene la fecha original
            calendario.setTime(parseDate(formato, trimestre));

            calendario.getMaximum(Calendar.MONTH);

            // Calcular la primera fecha de la siguiente RD
            calendario.add(Calendar.DAY_OF_MONTH, -calendario.get(Calendar.DAY_OF_MONTH));
            // Subtracting the day of the month lands on the last day of the previous month, and
            // adding one gives day 1 of the stored month. Adding months only after reaching day 1
            // avoids day clamping in shorter months. Example: 20/11/2024 goes to 31/10, then
            // 01/11, then 01/02/2025.
            calendario.add(Calendar.DAY_OF_MONTH, 1);
            calendario.add(Calendar.MONTH, 3);

            // Formatear la fecha resultante
            fecha = formato.format(calendario.getTime());
        }

        return fecha;
    }

    /**
     * Obtiene la fecha de la primera RD al cumplirse el día.
     * @return cadena con la fecha de la primera tirada diaria
     */
    public String getNextDay(){
        String fecha;
        // The result is the stored date plus one calendar day, rolling over month and year ends.
        // Example: 31/12/2024 gives 01/01/2025.
        String finDia = getDailyDate();

        // Si no hay una fecha almacenada, entonces se obtiene una cadena vacía
        if (finDia == null || StringsKt.isBlank(finDia)){
            fecha = "";
        } else {

            // Formato de fecha para parsear la fecha almacenada
            SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");

            // Configurar el objeto Calendar con la fecha original
            Calendar calendario = Calendar.getInstance();

            // finDia es la cadena que contiene la fecha original
            calendario.setTime(parseDate(formato, finDia));

            // Añadir un día al calendario
            calendario.add(Calendar.DATE, 1);

            // Formatear la fecha resultante
            fecha = formato.format(calendario.getTime());
        }

        return fecha;
    }

    /**
     * Método para leer la fecha almacenada de las SP.
     * @return cadena con la fecha de la primera tirada anual
     */
    public String getYearlyDate() {
        // An absent key returns the default "" rather than null.
        return prefs.getString(yearlyDateKey, "");
    }

    /**
     * Método para leer la fecha almacenada de las SP.
     * @return cadena con la fecha de la primera tirada diaria
     */
    public String getDailyDate() {
        return prefs.getString(dailyDateKey, "");
    }

    /**
     * Método para leer la fecha almacenada de las SP.
     * @return cadena con la fecha de la primera tirada mensual
     */
    public String getMonthlyDate() {
        return prefs.getString(monthlyDateKey, "");
    }

    /**
     * Método para leer la fecha almacenada de las SP.
     * @return cadena con la fecha de la primera tirada semanal
     */
    public String getWeeklyDate() {
        return prefs.getString(weeklyDateKey, "");
    }

    /**
     * Método para leer la fecha almacenada de las SP.
     * @param resourceId el tipo de tirada trimestral
     * @return cadena con la fecha de la primera tirada trimestral
     */
    public String getQuarterDate(int resourceId) {

        // Any id other than the five listed returns null, unlike the other getters. getQuarterEnd
        // checks for null before parsing.
        if (resourceId == StringRes.tiradaQuinta) {
            return prefs.getString(quarterGeneralKey, "");
        } else if (resourceId == StringRes.tiradaSexta){
            return prefs.getString(quarterLoveKey, "");
        } else if (resourceId == StringRes.tiradaSeptima){
            return prefs.getString(quarterMoneyKey, "");
        } else if (resourceId == StringRes.tiradaOctava){
            return prefs.getString(quarterHealthKey, "");
        } else if (resourceId == StringRes.tiradaNovena){
            return prefs.getString(quarterSimpleKey, "");
        } else {
            return null;
        }

    }

    /**
     * Método para leer la tirada actual de las SP.
     * @return cadena con la tirada actual
     */
    public String getCurrentReading() {
        return prefs.getString(currentReadingKey, "");
    }

    /**
     * Método para almacenar la fecha de la tirada anual en las SP.
     * @param fechaTirada la fecha de la tirada
     */
    public void setYearlyDate(String fechaTirada){
        Intrinsics.checkNotNullParameter(fechaTirada, "fechaTirada");
        // Each setter runs its own edit. apply() updates memory at once and writes to disk
        // asynchronously, so several setters called in a row are not one atomic change.
        prefs.edit().putString(yearlyDateKey, fechaTirada).apply();
    }

    /**
     * Método que almacena la fecha de la tirada diaria en las SP.
     * @param fechaTirada la fecha de la tirada
     */
    public void setDailyDate(String fechaTirada){
        Intrinsics.checkNotNullParameter(fechaTirada, "fechaTirada");
        prefs.edit().putString(dailyDateKey, fechaTirada).apply();
    }

    /**
     * Método para almacenar la fecha de la tirada mensual en las SP.
     * @param fechaTirada la fecha de la tirada
     */
    public void setMonthlyDate(String fechaTirada){
        Intrinsics.checkNotNullParameter(fechaTirada, "fechaTirada");
        prefs.edit().putString(monthlyDateKey, fechaTirada).apply();
    }

    /**
     * Método para almacenar la fecha de la tirada semanal en las SP.
     * @param fechaTirada la fecha de la tirada
     */
    public void setWeeklyDate(String fechaTirada){
        Intrinsics.checkNotNullParameter(fechaTirada, "fechaTirada");
        prefs.edit().putString(weeklyDateKey, fechaTirada).apply();
    }

    /**
     * Método para almacenar la fecha de la tirada trimestral en las SP.
     * @param fechaTirada la fecha de la tirada
     * @param resourceId el identificador del tipo de tirada a obtener
     */
    public void setQuarterDate(String fechaTirada, int resourceId){
        Intrinsics.checkNotNullParameter(fechaTirada, "fechaTirada");

        // An id that matches none of the five branches stores nothing and reports no error.
        if (resourceId == StringRes.tiradaQuinta) {
            prefs.edit().putString(quarterGeneralKey, fechaTirada).apply();
        } else if (resourceId == StringRes.tiradaSexta){
            prefs.edit().putString(quarterLoveKey, fechaTirada).apply();
        } else if (resourceId == StringRes.tiradaSeptima){
            prefs.edit().putString(quarterMoneyKey, fechaTirada).apply();
        } else if (resourceId == StringRes.tiradaOctava){
            prefs.edit().putString(quarterHealthKey, fechaTirada).apply();
        } else if (resourceId == StringRes.tiradaNovena){
            prefs.edit().putString(quarterSimpleKey, fechaTirada).apply();
        }
    }

    /**
     * Método para almacenar la tirada actual en las SP.
     * @param tirada la tirada realizada
     */
    public void setCurrentReading(String tirada){
        Intrinsics.checkNotNullParameter(tirada, "tirada");
        prefs.edit().putString(currentReadingKey, tirada).apply();
    }


    /**
     * Limpiamos la fecha de la RD de amor.
     */
    public void clearQuarterLove(){
        // Removing the key makes getQuarterDate return "" again, so getQuarterEnd yields "".
        prefs.edit().remove(quarterLoveKey).apply();
    }

    /**
     * Limpiamos la fecha de la RD anual.
     */
    public void clearYearlyDate() {
        prefs.edit().remove(yearlyDateKey).apply();
    }

    /**
     * Limpiamos la fecha de la RD diaria.
     */
    public void clearDailyDate() {
        prefs.edit().remove(dailyDateKey).apply();
    }

    /**
     * Limpiamos la fecha de la RD de dinero.
     */
    public void clearQuarterMoney(){
        prefs.edit().remove(quarterMoneyKey).apply();
    }

    /**
     * Limpiamos la fecha de la RD general.
     */
    public void clearQuarterGeneral(){
        prefs.edit().remove(quarterGeneralKey).apply();
    }

    /**
     * Limpiamos la fecha de la RD mensual.
     */
    public void clearMonthlyDate() {
        prefs.edit().remove(monthlyDateKey).apply();
    }

    /**
     * Limpiamos la fecha de la RD de salud.
     */
    public void clearQuarterHealth(){
        prefs.edit().remove(quarterHealthKey).apply();
    }

    /**
     * Limpiamos la fecha de la RD semanal.
     */
    public void clearWeeklyDate() {
        prefs.edit().remove(weeklyDateKey).apply();
    }

    /**
     * Limpiamos la fecha de la RD sencilla.
     */
    public void clearQuarterSimple(){
        prefs.edit().remove(quarterSimpleKey).apply();
    }

    /**
     * Parsea la fecha relanzando la ParseException sin declararla.
     */
    private static Date parseDate(DateFormat formato, String fecha) {
        try {
            return formato.parse(fecha);
        } catch (ParseException e) {
            // The call is written as a throw so the compiler sees that the method cannot fall
            // through without returning.
            throw ReadingDates.<RuntimeException>rethrowUnchecked(e);
        }
    }

    /**
     * The type parameter is inferred as RuntimeException, so callers need no throws clause. The
     * cast is erased at run time, so the original checked exception propagates unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
