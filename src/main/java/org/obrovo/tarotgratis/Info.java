/*
 * Shows the instructions, rendered from HTML, under the title breadcrumb, with a banner ad that
 * follows the activity's pause, resume and destroy.
 */
package org.obrovo.tarotgratis;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import app.tirada.LayoutIds;
import app.tirada.ViewIds;

public final class Info extends androidx.appcompat.app.AppCompatActivity {
    private TextView migaView;

    private TextView instruccionesView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.info);

        adView = findViewById(ViewIds.adView);
        AdViewHolder.AdHelper.INSTANCE.loadBannerAd(adView);

        migaView = findViewById(ViewIds.miga);
        // Both texts are resource ids returned by TarotApplication.Companion and resolved with
        // getString.
        migaView.setText(getString(TarotApplication.Companion.getTitleRes()));

        instruccionesView = findViewById(ViewIds.instrucciones);

        // The flags overload of Html.fromHtml exists only from API level N on, so older devices
        // take the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Legacy HTML mode matches the older single-argument call.
            instruccionesView.setText(Html.fromHtml(getString(TarotApplication.Companion.getInstructionsRes()),
                    Html.FROM_HTML_MODE_LEGACY));
        } else {
            instruccionesView.setText(Html.fromHtml(getString(TarotApplication.Companion.getInstructionsRes())));
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy; the null check covers findViewById
        // finding no ad view.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }
}
