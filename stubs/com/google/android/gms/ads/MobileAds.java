// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls, no network. Ads load at once and are shown as done.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** Nothing to set up without a network. */
    public static void initialize(Context context) {
    }
}
