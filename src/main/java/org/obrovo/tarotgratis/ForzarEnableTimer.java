/*
 * Keeps the forzar button of CuentaRegresiva disabled for the given time, retrying the rewarded ad
 * load on each one-second tick while none is held, then enables it.
 */
package org.obrovo.tarotgratis;

import android.os.CountDownTimer;

import app.tirada.BoolIds;

public final class ForzarEnableTimer extends CountDownTimer {

    final CuentaRegresiva countdown;

    ForzarEnableTimer(long timeout, CuentaRegresiva countdownActivity) {
        super(timeout, 1000);
        this.countdown = countdownActivity;
    }

    @Override
    public void onFinish() {
        // From here a click either offers the ad or opens the spread directly.
        CuentaRegresiva.getForzarButton(countdown).setEnabled(true);
        CuentaRegresiva.getForzarButton(countdown).setTextColor(androidx.core.content.ContextCompat.getColor(countdown, BoolIds.enabledText));
    }

    @Override
    public void onTick(long timeout) {
        if (CuentaRegresiva.getRewardedAd(countdown) == null) {
            CuentaRegresiva.retryLoadAd(countdown);
        }
    }
}
