/*
 * Checks how the TarotApplication companion's routeToPreset maps a reading title to a preset of
 * resources. The first test routes each known title in turn through the one shared companion and
 * compares its getters with the expected title, count, texts, pictures, positions and
 * instructions. Because the companion keeps its values between calls, the one-card titles at the
 * end are checked against what they overwrite and what they leave from the call before. The second
 * test passes an empty title and expects a cleared restart of MainActivity.
 */
package org.obrovo.tarotgratis;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tirada.ColorRes;
import app.tirada.IntegerRes;
import app.tirada.StringRes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TarotApplicationTest {
    /**
     * One static companion holds the current preset, so each routeToPreset call changes what every
     * getter returns afterwards.
     */
    private static final TarotApplication.TarotApplicationCompanion PRESET = TarotApplication.Companion;

    @Test
    public void eachTitleAppliesItsPreset() {
        // A bare activity is enough here, passed as both of routeToPreset's activity arguments.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // title, card count, card texts, card pictures, position names, instructions
        int[][] presets = {
                {StringRes.tiradaSegunda, 2, IntegerRes.textosSemanal, IntegerRes.imagenesMenores, IntegerRes.posiciones, StringRes.ayudaSemanal},
                {StringRes.tiradaTercera, 2, IntegerRes.textosMensual, IntegerRes.imagenesMenores, IntegerRes.posiciones, StringRes.ayudaMensual},
                {StringRes.tiradaCuarta, 5, IntegerRes.textosAnual, IntegerRes.imagenesMayores, IntegerRes.posiciones, StringRes.ayudaAnual},
                {StringRes.tiradaQuinta, 5, IntegerRes.textosGeneral, IntegerRes.imagenesMenores, IntegerRes.posicionesGeneral, StringRes.ayudaGeneral},
                {StringRes.tiradaSexta, 3, IntegerRes.textosAmor, IntegerRes.imagenesCopas, IntegerRes.posiciones, StringRes.ayudaAmor},
                {StringRes.tiradaSeptima, 3, IntegerRes.textosDinero, IntegerRes.imagenesMayores, IntegerRes.posiciones, StringRes.ayudaDinero},
                {StringRes.tiradaOctava, 3, IntegerRes.textosSalud, IntegerRes.imagenesMayores, IntegerRes.posiciones, StringRes.ayudaSalud},
                {StringRes.tiradaNovena, 4, IntegerRes.textosSencilla, IntegerRes.imagenesCopas, IntegerRes.posicionesSencilla, StringRes.ayudaSencilla}};
        for (int[] preset : presets) {
            // The title goes in as its text from getString, not as the resource id.
            PRESET.routeToPreset(activity.getString(preset[0]), activity, activity);
            assertEquals(preset[0], PRESET.getTitleRes());
            assertEquals(preset[1], PRESET.getCardCount());
            assertEquals(preset[2], PRESET.getCardRes());
            assertEquals(preset[3], PRESET.getCardImagesRes());
            assertEquals(preset[4], PRESET.getDeckRes());
            assertEquals(preset[5], PRESET.getInstructionsRes());
        }

        // The one-card presets set their own background, cards and pictures, and keep the rest.
        PRESET.routeToPreset(activity.getString(StringRes.tiradaPrimera), activity, activity);
        assertEquals(StringRes.tiradaPrimera, PRESET.getTitleRes());
        assertEquals(ColorRes.fondoDiaria, PRESET.getBackgroundRes());
        assertEquals(IntegerRes.textosDiaria, PRESET.getCardRes());
        // The count 4 is the one left by tiradaNovena, the last row routed before, so
        // tiradaPrimera does not set its own count.
        assertEquals(4, PRESET.getCardCount());
        PRESET.routeToPreset(activity.getString(StringRes.tiradaDecima), activity, activity);
        assertEquals(StringRes.tiradaDecima, PRESET.getTitleRes());
        assertEquals(ColorRes.fondoIlimitada, PRESET.getBackgroundRes());
        assertEquals(IntegerRes.textosIlimitada, PRESET.getCardRes());
        assertEquals(IntegerRes.imagenesOraculo, PRESET.getCardImagesRes());
        assertEquals(StringRes.ayudaIlimitada, PRESET.getInstructionsRes());
    }

    @Test
    public void anUnknownTitleRestartsTheHomeScreenInANewTask() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty title matches no preset, so the caller is sent home instead.
        PRESET.routeToPreset("", caller, caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // assertEquals compares the whole int, so the flags must be exactly NEW_TASK and
        // CLEAR_TASK with nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        // The caller must also finish, so it does not stay behind the new task.
        assertTrue(caller.isFinishing());
    }
}
