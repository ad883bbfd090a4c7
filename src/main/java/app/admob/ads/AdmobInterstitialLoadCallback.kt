/*
 * Turns an interstitial load result into a new state on the handler, using update so the
 * read-modify-write of the snapshot is atomic.
 */
package app.admob.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.flow.update

class AdmobInterstitialLoadCallback(private val handler: AdmobInterstitialAdHandler): InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", error.message)

        // Failure also drops any earlier ad and clears isLoading, so the handler's next showAd
        // starts a reload.
        handler.state.update { state ->
            state.copy(
                interstitialAd = null,
                isLoading = false,
                error = "Cannot load interstitial Ad"
            )
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        Log.d("[ADMOB] - [AdmobInterstitialAdHandler]", "Ad was loaded.")

        // Success stores the ad and empties error, replacing an earlier failure message.
        handler.state.update { state ->
            state.copy(
                interstitialAd = ad,
                isLoading = false,
                error = ""
            )
        }
    }
}
