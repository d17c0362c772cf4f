package org.obrovo.tarotgratis

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Shared ad calls of the screens: SDK start, banners and the interstitial shown with a result.
 */
class AdViewHolder {

  object AdHelper {

    fun initializeAds(context: Context) {
      MobileAds.initialize(context)
    }

    /**
     * Each call builds a fresh default request; the calling screen pauses, resumes and destroys
     * the view itself.
     */
    fun loadBannerAd(adView: AdView) {
      adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads an interstitial and shows it over the activity as soon as it arrives; a failed load
     * shows nothing.
     */
    fun showInterstitial(context: Context, activity: Activity) {
      InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
          // The ad is shown from inside the load callback, so it covers whatever the passed
          // activity displays when loading ends. There is no failure override, so a failed load
          // does nothing.
          override fun onAdLoaded(interstitialAd: InterstitialAd) {
            interstitialAd.show(activity)
          }
        })
    }
  }
}
