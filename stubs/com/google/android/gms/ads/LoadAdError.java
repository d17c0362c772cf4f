// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls, no network. Ads never fail to load here, so no error is made.
package com.google.android.gms.ads;

public final class LoadAdError {
    private LoadAdError() {
    }
}
