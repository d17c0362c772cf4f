/*
 * Tests the home screen's reading buttons. With no stored dates, each button records its reading
 * as the current one, sets the shared preset title and opens the matching selection screen. With
 * stored dates, each opens the countdown with the next allowed date. The dates are written through
 * a ReadingDates on the same activity, and the buttons read them when clicked.
 */
package org.obrovo.tarotgratis;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tirada.LayoutIds;
import app.tirada.ReadingDates;
import app.tirada.StringRes;
import app.tirada.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the intent started by the click, or null when none was started.
     */
    private Intent click(MainActivity main, int button) {
        main.findViewById(button).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachButtonRecordsItsReadingAndOpensItsSelection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReadingDates dates = new ReadingDates(main);
        // Each row holds the button, the title resource, and 1 when the reading uses the one-card
        // selection, which only the first and tenth do.
        int[][] buttons = {
                {ViewIds.tiradaPrimera, StringRes.tiradaPrimera, 1}, {ViewIds.tiradaSegunda, StringRes.tiradaSegunda, 0},
                {ViewIds.tiradaTercera, StringRes.tiradaTercera, 0}, {ViewIds.tiradaCuarta, StringRes.tiradaCuarta, 0},
                {ViewIds.tiradaQuinta, StringRes.tiradaQuinta, 0}, {ViewIds.tiradaSexta, StringRes.tiradaSexta, 0},
                {ViewIds.tiradaSeptima, StringRes.tiradaSeptima, 0}, {ViewIds.tiradaOctava, StringRes.tiradaOctava, 0},
                {ViewIds.tiradaNovena, StringRes.tiradaNovena, 0}, {ViewIds.tiradaDecima, StringRes.tiradaDecima, 1}};
        for (int[] button : buttons) {
            Intent started = click(main, button[0]);
            assertEquals(main.getString(button[1]), dates.getCurrentReading());
            assertEquals((button[2] == 1 ? SeleccionCarta.class : SeleccionCartas.class).getName(),
                    started.getComponent().getClassName());
            assertEquals(button[1], TarotApplication.Companion.getTitleRes());
        }
        assertEquals(Informacion.class.getName(), click(main, ViewIds.informacion).getComponent().getClassName());
    }

    @Test
    public void aStoredDateOpensTheCountdownToTheNextAllowedDate() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReadingDates dates = new ReadingDates(main);
        dates.setDailyDate("10/03/2024");
        dates.setWeeklyDate("06/03/2024");
        dates.setMonthlyDate("15/02/2024");
        dates.setYearlyDate("10/03/2023");
        dates.setQuarterDate("20/11/2024", StringRes.tiradaQuinta);
        dates.setQuarterDate("05/01/2024", StringRes.tiradaSexta);
        dates.setQuarterDate("31/05/2024", StringRes.tiradaSeptima);
        dates.setQuarterDate("15/08/2024", StringRes.tiradaOctava);
        dates.setQuarterDate("01/12/2024", StringRes.tiradaNovena);
        // Expected dates follow the store's rules: daily 10/03/2024 gives the next day, weekly
        // 06/03/2024 the following Monday 11/03, and monthly 15/02/2024 the first of March. Yearly
        // 10/03/2023 gives the first of January 2024, and a quarterly date gives the first of the
        // month three months on, so 20/11/2024 gives 01/02/2025.
        Object[][] buttons = {
                {ViewIds.tiradaPrimera, "11/03/2024"}, {ViewIds.tiradaSegunda, "11/03/2024"},
                {ViewIds.tiradaTercera, "01/03/2024"}, {ViewIds.tiradaCuarta, "01/01/2024"},
                {ViewIds.tiradaQuinta, "01/02/2025"}, {ViewIds.tiradaSexta, "01/04/2024"},
                {ViewIds.tiradaSeptima, "01/08/2024"}, {ViewIds.tiradaOctava, "01/11/2024"},
                {ViewIds.tiradaNovena, "01/03/2025"}};
        for (Object[] button : buttons) {
            Intent started = click(main, (Integer) button[0]);
            assertEquals(CuentaRegresiva.class.getName(), started.getComponent().getClassName());
            assertEquals(button[1], started.getStringExtra("fechaProxima"));
            // Only the daily reading tells the countdown to end on the one-card selection.
            assertEquals(button[0].equals(ViewIds.tiradaPrimera), started.hasExtra("unresultado"));
        }
        // The extra carries the one-card result layout id.
        assertEquals(LayoutIds.activityResultadoTiradaUno,
                click(main, ViewIds.tiradaPrimera).getIntExtra("unresultado", 0));
        // The tenth reading goes straight to the one-card selection even with the other dates
        // stored, and carries no target date.
        Intent tenth = click(main, ViewIds.tiradaDecima);
        assertEquals(SeleccionCarta.class.getName(), tenth.getComponent().getClassName());
        assertFalse(tenth.hasExtra("fechaProxima"));
    }
}
