/*
 * Checks, under Robolectric, the card-selection screen for each reading that draws several cards.
 * For every reading, the current reading is chosen through ReadingDates and the screen is built.
 * Its title, buttons and deck picture are compared with the TarotApplication companion's preset. A
 * click on the deck must then lay out that many distinct cards and store today's date in the
 * reading's slot. A second test follows the info and back buttons to the activities they start.
 */
package org.obrovo.tarotgratis;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;

import app.tirada.ReadingDates;
import app.tirada.StringRes;
import app.tirada.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeleccionCartasTest {

    @Test
    public void drawingShowsTheReadingsDistinctCardsAndStoresTodayInItsSlot() {
        ReadingDates dates = new ReadingDates(RuntimeEnvironment.getApplication());
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        // Each row holds the title string resource, the number of cards the reading draws and the
        // ReadingDates getter for the slot where its draw date lands. A null getter means the date
        // is read with getQuarterDate for that title instead.
        Object[][] readings = {
                {StringRes.tiradaSegunda, 2, (Function<ReadingDates, String>) ReadingDates::getWeeklyDate},
                {StringRes.tiradaTercera, 2, (Function<ReadingDates, String>) ReadingDates::getMonthlyDate},
                {StringRes.tiradaCuarta, 5, (Function<ReadingDates, String>) ReadingDates::getYearlyDate},
                {StringRes.tiradaQuinta, 5, null}, {StringRes.tiradaSexta, 3, null}, {StringRes.tiradaSeptima, 3, null},
                {StringRes.tiradaOctava, 3, null}, {StringRes.tiradaNovena, 4, null}};
        for (Object[] reading : readings) {
            int title = (Integer) reading[0];
            int count = (Integer) reading[1];
            // The current reading is stored by its title text, not by the resource id, so the
            // screen built next opens on that reading.
            dates.setCurrentReading(RuntimeEnvironment.getApplication().getString(title));
            SeleccionCartas screen = Robolectric.buildActivity(SeleccionCartas.class).setup().get();
            // The preset values are read from the shared companion after setup and compared with
            // what the screen shows for the reading just chosen.
            TarotApplication.TarotApplicationCompanion preset = TarotApplication.Companion;
            assertEquals(screen.getString(title), ((TextView) screen.findViewById(ViewIds.miga)).getText().toString());
            assertEquals(screen.getString(preset.getLabelRes()), ((Button) screen.findViewById(ViewIds.info)).getText().toString());
            assertEquals(screen.getString(preset.getBackLabelRes()), ((Button) screen.findViewById(ViewIds.volver)).getText().toString());
            ImageView card = screen.findViewById(ViewIds.carta);
            assertEquals(preset.getImageRes(), shadowOf(card.getDrawable()).getCreatedFromResId());

            card.performClick();
            LinearLayout cards = screen.findViewById(ViewIds.cartas);
            // Each drawn card adds two children, a picture then a text. For 5 cards the layout
            // holds 10 views, with card i at indexes 2i and 2i+1.
            assertEquals(2 * count, cards.getChildCount());
            List<String> positions = Arrays.asList(screen.getResources().getStringArray(preset.getDeckRes()));
            List<String> texts = Arrays.asList(screen.getResources().getStringArray(preset.getCardRes()));
            Set<String> drawn = new HashSet<>();
            for (int i = 0; i < count; i++) {
                String shown = ((TextView) cards.getChildAt(2 * i + 1)).getText().toString();
                // A shown text is the position name at the same index in the deck array, then ":
                // ", then the card text. For a position of length n, the card text starts at n +
                // 2.
                assertTrue(shown, shown.startsWith(positions.get(i) + ": "));
                String text = shown.substring(positions.get(i).length() + 2);
                assertTrue(texts.contains(text));
                drawn.add(text);
                // The picture is the cardImagesRes entry at the index of the text.
                assertEquals(screen.getResources().obtainTypedArray(preset.getCardImagesRes()).getResourceId(texts.indexOf(text), 0),
                        shadowOf(((ImageView) cards.getChildAt(2 * i)).getDrawable()).getCreatedFromResId());
            }
            // A set as large as count means no card text was drawn twice in one draw.
            assertEquals(count, drawn.size());

            String stored = reading[2] == null ? dates.getQuarterDate(title)
                    : ((Function<ReadingDates, String>) reading[2]).apply(dates);
            // Drawing must store today's date as dd/MM/yyyy in the default locale, in the slot
            // that belongs to this reading.
            assertEquals(today, stored);
        }
        // None of these readings writes the daily slot, so it is still an empty string.
        assertEquals("", dates.getDailyDate());
    }

    @Test
    public void itsButtonsOpenInfoAndGoBackHome() {
        new ReadingDates(RuntimeEnvironment.getApplication())
                .setCurrentReading(RuntimeEnvironment.getApplication().getString(StringRes.tiradaSexta));
        SeleccionCartas screen = Robolectric.buildActivity(SeleccionCartas.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // activity started by the back button.
        screen.findViewById(ViewIds.info).performClick();
        assertEquals(Info.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(ViewIds.volver).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Going back must also finish the selection screen rather than leave it beneath the home
        // screen.
        assertTrue(screen.isFinishing());
    }
}
