package org.obrovo.tarotgratis;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.tirada.LayoutIds;
import app.tirada.ReadingDates;
import app.tirada.ViewIds;

/**
 * Card selection of the one-card readings (the daily one and the unlimited tenth): the reading's
 * picture, a question field and a face-down card that opens ResultadoTiradaUno with the question.
 * The partial presets of these readings leave image, description, card count, label, back label
 * and deck stale, so none of them is read here.
 */
public final class SeleccionCarta extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.seleccionCarta);

        ReadingDates datosAlmacenados = new ReadingDates(getApplicationContext());
        TarotApplication.TarotApplicationCompanion preset = TarotApplication.Companion;
        // routeToPreset can finish this screen, as the isFinishing check shows. Returning then
        // skips the banner and view setup, which would leave mAdView null.
        preset.routeToPreset(datosAlmacenados.getCurrentReading(), this, this);
        if (isFinishing()) {
            return;
        }

        mAdView = findViewById(ViewIds.adView);
        AdViewHolder.AdHelper.INSTANCE.loadBannerAd(mAdView);

        TextView miga = findViewById(ViewIds.miga);
        // Only the title, subtitle and background are taken from the preset, because those are the
        // fields the partial presets keep current.
        miga.setText(preset.getTitleRes());
        TextView subtitulo = findViewById(ViewIds.subtitulo);
        subtitulo.setText(preset.getSubtitleRes());
        ImageView fondo = findViewById(ViewIds.fondo);
        fondo.setImageResource(preset.getBackgroundRes());
        EditText pregunta = findViewById(ViewIds.pregunta);

        findViewById(ViewIds.carta).setOnClickListener(v -> {
            Intent enlace = new Intent(this, ResultadoTiradaUno.class);
            // An untouched field sends an empty string, never null, because getText() is turned
            // into a String.
            enlace.putExtra("pregunta", pregunta.getText().toString());
            startActivity(enlace);
        });
        findViewById(ViewIds.info).setOnClickListener(v -> startActivity(new Intent(this, Info.class)));
        findViewById(ViewIds.volver).setOnClickListener(v -> {
            // The activity finishes after starting home, so back from home does not return to this
            // selection.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // mAdView stays null when onCreate returned early, so every lifecycle hook checks it
        // first.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
        super.onResume();
    }
}
