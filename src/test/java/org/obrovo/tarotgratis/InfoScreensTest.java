/*
 * Checks three screens. Info shows the title and HTML instructions of the reading set in the
 * shared preset, PoliticaPrivacidad renders its policy as plain text, and Informacion links to the
 * policy and to the privacy options.
 */
package org.obrovo.tarotgratis;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tirada.StringRes;
import app.tirada.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void infoShowsTheReadingsTitleAndItsHtmlInstructions() {
        // Info reads the shared preset, so the quarterly preset is applied before the screen is
        // built; its title is the fifth reading's.
        TarotApplication.Companion.applyQuarterGeneralPreset();
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        assertEquals(info.getString(StringRes.tiradaQuinta), text(info, ViewIds.miga));
        String instructions = text(info, ViewIds.instrucciones);
        assertTrue(instructions, instructions.startsWith("Cinco cartas para los próximos tres meses."));
    }

    @Test
    public void politicaPrivacidadShowsThePolicyAsText() {
        PoliticaPrivacidad policy = Robolectric.buildActivity(PoliticaPrivacidad.class).setup().get();
        String shown = text(policy, ViewIds.textoPolitica);
        assertTrue(shown, shown.startsWith("Política de privacidad\n"));
        // The missing "<b>" shows the policy's HTML was rendered to text rather than shown as
        // tags.
        assertTrue(shown.contains("Opciones de privacidad") && !shown.contains("<b>"));
    }

    @Test
    public void informacionOpensThePolicyAndThePrivacyOptions() {
        Informacion screen = Robolectric.buildActivity(Informacion.class).setup().get();
        screen.findViewById(ViewIds.politicas).performClick();
        assertEquals(PoliticaPrivacidad.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.findViewById(ViewIds.opcionesPoliticas).performClick();
        // The privacy-options button starts no activity on this host; idling first runs any work
        // it posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
