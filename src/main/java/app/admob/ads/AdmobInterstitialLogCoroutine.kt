/*
 * Records one interstitial ad event through the logger held in adConfig.
 */
package app.admob.ads

import analytics.logEvent

suspend fun AdmobInterstitialAdHandler.logAdEvent() {
    logEvent(adConfig.firebaseLogger, "admob_interstitial_ad")
}
