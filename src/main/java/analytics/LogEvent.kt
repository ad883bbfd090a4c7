package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs one event without parameters through the given Firebase logger, as
 * app/admob/ads/AdmobInterstitialLogCoroutine.kt calls it.
 */
fun logEvent(logger: FirebaseAnalytics, event: String) = logger.logEvent(event, null)
