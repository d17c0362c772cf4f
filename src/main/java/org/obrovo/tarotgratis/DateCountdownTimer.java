package org.obrovo.tarotgratis;

import android.os.CountDownTimer;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the days, hours, minutes and seconds fields and opens the next screen at zero.
 */
public final class DateCountdownTimer extends CountDownTimer {

    final CuentaRegresiva countdown;

    DateCountdownTimer(long timeout, CuentaRegresiva countdownActivity) {
        super(timeout, 1000);
        this.countdown = countdownActivity;
    }

    @Override
    public void onFinish() {
        countdown.openResultOrSelection();
    }

    @Override
    public void onTick(long timeout) {
        long millisecondsPerMinute = 60L * 1000;
        long millisecondsPerHour = millisecondsPerMinute * 60L;
        long millisecondsPerDay = millisecondsPerHour * 24L;

        // Example: 90061000 ms left gives 1 day, 1 hour, 1 minute and 1 second.
        long days = timeout / millisecondsPerDay;
        long remainingTimeInMillis = timeout % millisecondsPerDay;
        long hours = remainingTimeInMillis / millisecondsPerHour;
        remainingTimeInMillis = remainingTimeInMillis % millisecondsPerHour;
        long minutes = remainingTimeInMillis / millisecondsPerMinute;
        remainingTimeInMillis = remainingTimeInMillis % millisecondsPerMinute;
        long seconds = remainingTimeInMillis / 1000;

        TextView diasTextView = CuentaRegresiva.getDiasView(countdown);
        if(diasTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dias");
            diasTextView = null;
        }
        diasTextView.setText(String.valueOf(days));

        TextView horasTextView = CuentaRegresiva.getHorasView(countdown);
        if(horasTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("horas");
            horasTextView = null;
        }
        horasTextView.setText(String.valueOf(hours));

        TextView minutosTextView = CuentaRegresiva.getMinutosView(countdown);
        if(minutosTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minutos");
            minutosTextView = null;
        }
        minutosTextView.setText(String.valueOf(minutes));

        TextView segundosTextView = CuentaRegresiva.getSegundosView(countdown);
        if(segundosTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("segundos");
            segundosTextView = null;
        }
        segundosTextView.setText(String.valueOf(seconds));

        // Values below ten are zero-padded to two digits; days also get a trailing space, e.g. "01
        // ", while days of ten or more keep no space.
        if (days < 10L) {
            TextView diasTextView2 = CuentaRegresiva.getDiasView(countdown);
            if(diasTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dias");
                diasTextView2 = null;
            }
            diasTextView2.setText("0" + days + " ");
        }

        if (hours < 10L) {
            TextView horasTextView2 = CuentaRegresiva.getHorasView(countdown);
            if(horasTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("horas");
                horasTextView2 = null;
            }
            horasTextView2.setText("0" + hours);
        }

        if (minutes < 10L) {
            TextView minutosTextView2 = CuentaRegresiva.getMinutosView(countdown);
            if(minutosTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("minutos");
                minutosTextView2 = null;
            }
            minutosTextView2.setText("0" + minutes);
        }

        if (seconds < 10L) {
            TextView segundosTextView2 = CuentaRegresiva.getSegundosView(countdown);
            if(segundosTextView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("segundos");
                segundosTextView2 = null;
            }
            segundosTextView2.setText("0" + seconds);
        }
    }
}
