/*
 * A card-selection screen that takes every display value from the shared
 * TarotApplication.Companion preset, which routeToPreset fills for the reading named in
 * ReadingDates, so routing must come before any getter is read. onCreate binds the titles,
 * pictures and button labels. The face-down card's click hands off to drawCards, which fills the
 * cartas layout and writes the date back through the same ReadingDates instance kept in a field.
 * The three lifecycle overrides pass pause, resume and destroy on to the banner.
 */
package org.obrovo.tarotgratis;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.google.android.gms.ads.AdView;

import app.tirada.LayoutIds;
import app.tirada.ReadingDates;
import app.tirada.StringRes;
import app.tirada.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Card selection of the weekly to ninth readings, laid out by the reading's full preset. Tapping
 * the face-down card draws cardCount distinct cards, each shown with the name of its position, and
 * stores today's date for the reading, so that the home screen then counts down to the next one.
 */
public final class SeleccionCartas extends AppCompatActivity {
    /**
     * Stays null when onCreate returns early after routing, which is why each lifecycle override
     * checks it before use.
     */
    private AdView mAdView;
    /**
     * Kept in a field so drawCards writes the date through the same store that named the current
     * reading.
     */
    private ReadingDates datosAlmacenados;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.seleccionCartas);

        datosAlmacenados = new ReadingDates(getApplicationContext());
        TarotApplication.TarotApplicationCompanion preset = TarotApplication.Companion;
        preset.routeToPreset(datosAlmacenados.getCurrentReading(), this, this);
        // If the activity is already finishing after routing, no view is bound and mAdView stays
        // null, which onPause, onResume and onDestroy allow for.
        if (isFinishing()) {
            return;
        }

        mAdView = findViewById(ViewIds.adView);
        AdViewHolder.AdHelper.INSTANCE.loadBannerAd(mAdView);

        TextView miga = findViewById(ViewIds.miga);
        miga.setText(preset.getTitleRes());
        TextView subtitulo = findViewById(ViewIds.subtitulo);
        subtitulo.setText(preset.getSubtitleRes());
        ImageView descripcion = findViewById(ViewIds.descripcion);
        descripcion.setImageResource(preset.getDescriptionRes());
        ImageView carta = findViewById(ViewIds.carta);
        carta.setImageResource(preset.getImageRes());
        carta.setOnClickListener(v -> {
            // Hiding the card removes the only control that calls drawCards, so one showing of
            // this screen draws one set and stores the date once.
            carta.setVisibility(View.GONE);
            drawCards();
        });

        Button info = findViewById(ViewIds.info);
        info.setText(preset.getLabelRes());
        info.setOnClickListener(v -> startActivity(new Intent(this, Info.class)));
        Button volver = findViewById(ViewIds.volver);
        volver.setText(preset.getBackLabelRes());
        volver.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    /**
     * Shows cardCount cards at distinct random indexes of cardRes (the text) and cardImagesRes (the
     * picture), the i-th under the i-th position name of deckRes, then stores today's date in the
     * reading's slot.
     */
    private void drawCards() {
        TarotApplication.TarotApplicationCompanion preset = TarotApplication.Companion;
        String[] textos = getResources().getStringArray(preset.getCardRes());
        String[] posiciones = getResources().getStringArray(preset.getDeckRes());
        TypedArray imagenes = getResources().obtainTypedArray(preset.getCardImagesRes());
        // Shuffling all indexes and taking the first cardCount gives distinct cards: with 10 texts
        // and a cardCount of 3, a shuffle starting 7, 0, 4 shows cards 7, 0 and 4.
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < textos.length; i++) {
            indices.add(i);
        }
        Collections.shuffle(indices);

        LinearLayout cartas = findViewById(ViewIds.cartas);
        // Position names are read in order while textos and imagenes share the shuffled index, so
        // each card's picture and text stay together.
        for (int i = 0; i < preset.getCardCount(); i++) {
            int indice = indices.get(i);
            ImageView imagen = new ImageView(this);
            // getResourceId gives the default 0 passed here when the entry holds no resource.
            imagen.setImageResource(imagenes.getResourceId(indice, 0));
            TextView texto = new TextView(this);
            texto.setText(HtmlCompat.fromHtml("<b>" + posiciones[i] + ":</b> " + textos[indice],
                    HtmlCompat.FROM_HTML_MODE_LEGACY));
            cartas.addView(imagen);
            cartas.addView(texto);
        }
        // recycle hands the TypedArray back once all pictures are set, so it must not be read
        // after this line.
        imagenes.recycle();

        // The date is kept as day/month/year text, so 6 March 2024 becomes 06/03/2024.
        String hoy = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        int titulo = preset.getTitleRes();
        // The slot is chosen by the preset's title resource: the second, third and fourth readings
        // each have a named slot, and any other title goes to the quarterly slot keyed by that
        // title.
        if (titulo == StringRes.tiradaSegunda) {
            datosAlmacenados.setWeeklyDate(hoy);
        } else if (titulo == StringRes.tiradaTercera) {
            datosAlmacenados.setMonthlyDate(hoy);
        } else if (titulo == StringRes.tiradaCuarta) {
            datosAlmacenados.setYearlyDate(hoy);
        } else {
            datosAlmacenados.setQuarterDate(hoy, titulo);
        }
    }

    @Override
    protected void onDestroy() {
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
