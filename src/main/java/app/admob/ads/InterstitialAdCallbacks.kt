package app.admob.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.update

/**
 * The interstitial's load, written from InterstitialLoader.java (compiled coroutine code kept out
 * of the build): marks the state loading, then starts a load whose outcome arrives through
 * AdmobInterstitialLoadCallback.
 */
fun AdmobInterstitialAdHandler.loadAdCoroutine() {
    state.update { it.copy(isLoading = true, error = "") }
    val adRequest = AdRequest.Builder().build()
    InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, AdmobInterstitialLoadCallback(this))
}

/**
 * The interstitial's full-screen callback, written from AdmobAdCallback.java kind 0 (compiled code
 * kept out of the build): showing marks the state showing; dismissal or a failed show drops the
 * ad, loads the next one and then calls onAdDismissedFullScreenContent.
 */
class AdmobAdCallback(
    private val onAdDismissedFullScreenContent: () -> Unit,
    private val handler: AdmobInterstitialAdHandler,
) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad showed fullscreen content.")
        handler.state.update { it.copy(isShowing = true, error = "") }
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad was dismissed.")
        handler.state.update { it.copy(interstitialAd = null, isShowing = false, error = "") }
        handler.loadAd()
        onAdDismissedFullScreenContent.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad failed to show. " + adError.message)
        handler.state.update { it.copy(interstitialAd = null, error = "Cannot show Rewarded Ad") }
        handler.loadAd()
        onAdDismissedFullScreenContent.invoke()
    }

    override fun onAdImpression() {
        Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad recorded an impression.")
    }

    override fun onAdClicked() {
        Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad was clicked.")
    }
}
