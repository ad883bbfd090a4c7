// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), an ads service that
// is not rebuilt here: the request, errors and full-screen callback the ads code uses. Only the
// members the program's code calls.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

/** The events of an ad shown full screen, in the order the SDK reports them. */
abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdImpression() {}
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

/** The SDK answers on the main thread, after the call that asked. */
internal fun onMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/**
 * A full-screen ad's showing: it is shown (with its impression) at once, then closed by the user;
 * with no callback set nothing is reported.
 */
internal fun showFullScreen(callback: FullScreenContentCallback?, whileOpen: () -> Unit = {}) {
    callback?.onAdShowedFullScreenContent()
    callback?.onAdImpression()
    whileOpen()
    onMainThread { callback?.onAdDismissedFullScreenContent() }
}
