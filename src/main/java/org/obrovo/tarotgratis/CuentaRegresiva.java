/*
 * Counts down to the date passed in the fechaProxima extra and shows the remaining days, hours,
 * minutes and seconds, then opens a card selection screen when time runs out. DateCountdownTimer
 * drives the display through the static accessors, and ForzarEnableTimer enables the forzar button
 * after three seconds while retrying the rewarded ad load. The rewardedAd field is shared by the
 * load callback, that timer and the forzar click handler. Pressing forzar either offers that ad
 * first or at once clears the stored date of the spread named in the breadcrumb and opens it.
 */
package org.obrovo.tarotgratis;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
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
     * Fallback target when the fechaProxima extra is absent; it lies in the past, so the countdown
     * finishes at once and opens the selection screen.
     */
    private String fechaProxima = "01/01/1900";
    private Button atrasButton;
    private Button forzarButton;
    /**
     * Null while no ad is loaded; set by the load callback and cleared after one show.
     */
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

    /**
     * Called by ForzarEnableTimer on each tick while no rewarded ad is held, so a failed load is
     * tried again.
     */
    public static final void retryLoadAd(CuentaRegresiva regresiva) {
        regresiva.loadRewardedAd();
    }

    /**
     * The load is asynchronous: rewardedAd changes only later in the callback, so right after this
     * call the forzar handler can still see null.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Resetting to null makes forzar fall back to opening the spread directly and lets
                // ForzarEnableTimer retry.
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }
        });

    }

    /**
     * Appends the time part 00:00:00 to fechaProxima, which must be in dd/MM/yyyy form, and takes
     * the milliseconds from now to that moment; for example one day and one hour ahead gives
     * 90,000,000 ms. A zero or negative difference makes the timer finish immediately.
     */
    private final void startCountdown() {
        long millisecondsDifference;
        Date currentDate = Calendar.getInstance().getTime();
        String targetDateString = fechaProxima;
        targetDateString += " 00:00:00";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault());

        try {
            Date targetDate = dateFormat.parse(targetDateString);
            millisecondsDifference = targetDate.getTime() - currentDate.getTime();
        } catch (ParseException e) {
            // The ParseException leaves this method unwrapped although it is not declared, and
            // propagates out of onCreate.
            throw rethrow(e);
        }

        // Kept so onDestroy can cancel it; each tick and the finish call back into this activity.
        countdownTimer = new DateCountdownTimer(millisecondsDifference, this).start();
    }

    /**
     * Compares the breadcrumb text, set in onCreate from getTitleRes, with nine spread titles; the
     * matching spread has its stored date cleared through ReadingDates, and the first title leads
     * to SeleccionCarta while the other eight lead to SeleccionCartas.
     */
    private final void navigateToSelectedSpread() {
        ReadingDates readingDates = new ReadingDates(getApplicationContext());

        CharSequence text = migaView.getText();
        if (Intrinsics.areEqual(text, getString(StringRes.tiradaPrimera))) {
            readingDates.clearDailyDate();
            enlaceIntent = new Intent(this, SeleccionCarta.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaSegunda))) {
            readingDates.clearWeeklyDate();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaTercera))) {
            readingDates.clearMonthlyDate();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaCuarta))) {
            readingDates.clearYearlyDate();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaQuinta))) {
            readingDates.clearQuarterGeneral();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaSexta))) {
            readingDates.clearQuarterLove();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaSeptima))) {
            readingDates.clearQuarterMoney();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaOctava))) {
            readingDates.clearQuarterHealth();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        } else if (Intrinsics.areEqual(text, getString(StringRes.tiradaNovena))) {
            readingDates.clearQuarterSimple();
            enlaceIntent = new Intent(this, SeleccionCartas.class);
        }

        startActivity(enlaceIntent);
    }

    /**
     * Run by DateCountdownTimer when time is up; the presence of an unresultado extra, whatever
     * its value, selects SeleccionCarta, its absence SeleccionCartas. Unlike the forzar path, no
     * stored date is cleared here.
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

        loadRewardedAd();

        ReadingDates readingDates = new ReadingDates(getApplicationContext());
        TarotApplication.Companion.routeToPreset(readingDates.getCurrentReading(), this, this);

        diasView = findViewById(ViewIds.dias);
        horasView = findViewById(ViewIds.horas);
        minutosView = findViewById(ViewIds.minutos);
        segundosView = findViewById(ViewIds.segundos);

        // Must run before startCountdown, which parses fechaProxima; a null string stored under
        // the key becomes the text null through String.valueOf and then fails to parse.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("fechaProxima")) {
            fechaProxima = String.valueOf(extras.getString("fechaProxima"));
        }

        adView = findViewById(ViewIds.adView);
        AdViewHolder.AdHelper.INSTANCE.loadBannerAd(adView);

        migaView = findViewById(ViewIds.miga);
        migaView.setText(getString(TarotApplication.Companion.getTitleRes()));

        startCountdown();

        atrasButton = findViewById(ViewIds.atras);
        // Back always opens MainActivity and finishes this screen, whose onDestroy then cancels
        // the countdown.
        atrasButton.setOnClickListener(view -> {
            startActivity(enlaceIntent = new Intent(this, MainActivity.class));
            finish();

        });

        forzarButton = findViewById(ViewIds.forzar);
        // Starts disabled and grey; ForzarEnableTimer enables it and sets its color after 3000 ms.
        forzarButton.setEnabled(false);
        forzarButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, android.R.color.darker_gray));

        new ForzarEnableTimer(3000, this).start();

        // With a loaded rewarded ad the user is asked to watch it first; otherwise the spread opens directly.
        forzarButton.setOnClickListener(view -> {
            // Copied to a local so the dialog's Yes button shows the ad present at click time,
            // even though the field is reset afterwards.
            RewardedAd ad = rewardedAd;
            if (ad != null) {
                var alertDialog = new androidx.appcompat.app.AlertDialog.Builder(CuentaRegresiva.this);
                alertDialog.setTitle(StringRes.rewardDialogTitle);
                alertDialog.setMessage(StringRes.rewardDialogMessage);

                alertDialog.setPositiveButton("S\u00ed", (dialog, which) -> {
                    // Navigation happens only in the reward callback, so closing the ad before the
                    // reward is earned leaves the user on this screen.
                    ad.show(CuentaRegresiva.this, rewardItem -> navigateToSelectedSpread());
                    // A rewarded ad shows only once, so the next forzar needs a new one.
                    rewardedAd = null;
                    loadRewardedAd();
                });

                // No only dismisses the dialog; the loaded ad stays available for a later press.
                alertDialog.setNegativeButton("No", (dialog, which) -> {
                });

                alertDialog.create().show();
            } else {
                Log.d("entra", "9");
                navigateToSelectedSpread();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks and the finish call, which would otherwise still open a selection
        // screen.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (adView != null) {
            adView.destroy();
        }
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

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
