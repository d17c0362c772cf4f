// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls, no network. Ads load at once and are shown as done.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
