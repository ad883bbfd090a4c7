// Stand-in for Google Mobile Ads' mediation interstitial listener (com.google.android.gms:play-services-ads),
// an ads service that is not rebuilt here: the two events app/admob/ads/AdmobAdCallback.java's
// kinds other than 0 forward. Only the members the program's code calls.
package com.google.android.gms.ads.mediation

import com.google.ads.mediation.AbstractAdViewAdapter

interface MediationInterstitialListener {
    fun onAdOpened(adapter: AbstractAdViewAdapter)
    fun onAdClosed(adapter: AbstractAdViewAdapter)
}
