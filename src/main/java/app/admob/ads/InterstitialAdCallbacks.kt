package app.admob.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The interstitial's load as AdmobInterstitialAdHandler.loadAd calls it: runs InterstitialLoader
 * (marks the state loading and starts the load).
 */
suspend fun AdmobInterstitialAdHandler.loadAdCoroutine() {
    coroutineScope { InterstitialLoader(this@loadAdCoroutine, null).invoke(this, null) }
}

/**
 * The full-screen callback as showAd names it: AdmobAdCallback kind 0, driving this handler and
 * calling onAdDismissedFullScreenContent when the ad is closed or fails to show.
 */
fun AdmobAdCallback(onAdDismissedFullScreenContent: () -> Unit, handler: AdmobInterstitialAdHandler) =
    AdmobAdCallback(0, handler, onAdDismissedFullScreenContent)

/**
 * The coroutine AdmobAdCallback kind 0 launches when the interstitial shows: it logs the ad
 * (AdmobInterstitialLogCoroutine.kt's logAdEvent).
 */
class InterstitialShownCoroutine(
    private val handler: AdmobInterstitialAdHandler,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.logAdEvent()
}
