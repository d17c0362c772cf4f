/*
 * Runs the countdown screen CuentaRegresiva under Robolectric. The tests cover the tick display,
 * what opens when the count reaches zero, the back buttons, and the forzar button, which clears a
 * reading's stored date with or without a dialog first. Each test first sets the current reading
 * through ReadingDates, which the screen reads when created, and passes the target date in the
 * fechaProxima extra. The unresultado extra marks the daily reading, whose countdown ends on the
 * one-card selection. The main looper is advanced by hand to run the screen's delayed work.
 */
package org.obrovo.tarotgratis;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.tirada.BoolIds;
import app.tirada.LayoutIds;
import app.tirada.ReadingDates;
import app.tirada.StringRes;
import app.tirada.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CuentaRegresivaTest {

    /** Opens the countdown of a reading the way MainActivity does, to a date far ahead. */
    private CuentaRegresiva open(int title, boolean daily) {
        ReadingDates dates = new ReadingDates(RuntimeEnvironment.getApplication());
        dates.setCurrentReading(RuntimeEnvironment.getApplication().getString(title));
        // Two quarterly slots and the daily slot hold a date, so the tests can see which one
        // forzar clears and which it leaves.
        dates.setQuarterDate("01/01/2024", StringRes.tiradaQuinta);
        dates.setQuarterDate("01/01/2024", StringRes.tiradaOctava);
        dates.setDailyDate("01/01/2024");
        // A target in 2999 keeps the countdown far from zero for the whole test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CuentaRegresiva.class)
                .putExtra("fechaProxima", "01/01/2999");
        if (daily) {
            intent.putExtra("unresultado", LayoutIds.activityResultadoTiradaUno);
        }
        return Robolectric.buildActivity(CuentaRegresiva.class, intent).setup().get();
    }

    private static String text(CuentaRegresiva screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void ticksShowZeroPaddedDaysHoursMinutesAndSeconds() {
        CuentaRegresiva screen = open(StringRes.tiradaOctava, false);
        assertEquals(StringRes.tiradaOctava, TarotApplication.Companion.getTitleRes());
        assertEquals(screen.getString(StringRes.tiradaOctava), text(screen, ViewIds.miga));
        // The timer is built by hand and its onTick is called directly, so the split of a
        // remaining time can be checked without waiting.
        DateCountdownTimer timer = new DateCountdownTimer(0, screen);
        // 90061000 ms is 86400 s + 3600 s + 60 s + 1 s, one of each unit.
        timer.onTick(90061000L); // 1 d 1 h 1 min 1 s
        assertEquals("01 |01|01|01", text(screen, ViewIds.dias) + "|" + text(screen, ViewIds.horas) + "|"
                + text(screen, ViewIds.minutos) + "|" + text(screen, ViewIds.segundos));
        // The product is 18719 minutes, or 1,123,140,000 ms, plus 10,000 ms for the seconds.
        timer.onTick(((12L * 24 + 23) * 60 + 59) * 60000L + 10000L); // 12 d 23 h 59 min 10 s
        assertEquals("12|23|59|10", text(screen, ViewIds.dias) + "|" + text(screen, ViewIds.horas) + "|"
                + text(screen, ViewIds.minutos) + "|" + text(screen, ViewIds.segundos));
    }

    @Test
    public void atZeroTheSelectionOpensAndAtrasGoesHome() {
        // A target date already past makes the screen open the selection as soon as it is set up.
        Intent past = new Intent(RuntimeEnvironment.getApplication(), CuentaRegresiva.class)
                .putExtra("fechaProxima", "01/01/2000");
        new ReadingDates(RuntimeEnvironment.getApplication())
                .setCurrentReading(RuntimeEnvironment.getApplication().getString(StringRes.tiradaSegunda));
        CuentaRegresiva weekly = Robolectric.buildActivity(CuentaRegresiva.class, past).setup().get();
        // Without unresultado the weekly reading ends on the multi-card selection, and with it on
        // the one-card selection.
        assertEquals(SeleccionCartas.class.getName(), shadowOf(weekly).getNextStartedActivity().getComponent().getClassName());
        // The same Intent is reused, so the extra added here affects only the second screen.
        past.putExtra("unresultado", LayoutIds.activityResultadoTiradaUno);
        CuentaRegresiva daily = Robolectric.buildActivity(CuentaRegresiva.class, past).setup().get();
        assertEquals(SeleccionCarta.class.getName(), shadowOf(daily).getNextStartedActivity().getComponent().getClassName());

        // atras starts MainActivity and finishes the countdown.
        daily.findViewById(ViewIds.atras).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(daily).getNextStartedActivity().getComponent().getClassName());
        assertTrue(daily.isFinishing());
    }

    @Test
    public void forzarIsEnabledAfterThreeSecondsAndThenClearsTheDateDirectly() throws Exception {
        CuentaRegresiva screen = open(StringRes.tiradaPrimera, true);
        Button forzar = screen.findViewById(ViewIds.forzar);
        // For the first three seconds forzar is disabled and drawn in grey.
        assertFalse(forzar.isEnabled());
        assertEquals(screen.getColor(android.R.color.darker_gray), forzar.getCurrentTextColor());
        // Advancing the main looper three seconds runs the delayed step that enables forzar and
        // recolours it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(forzar.isEnabled());
        assertEquals(screen.getColor(BoolIds.enabledText), forzar.getCurrentTextColor());

        // As when the rewarded ad failed to load: no dialog, the selection opens at once.
        java.lang.reflect.Field ad = CuentaRegresiva.class.getDeclaredField("rewardedAd");
        // rewardedAd is private, so reflection is needed to null it and take the no-ad path.
        ad.setAccessible(true);
        ad.set(screen, null);
        forzar.performClick();
        assertEquals(SeleccionCarta.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ReadingDates dates = new ReadingDates(screen);
        // forzar empties only the daily date, and the eighth reading's quarterly slot keeps its
        // date.
        assertEquals("", dates.getDailyDate());
        assertEquals("01/01/2024", dates.getQuarterDate(StringRes.tiradaOctava));
    }

    @Test
    public void forzarWithALoadedAdAsksFirstAndSiOpensTheSelection() {
        CuentaRegresiva screen = open(StringRes.tiradaOctava, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.findViewById(ViewIds.forzar).performClick();
        // Here the screen holds an ad, so forzar first shows a dialog instead of acting.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The negative button only closes the dialog: nothing starts and the stored date stays.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("01/01/2024", new ReadingDates(screen).getQuarterDate(StringRes.tiradaOctava));

        screen.findViewById(ViewIds.forzar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the selection and clears only the eighth reading's slot, while
        // the fifth keeps its date.
        assertEquals(SeleccionCartas.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ReadingDates dates = new ReadingDates(screen);
        assertEquals("", dates.getQuarterDate(StringRes.tiradaOctava));
        assertEquals("01/01/2024", dates.getQuarterDate(StringRes.tiradaQuinta));

        // Back on this screen, forzar asks again with a new ad, and Sí opens the selection again.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(ViewIds.forzar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SeleccionCartas.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backBeforeZeroStopsTheCountdown() {
        new ReadingDates(RuntimeEnvironment.getApplication())
                .setCurrentReading(RuntimeEnvironment.getApplication().getString(StringRes.tiradaSegunda));
        // Tomorrow's date keeps the count above zero when back is pressed.
        String tomorrow = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + 86400000L));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CuentaRegresiva.class)
                .putExtra("fechaProxima", tomorrow);
        ActivityController<CuentaRegresiva> controller = Robolectric.buildActivity(CuentaRegresiva.class, intent).setup();
        // Back, pressed before zero, finishes the screen.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // A whole simulated day passes after destruction, and no selection starts, so the
        // countdown did not outlive the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
