/*
 * Runs the one-card flow end to end. SeleccionCarta takes a typed question, its card opens
 * ResultadoTiradaUno, and the result is read both from the views and from the Room table
 * tabla_preguntas. The daily reading only dates its draw, while the tenth reading stores each
 * question with its answer and time, and a later question close to a stored one gets that answer's
 * special texts. Each test starts with a fresh database and a default zone set to mid-afternoon,
 * which is restored afterwards.
 */
package org.obrovo.tarotgratis;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.tirada.IntegerRes;
import app.tirada.ReadingDates;
import app.tirada.StringRes;
import app.tirada.ViewIds;
import org.obrovo.tarotgratis.database.PreguntasDataBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OneCardReadingTest {

    /**
     * The zone in force before each test, put back in restoreZone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void freshDatabaseInTheAfternoon() {
        PreguntasDataBase.setInstance(null);
        // A zone where it is now 15:00, which a 12-hour clock would read back as 03:00.
        int offset = (15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 24) % 24;
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (offset > 14 ? offset - 24 : "+" + offset)));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Chooses a reading, types the question on SeleccionCarta, taps its card and opens the result. */
    private ResultadoTiradaUno ask(int title, String question) throws InterruptedException {
        // The selection reads the current reading when created, so it is set before the activity
        // is built.
        new ReadingDates(RuntimeEnvironment.getApplication())
                .setCurrentReading(RuntimeEnvironment.getApplication().getString(title));
        SeleccionCarta selection = Robolectric.buildActivity(SeleccionCarta.class).setup().get();
        ((EditText) selection.findViewById(ViewIds.pregunta)).setText(question);
        selection.findViewById(ViewIds.carta).performClick();
        Intent started = shadowOf(selection).getNextStartedActivity();
        assertEquals(question, started.getStringExtra("pregunta"));
        // Only readings other than the daily one store a row, so only those are waited for.
        return open(started, title != StringRes.tiradaPrimera);
    }

    private ResultadoTiradaUno open(Intent intent, boolean kept) throws InterruptedException {
        ResultadoTiradaUno result = Robolectric.buildActivity(ResultadoTiradaUno.class, intent).setup().get();
        // Room answers on its own threads, then the activity goes on on the main looper.
        int rows = history().size();
        // At most 250 rounds of 20 ms, about 5 s, each giving Room's threads time to write and
        // then idling the main looper. The loop stops as soon as the row count changes.
        for (int i = 0; i < 250 && kept && history().size() == rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }

    /** Question and answer of each stored row, oldest first. */
    private static List<String> history() {
        List<String> rows = new ArrayList<>();
        // Reads the table through the open helper rather than the DAO, and try-with-resources
        // closes the cursor.
        try (Cursor cursor = PreguntasDataBase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query("SELECT pregunta, resultado FROM tabla_preguntas ORDER BY id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " -> " + cursor.getString(1));
            }
        }
        return rows;
    }

    private static String text(ResultadoTiradaUno result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    private static List<String> array(int id) {
        return Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(id));
    }

    @Test
    public void theDailyCardIsShownAndDatedButNotKept() throws Exception {
        ResultadoTiradaUno result = ask(StringRes.tiradaPrimera, "¿Qué me trae el día?");
        assertEquals("¿Qué me trae el día?", text(result, ViewIds.pregunta));
        assertEquals(result.getString(StringRes.tiradaPrimera), text(result, ViewIds.miga));
        // The answer is one of the card texts of the preset the screen set.
        assertTrue(array(TarotApplication.Companion.getCardRes()).contains(text(result, ViewIds.resultado)));
        assertNotNull(((ImageView) result.findViewById(ViewIds.imagen1)).getDrawable());
        // The draw stores its date; the pause and idle below give any write time to land before
        // the history is checked empty.
        assertNotEquals("", new ReadingDates(result).getDailyDate());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), history());
    }

    @Test
    public void theTenthReadingKeepsEachQuestionAndAnswersItAgainFromTheHistory() throws Exception {
        ResultadoTiradaUno first = ask(StringRes.tiradaDecima, "¿Me irá bien en el trabajo nuevo?");
        String answer = text(first, ViewIds.resultado);
        // The first answer must be one of the unlimited reading's texts, and its index picks the
        // special list later answers come from.
        int special = array(IntegerRes.textosIlimitada).indexOf(answer);
        assertTrue(answer, special >= 0);
        assertEquals(List.of("¿Me irá bien en el trabajo nuevo? -> " + answer), history());
        // Kept with the time it was asked, afternoon included.
        try (Cursor cursor = PreguntasDataBase.Companion.getDatabase(first).getOpenHelper().getReadableDatabase()
                .query("SELECT fecha FROM tabla_preguntas")) {
            assertTrue(cursor.moveToFirst());
            // The stored time is within a minute of now; in this afternoon zone, a time read back
            // on a 12-hour clock would be twelve hours off and fail.
            assertEquals(System.currentTimeMillis(), cursor.getLong(0), 60000);
        }
        // Index 0, 1 or 2 selects the first, second or third special list.
        List<String> specialTexts = array(new int[]{IntegerRes.firstSpecialTexts, IntegerRes.secondSpecialTexts,
                IntegerRes.thirdSpecialTexts}[special]);

        // The same question, a close spelling (edit distance) and three of four words in common
        // all reach the stored special answer, which shows one of its own texts.
        String[] again = {"¿Me irá bien en el trabajo nuevo?", "¿Me ira bien en el trabajo nuevo", "trabajo nuevo irá bien"};
        for (int i = 0; i < again.length; i++) {
            ResultadoTiradaUno result = ask(StringRes.tiradaDecima, again[i]);
            assertTrue(specialTexts.contains(text(result, ViewIds.resultado)));
            // Each repeat is stored as a new row under its own wording but with the first answer,
            // at index i + 1 after the original.
            assertEquals(again[i] + " -> " + answer, history().get(i + 1));
        }

        // An unrelated question draws a card of its own.
        ResultadoTiradaUno other = ask(StringRes.tiradaDecima, "¿Viajaré este verano a la playa?");
        // The unrelated question is the fifth row, index 4, holding the card text shown.
        assertEquals("¿Viajaré este verano a la playa? -> " + text(other, ViewIds.resultado), history().get(4));
    }

    @Test
    public void aResultOpenedWithoutAQuestionKeepsItsCardUnderAnEmptyOne() throws Exception {
        new ReadingDates(RuntimeEnvironment.getApplication())
                .setCurrentReading(RuntimeEnvironment.getApplication().getString(StringRes.tiradaDecima));
        // An intent with no pregunta extra still stores a row, under an empty question.
        ResultadoTiradaUno result = open(new Intent(RuntimeEnvironment.getApplication(), ResultadoTiradaUno.class), true);
        assertEquals(List.of(" -> " + text(result, ViewIds.resultado)), history());
    }
}
