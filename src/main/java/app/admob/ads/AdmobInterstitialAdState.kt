/*
 * Immutable snapshot of the interstitial slot, replaced through copy on each update.
 */
package app.admob.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

data class AdmobInterstitialAdState(
    val interstitialAd: InterstitialAd?,
    val isShowing: Boolean,
    val isLoading: Boolean,
    val error: String
)
