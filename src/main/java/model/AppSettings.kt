package model

/**
 * The app's settings the ads read: admobEnabled lets the interstitial and rewarded ads load and
 * show.
 */
data class AppSettings(val admobEnabled: Boolean = true)
