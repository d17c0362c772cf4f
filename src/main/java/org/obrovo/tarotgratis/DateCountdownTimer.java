/*
 * Breaks the remaining countdown time into zero-padded days, hours, minutes and seconds on the
 * CuentaRegresiva views once per second, and hands control back to that activity through
 * openResultOrSelection when the time is up.
 */
package org.obrovo.tarotgratis;

import android.os.CountDownTimer;

public final class DateCountdownTimer extends CountDownTimer {

    final CuentaRegresiva countdown;

    DateCountdownTimer(long timeout, CuentaRegresiva countdownActivity) {
        // Ticks every 1000 ms; timeout is the total time until onFinish.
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

        // Example: 90,061,000 ms gives 1 day with 3,661,000 left, then 1 hour with 61,000 left,
        // then 1 minute and 1 second, shown as 01 , 01, 01 and 01.
        long days = timeout / millisecondsPerDay;
        long remainingTimeInMillis = timeout % millisecondsPerDay;
        long hours = remainingTimeInMillis / millisecondsPerHour;
        remainingTimeInMillis = remainingTimeInMillis % millisecondsPerHour;
        long minutes = remainingTimeInMillis / millisecondsPerMinute;
        remainingTimeInMillis = remainingTimeInMillis % millisecondsPerMinute;
        long seconds = remainingTimeInMillis / 1000;

        CuentaRegresiva.getDiasView(countdown).setText(String.valueOf(days));
        CuentaRegresiva.getHorasView(countdown).setText(String.valueOf(hours));
        CuentaRegresiva.getMinutosView(countdown).setText(String.valueOf(minutes));
        CuentaRegresiva.getSegundosView(countdown).setText(String.valueOf(seconds));

        // Values below 10 are rewritten with a leading zero; days get a trailing space in that
        // case only.
        if (days < 10L) {
            CuentaRegresiva.getDiasView(countdown).setText("0" + days + " ");
        }

        if (hours < 10L) {
            CuentaRegresiva.getHorasView(countdown).setText("0" + hours);
        }

        if (minutes < 10L) {
            CuentaRegresiva.getMinutosView(countdown).setText("0" + minutes);
        }

        if (seconds < 10L) {
            CuentaRegresiva.getSegundosView(countdown).setText("0" + seconds);
        }
    }
}
