/*
 * Acts as the app's home menu, with ten reading buttons, an information button and a banner ad.
 * Most reading buttons first apply a preset on TarotApplication and record the reading name in
 * ReadingDates. They then ask ReadingDates for the date of the next allowed reading and whether a
 * date is already stored. A stored date sends the user to the CuentaRegresiva countdown with that
 * next date; otherwise the user goes to card selection. Meanwhile, onCreate runs a consent update
 * with the User Messaging Platform, and the lifecycle callbacks forward pause, resume and destroy
 * to the banner.
 */
package org.obrovo.tarotgratis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.tirada.LayoutIds;
import app.tirada.ReadingDates;
import app.tirada.StringRes;
import app.tirada.ViewIds;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;

public final class MainActivity extends AppCompatActivity {
    /**
     * Holds the last Intent started by any button. Each click overwrites it, so it only ever holds
     * the most recent navigation.
     */
    private Intent enlace;
    /**
     * Holds the next allowed date for the reading last clicked, which is passed to CuentaRegresiva
     * as the fechaProxima extra. It is refreshed on each dated click before it is read.
     */
    private String fechaProxima;
    private AdView mAdView;
    private ConsentInformation consentInformation;
    /**
     * Set to true by initializeAds. It starts false and nothing in this class resets it, so once
     * set it stays set for the activity's lifetime.
     */
    private AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.main);

        // One ReadingDates instance, built on the application context, is captured by every click
        // listener below, so all buttons read and write through the same object.
        ReadingDates datosAlmacenados = new ReadingDates(getApplicationContext());

        // Ad setup runs before the banner is loaded on the next lines, and it does not wait for
        // the consent check further down.
        AdViewHolder.AdHelper.INSTANCE.initializeAds(this);

        mAdView = findViewById(ViewIds.adView);
        AdViewHolder.AdHelper.INSTANCE.loadBannerAd(mAdView);

        Button tiradaPrimera = findViewById(ViewIds.tiradaPrimera);
        Button tiradaSegunda = findViewById(ViewIds.tiradaSegunda);
        Button tiradaTercera = findViewById(ViewIds.tiradaTercera);
        Button tiradaCuarta = findViewById(ViewIds.tiradaCuarta);
        Button tiradaQuinta = findViewById(ViewIds.tiradaQuinta);
        Button tiradaSexta = findViewById(ViewIds.tiradaSexta);
        Button tiradaSeptima = findViewById(ViewIds.tiradaSeptima);
        Button tiradaOctava = findViewById(ViewIds.tiradaOctava);
        Button tiradaNovena = findViewById(ViewIds.tiradaNovena);
        Button tiradaDecima = findViewById(ViewIds.tiradaDecima);
        Button informacion = findViewById(ViewIds.informacion);

        tiradaPrimera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the daily reading. A non-blank stored daily date means the reading is
                // locked, so the countdown opens. An empty, whitespace-only or null date means
                // none is stored, so the single-card SeleccionCarta screen opens instead.
                TarotApplication.Companion.applyDailyPreset();
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaPrimera));
                fechaProxima = datosAlmacenados.getNextDay();
                String fecha = datosAlmacenados.getDailyDate();
                if (fecha != null && !StringsKt.isBlank(fecha)) {
                    enlace = new Intent(MainActivity.this, CuentaRegresiva.class);
                    enlace.putExtra("fechaProxima", fechaProxima);
                    // Only the daily branch adds this extra, which gives the countdown the layout
                    // id of the daily result screen. The other countdown branches send
                    // fechaProxima alone.
                    enlace.putExtra("unresultado", LayoutIds.activityResultadoTiradaUno);
                    startActivity(enlace);
                } else {
                    startActivity(enlace = new Intent(MainActivity.this, SeleccionCarta.class));
                }
            }
        });

        tiradaSegunda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The weekly reading follows the daily pattern, with getWeekEnd giving the next
                // allowed date and getWeeklyDate the stored one. When unlocked, it opens
                // SeleccionCartas rather than SeleccionCarta.
                TarotApplication.Companion.applyWeeklyPreset();
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaSegunda));
                fechaProxima = datosAlmacenados.getWeekEnd();
                String fecha = datosAlmacenados.getWeeklyDate();
                if (fecha != null && !StringsKt.isBlank(fecha)) {
                    enlace = new Intent(MainActivity.this, CuentaRegresiva.class);
                    enlace.putExtra("fechaProxima", fechaProxima);
                    startActivity(enlace);
                } else {
                    startActivity(enlace = new Intent(MainActivity.this, SeleccionCartas.class));
                }
            }
        });

        tiradaTercera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The monthly reading uses getMonthEnd and getMonthlyDate in the roles the week
                // getters play above.
                TarotApplication.Companion.applyMonthlyPreset();
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaTercera));
                fechaProxima = datosAlmacenados.getMonthEnd();
                String fecha = datosAlmacenados.getMonthlyDate();
                if (fecha != null && !StringsKt.isBlank(fecha)) {
                    enlace = new Intent(MainActivity.this, CuentaRegresiva.class);
                    enlace.putExtra("fechaProxima", fechaProxima);
                    startActivity(enlace);
                } else {
                    startActivity(enlace = new Intent(MainActivity.this, SeleccionCartas.class));
                }
            }
        });

        tiradaCuarta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The yearly reading uses getYearEnd and getYearlyDate in the same way.
                TarotApplication.Companion.applyYearlyPreset();
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaCuarta));
                fechaProxima = datosAlmacenados.getYearEnd();
                String fecha = datosAlmacenados.getYearlyDate();
                if (fecha != null && !StringsKt.isBlank(fecha)) {
                    enlace = new Intent(MainActivity.this, CuentaRegresiva.class);
                    enlace.putExtra("fechaProxima", fechaProxima);
                    startActivity(enlace);
                } else {
                    startActivity(enlace = new Intent(MainActivity.this, SeleccionCartas.class));
                }
            }
        });

        tiradaQuinta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaQuinta));
                TarotApplication.Companion.applyQuarterGeneralPreset();
                // The quarter readings share getQuarterEnd and getQuarterDate and are told apart
                // by the string resource id passed in, here tiradaQuinta. A copied listener must
                // change both ids, or it will read another reading's dates.
                fechaProxima = datosAlmacenados.getQuarterEnd(StringRes.tiradaQuinta);
                String fecha = datosAlmacenados.getQuarterDate(StringRes.tiradaQuinta);
                if (fecha != null && !StringsKt.isBlank(fecha)) {
                    enlace = new Intent(MainActivity.this, CuentaRegresiva.class);
                    enlace.putExtra("fechaProxima", fechaProxima);
                    startActivity(enlace);
                } else {
                    startActivity(enlace = new Intent(MainActivity.this, SeleccionCartas.class));
                }
            }
        });

        tiradaSexta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The love quarter reading is keyed by tiradaSexta in both date lookups.
                TarotApplication.Companion.applyQuarterLovePreset();
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaSexta));
                fechaProxima = datosAlmacenados.getQuarterEnd(StringRes.tiradaSexta);
                String fecha = datosAlmacenados.getQuarterDate(StringRes.tiradaSexta);
                if (fecha != null && !StringsKt.isBlank(fecha)) {
                    enlace = new Intent(MainActivity.this, CuentaRegresiva.class);
                    enlace.putExtra("fechaProxima", fechaProxima);
                    startActivity(enlace);
                } else {
                    startActivity(enlace = new Intent(MainActivity.this, SeleccionCartas.class));
                }
            }
        });

        tiradaSeptima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The money quarter reading is keyed by tiradaSeptima.
                TarotApplication.Companion.applyQuarterMoneyPreset();
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaSeptima));
                fechaProxima = datosAlmacenados.getQuarterEnd(StringRes.tiradaSeptima);
                String fecha = datosAlmacenados.getQuarterDate(StringRes.tiradaSeptima);
                if (fecha != null && !StringsKt.isBlank(fecha)) {
                    enlace = new Intent(MainActivity.this, CuentaRegresiva.class);
                    enlace.putExtra("fechaProxima", fechaProxima);
                    startActivity(enlace);
                } else {
                    startActivity(enlace = new Intent(MainActivity.this, SeleccionCartas.class));
                }
            }
        });

        tiradaOctava.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The health quarter reading is keyed by tiradaOctava.
                TarotApplication.Companion.applyQuarterHealthPreset();
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaOctava));
                fechaProxima = datosAlmacenados.getQuarterEnd(StringRes.tiradaOctava);
                String fecha = datosAlmacenados.getQuarterDate(StringRes.tiradaOctava);
                if (fecha != null && !StringsKt.isBlank(fecha)) {
                    enlace = new Intent(MainActivity.this, CuentaRegresiva.class);
                    enlace.putExtra("fechaProxima", fechaProxima);
                    startActivity(enlace);
                } else {
                    startActivity(enlace = new Intent(MainActivity.this, SeleccionCartas.class));
                }
            }
        });

        tiradaNovena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The simple quarter reading is keyed by tiradaNovena.
                TarotApplication.Companion.applyQuarterSimplePreset();
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaNovena));
                fechaProxima = datosAlmacenados.getQuarterEnd(StringRes.tiradaNovena);
                String fecha = datosAlmacenados.getQuarterDate(StringRes.tiradaNovena);
                if (fecha != null && !StringsKt.isBlank(fecha)) {
                    enlace = new Intent(MainActivity.this, CuentaRegresiva.class);
                    enlace.putExtra("fechaProxima", fechaProxima);
                    startActivity(enlace);
                } else {
                    startActivity(enlace = new Intent(MainActivity.this, SeleccionCartas.class));
                }
            }
        });

        tiradaDecima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unlimited reading has no date check: it never goes through the countdown and
                // always opens SeleccionCarta.
                TarotApplication.Companion.applyUnlimitedPreset();
                datosAlmacenados.setCurrentReading(getString(StringRes.tiradaDecima));
                startActivity(enlace = new Intent(MainActivity.this, SeleccionCarta.class));
            }
        });

        informacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(enlace = new Intent(MainActivity.this, Informacion.class));
            }
        });

        // requestConsentInfoUpdate refreshes the stored consent status. On success, the form is
        // shown only if the platform says it is needed. Once the form is dismissed or skipped,
        // canRequestAds decides whether initializeAds runs.
        final ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(MainActivity.this,
                            consentError -> {
                                if (consentInformation.canRequestAds()) {
                                    initializeAds();
                                }
                            });
                },
                consentError -> {
                    // Update errors are ignored
                }
        );

        // This is also checked straight away, because the platform keeps consent from an earlier
        // session. A returning user who already consented reaches initializeAds without waiting
        // for the update above, which may then call it a second time.
        if (consentInformation.canRequestAds()) {
            initializeAds();
        }
    }

    /**
     * Only sets the flag. getAndSet returns the old value, which is dropped, so repeated calls
     * leave the flag true with no other effect.
     */
    private void initializeAds() {
        isMobileAdsInitializeCalled.getAndSet(true);
    }

    @Override
    protected void onDestroy() {
        // mAdView comes from findViewById in onCreate, which returns null when the layout has no
        // such view, and this check stops the lifecycle calls from failing in that case. The
        // banner is destroyed before super.onDestroy.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The banner is paused before the activity itself pauses, and below it is resumed before
        // super.onResume.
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
