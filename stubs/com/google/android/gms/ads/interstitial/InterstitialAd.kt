// Stand-in for Google Mobile Ads' interstitial ad (com.google.android.gms:play-services-ads), an
// ads service that is not rebuilt here. A load succeeds on the main thread with a new ad; showing
// it reports shown and impression, then dismissed, to the callback the code set. Only the members
// the program's code calls.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.onMainThread
import com.google.android.gms.ads.showFullScreen

class InterstitialAd private constructor(val adUnitId: String) {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(@Suppress("UNUSED_PARAMETER") activity: Activity) = showFullScreen(fullScreenContentCallback)

    companion object {
        @JvmStatic
        fun load(
            @Suppress("UNUSED_PARAMETER") context: Context,
            adUnitId: String,
            @Suppress("UNUSED_PARAMETER") adRequest: AdRequest,
            loadCallback: InterstitialAdLoadCallback
        ) = onMainThread { loadCallback.onAdLoaded(InterstitialAd(adUnitId)) }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
