package analytics

/** The analytics service the settings' coroutines take; MixpanelAnalytics is the one they use. */
interface Analytics
