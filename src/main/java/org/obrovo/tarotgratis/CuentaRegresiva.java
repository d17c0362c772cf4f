package org.obrovo.tarotgratis;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.tirada.LayoutIds;
import app.tirada.ReadingDates;
import app.tirada.StringRes;
import app.tirada.ViewIds;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Countdown screen shown until the date in the "fechaProxima" extra; when it reaches zero the card
 * selection opens, and after three seconds the forzar button allows opening the spread early,
 * optionally behind a rewarded ad.
 */
public final class CuentaRegresiva extends androidx.appcompat.app.AppCompatActivity {

    private TextView diasView;
    private TextView horasView;
    private TextView minutosView;
    private TextView segundosView;
    private CountDownTimer countdownTimer;
    private AdView adView;
    private Intent enlaceIntent;
    private TextView migaView;
    /**
     * Used when the intent carries no "fechaProxima" extra; a past date gives a negative
     * difference and the countdown timer finishes almost at once.
     */
    private String fechaProxima = "01/01/1900";
    private Button atrasButton;
    private Button forzarButton;
    private RewardedAd rewardedAd;

    // Accessors used by the countdown timers.
    public static final TextView getDiasView(CuentaRegresiva regresiva) {
        return regresiva.diasView;
    }

    public static final Button getForzarButton(CuentaRegresiva regresiva) {
        return regresiva.forzarButton;
    }

    public static final TextView getHorasView(CuentaRegresiva regresiva) {
        return regresiva.horasView;
    }

    public static final TextView getMinutosView(CuentaRegresiva regresiva) {
        return regresiva.minutosView;
    }

    public static final RewardedAd getRewardedAd(CuentaRegresiva regresiva) {
        return regresiva.rewardedAd;
    }

    public static final TextView getSegundosView(CuentaRegresiva regresiva) {
        return regresiva.segundosView;
    }

    public static final void retryLoadAd(CuentaRegresiva regresiva) {
        regresiva.loadRewardedAd();
    }

