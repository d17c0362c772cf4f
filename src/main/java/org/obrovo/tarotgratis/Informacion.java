/*
 * Shows an information screen with a banner ad and two buttons. One reopens the privacy options
 * form from Google's User Messaging Platform, and the other opens the PoliticaPrivacidad screen
 * with the policy text.
 */
package org.obrovo.tarotgratis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.UserMessagingPlatform;

import app.tirada.LayoutIds;
import app.tirada.ViewIds;

public final class Informacion extends AppCompatActivity {
    private AdView mAdView;
    private Button politicas;
    private Button opcionesPoliticas;

    /**
     * The callback's formError is ignored. If the form fails to show or is closed, the user gets
     * no feedback and the screen stays as it was.
     */
    private void showPrivacyForm() {
        UserMessagingPlatform.showPrivacyOptionsForm(this, formError -> {
            // Nothing to do once the form closes
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.informacion);

        mAdView = findViewById(ViewIds.adView);
        // The banner is loaded through the shared AdHelper singleton, which is the same call
        // MainActivity makes for its own banner.
        AdViewHolder.AdHelper.INSTANCE.loadBannerAd(mAdView);

        politicas = findViewById(ViewIds.politicas);
        opcionesPoliticas = findViewById(ViewIds.opcionesPoliticas);

        opcionesPoliticas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyForm();
            }
        });

        politicas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Informacion.this, PoliticaPrivacidad.class));
            }
        });
    }

}
