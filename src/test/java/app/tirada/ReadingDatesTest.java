/*
 * Tests ReadingDates on Robolectric's application: what an empty store returns, the next date each
 * reading derives from a stored day, and whether the quarterly slots keyed by reading title stay
 * independent. All three tests use one instance built from the application context, and each test
 * writes the values it reads.
 */
package app.tirada;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ReadingDatesTest {
    private final ReadingDates dates = new ReadingDates(RuntimeEnvironment.getApplication());

    @Test
    public void anEmptyStoreGivesNoNextDate() {
        // Every getter in this sum returns an empty string on an empty store, so the whole
        // concatenation is empty.
        assertEquals("", dates.getNextDay() + dates.getWeekEnd() + dates.getMonthEnd() + dates.getYearEnd()
                + dates.getQuarterEnd(StringRes.tiradaQuinta) + dates.getCurrentReading());
        // An unset quarterly slot reads as null, yet its end date still reads as an empty string.
        assertNull(dates.getQuarterDate(StringRes.tiradaDecima));
        assertEquals("", dates.getQuarterEnd(StringRes.tiradaDecima));
    }

    @Test
    public void theNextDateFollowsEachReadingsRule() {
        // 06/03/2024 was a Wednesday, so its week ends on Monday 11/03, and Sunday 10/03/2024 also
        // moves to 11/03. The month end is the first of the next month, and the quarter end is the
        // first of the month three months on, so 31/12/2024 gives 01/03/2025.
        String[][] cases = {
                // stored, next day, week end (a Monday), month end, year end, quarter end
                {"31/12/2024", "01/01/2025", "06/01/2025", "01/01/2025", "01/01/2025", "01/03/2025"},
                {"06/03/2024", "07/03/2024", "11/03/2024", "01/04/2024", "01/01/2025", "01/06/2024"},
                {"10/03/2024", "11/03/2024", "11/03/2024", "01/04/2024", "01/01/2025", "01/06/2024"},
                {"15/02/2024", "16/02/2024", "19/02/2024", "01/03/2024", "01/01/2025", "01/05/2024"},
                {"10/03/2023", "11/03/2023", "13/03/2023", "01/04/2023", "01/01/2024", "01/06/2023"}};
        for (String[] c : cases) {
            dates.setDailyDate(c[0]);
            dates.setWeeklyDate(c[0]);
            dates.setMonthlyDate(c[0]);
            dates.setYearlyDate(c[0]);
            dates.setQuarterDate(c[0], StringRes.tiradaSexta);
            // The stored date is the assertion message, so a failing row names itself.
            assertEquals(c[0], c[1] + " " + c[2] + " " + c[3] + " " + c[4] + " " + c[5],
                    dates.getNextDay() + " " + dates.getWeekEnd() + " " + dates.getMonthEnd() + " "
                            + dates.getYearEnd() + " " + dates.getQuarterEnd(StringRes.tiradaSexta));
        }
    }

    @Test
    public void theFiveQuarterlySlotsStayApartAndClearEmptiesOne() {
        int[] slots = {StringRes.tiradaQuinta, StringRes.tiradaSexta, StringRes.tiradaSeptima,
                StringRes.tiradaOctava, StringRes.tiradaNovena};
        for (int i = 0; i < slots.length; i++) {
            // Writes 01/01 to 05/01 of 2024, one per slot; the tenth reading and the weekly slot
            // are written next to check that no write overwrites another.
            dates.setQuarterDate("0" + (i + 1) + "/01/2024", slots[i]);
        }
        dates.setQuarterDate("09/09/2024", StringRes.tiradaDecima);
        dates.setWeeklyDate("01/02/2024");
        for (int i = 0; i < slots.length; i++) {
            assertEquals("0" + (i + 1) + "/01/2024", dates.getQuarterDate(slots[i]));
        }
        // A cleared slot reads as an empty string rather than null, and only the seventh reading's
        // quarterly slot is emptied; the eighth and sixth keep their dates.
        dates.clearQuarterMoney();
        dates.clearWeeklyDate();
        assertEquals("", dates.getQuarterDate(StringRes.tiradaSeptima) + dates.getWeeklyDate());
        assertEquals("04/01/2024", dates.getQuarterDate(StringRes.tiradaOctava));
        assertEquals("02/01/2024", dates.getQuarterDate(StringRes.tiradaSexta));
    }
}