    /**
     * On failure rewardedAd is cleared, so the forzar button falls back to direct navigation and
     * ForzarEnableTimer retries the load on each tick.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");

        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(Object o) {
                c((RewardedAd) o);
            }

            public void c(RewardedAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                rewardedAd = ad;
            }
        });

    }

    private final void startCountdown() {
        long millisecondsDifference;
        Date currentDate = Calendar.getInstance().getTime();
        String targetDateString = fechaProxima;
        targetDateString += " 00:00:00";
        // The target is midnight of the given day in the device time zone; the "dd/MM/yyyy" part
        // must match the extra's format or parsing fails.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault());

        try {
            Date targetDate = dateFormat.parse(targetDateString);
            millisecondsDifference = targetDate.getTime() - currentDate.getTime();
        } catch (ParseException e) {
            // An unparsable date propagates as the original ParseException and ends onCreate.
            throw rethrow(e);
        }

        // Example: 1.5 days ahead gives 129600000 ms, counted down in one-second ticks.
        var timer = new DateCountdownTimer(millisecondsDifference, this);
        countdownTimer = timer.start();
    }

    private final void navigateToSelectedSpread() {
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        var cardStoreManager = new ReadingDates(applicationContext);

        TextView textView = migaView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("miga");
            textView = null;
        }

        CharSequence text = textView.getText();
        // The breadcrumb text, set from getTitleRes in onCreate, selects which spread to store
        // before navigating; only the first case opens the single-card screen.
        if (Intrinsics.areEqual(text, getString(StringRes.tiradaPrimera))) {
            cardStoreManager.clearDailyDate();
            enlaceIntent = new Intent(this, SeleccionCarta.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaSegunda))) {
            cardStoreManager.clearWeeklyDate();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaTercera))) {
            cardStoreManager.clearMonthlyDate();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaCuarta))) {
            cardStoreManager.clearYearlyDate();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaQuinta))) {
            cardStoreManager.clearQuarterGeneral();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaSexta))) {
            cardStoreManager.clearQuarterLove();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaSeptima))) {
            cardStoreManager.clearQuarterMoney();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaOctava))) {
            cardStoreManager.clearQuarterHealth();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaNovena))) {
            cardStoreManager.clearQuarterSimple();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        }

        // If no title matched, enlaceIntent is whatever an earlier navigation left, possibly still
        // unset.
        Intent intent = enlaceIntent;
        if (intent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enlace");
            intent = null;
        }
        startActivity(intent);
    }

    /**
     * Called when the countdown ends; the "unresultado" extra chooses the single-card screen,
     * otherwise the multi-card one.
     */
    public final void openResultOrSelection() {
        Intent intent;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("unresultado")) {
            intent = new Intent(this, SeleccionCarta.class);
        } else {
            intent = new Intent(this, SeleccionCartas.class);
        }
        enlaceIntent = intent;
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.cuentaRegresiva);

        // Loading starts before the layout is read so an ad may be ready when forzar becomes
        // enabled.
        loadRewardedAd();

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        var cardStoreManager = new ReadingDates(applicationContext);
        var companion = TarotApplication.Companion;
        companion.routeToPreset(cardStoreManager.getCurrentReading(), this, this);

        View findViewById = findViewById(ViewIds.dias);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        diasView = (TextView) findViewById;

        View findViewById2 = findViewById(ViewIds.horas);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        horasView = (TextView) findViewById2;

        View findViewById3 = findViewById(ViewIds.minutos);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        minutosView = (TextView) findViewById3;

        View findViewById4 = findViewById(ViewIds.segundos);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        segundosView = (TextView) findViewById4;

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("fechaProxima")) {
            String string = extras.getString("fechaProxima");
            // String.valueOf turns a null extra value into the text "null", which then fails to
            // parse.
            fechaProxima = String.valueOf(string);
        }

        View findViewById5 = findViewById(ViewIds.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        adView = (AdView) findViewById5;


        var bannerManager = AdViewHolder.AdHelper.INSTANCE;
        AdView adView2 = adView;
        if (adView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            adView2 = null;
        }

        bannerManager.loadBannerAd(adView2);

        View findViewById6 = findViewById(ViewIds.miga);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        migaView = (TextView) findViewById6;
        TextView textView = migaView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("miga");
            textView = null;
        }
        // Must run before startCountdown and before any forzar click, because
        // navigateToSelectedSpread reads this text.
        textView.setText(getString(companion.getTitleRes()));

        startCountdown();

        View findViewById7 = findViewById(ViewIds.atras);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        atrasButton = (Button) findViewById7;

        Button button = atrasButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("atras");
            button = null;
        }


        button.setOnClickListener(view -> {
            startActivity(enlaceIntent = new Intent(this, MainActivity.class));
            finish();

        });

        View findViewById8 = findViewById(ViewIds.forzar);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        forzarButton = (Button) findViewById8;

        Button forzarButton2 = forzarButton;
        if (forzarButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forzar");
            forzarButton2 = null;
        }
        // Forzar starts disabled and greyed; ForzarEnableTimer enables it and restores the colour
        // after 3000 ms.
        forzarButton2.setEnabled(false);

        TextView forzarButton3 = forzarButton;
        if (forzarButton3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forzar");
            forzarButton3 = null;
        }
        forzarButton3.setTextColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.darker_gray));

        new ForzarEnableTimer(3000, this).start();

        Button forzarButton4 = forzarButton;
        if (forzarButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("forzar");
            forzarButton4 = null;
        }
        // With a loaded rewarded ad the user is asked to watch it first; otherwise the spread opens directly.
        forzarButton4.setOnClickListener(view -> {
            RewardedAd ad = rewardedAd;
            if (ad != null) {
                var alertDialog = new androidx.appcompat.app.AlertDialog.Builder(CuentaRegresiva.this);
                alertDialog.setTitle(StringRes.rewardDialogTitle);
                alertDialog.setMessage(StringRes.rewardDialogMessage);

                // Navigation happens only in the reward callback, so closing the ad early without
                // a reward stays on this screen.
                alertDialog.setPositiveButton("S\u00ed", (dialog, which) -> {
                    ad.show(CuentaRegresiva.this, rewardItem -> navigateToSelectedSpread());
                    // A rewarded ad shows only once, so the next forzar needs a new one.
                    rewardedAd = null;
                    loadRewardedAd();
                });

                alertDialog.setNegativeButton("No", (dialog, which) -> {
                });

                Dialog alert = alertDialog.create();
                Intrinsics.checkNotNullExpressionValue(alert, "create(...)");
                alert.show();
            } else {
                Log.d("entra", "9");
                navigateToSelectedSpread();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (adView != null) {
            AdView adView2 = null;
            if (adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            } else {
                adView2 = adView;
            }
            // The banner is destroyed after the superclass call here, whereas Info destroys it
            // first.
            adView2.destroy();
        }
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            AdView adView2 = null;
            if (adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            } else {
                adView2 = adView;
            }
            // The banner is paused before the activity pauses and resumed before it resumes.
            adView2.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (adView != null) {
            AdView adView2 = null;
            if (adView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            } else {
                adView2 = adView;
            }
            adView2.resume();
        }
        super.onResume();
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
