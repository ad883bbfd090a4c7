package config

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * What the interstitial ad handler is given to report its ads with
 * (app/admob/ads/AdmobInterstitialLogCoroutine.kt logs through firebaseLogger).
 */
class AdConfig(val firebaseLogger: FirebaseAnalytics)
