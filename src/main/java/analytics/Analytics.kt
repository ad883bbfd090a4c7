package analytics

/**
 * The analytics service the settings' coroutines and the app maker's navigation
 * (app/cache/viewmodel/AppCreationFlow.kt) take; MixpanelAnalytics is the one they use.
 */
interface Analytics {
    /** Sends event with no parameters. */
    fun logEvent(event: String)

    /** Sends event with params; a null value leaves its key out. */
    fun logEventWithParams(event: String, params: Map<String, Any?>)
}
