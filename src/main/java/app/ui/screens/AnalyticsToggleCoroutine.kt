/*
 * Flips Mixpanel tracking between opted in and opted out, then shows a toast with the new state.
 * When tracking is currently opted out, it clears the opt-out flag, persists it to shared
 * preferences under a fixed key and records an opt-in event. Otherwise it opts out through the
 * library call.
 */
package app.ui.screens

import analytics.Analytics
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import java.util.concurrent.ExecutionException
import tracking.MixpanelAnalytics

internal suspend fun AnalyticsToggleCoroutine(
    analyticsWrapper: Analytics,
    context: Context
) {
    // The cast throws a ClassCastException if the wrapper is any Analytics other than
    // MixpanelAnalytics.
    val mixpanelAPI = (analyticsWrapper as MixpanelAnalytics).mixpanel
    val boolean = if (mixpanelAPI.hasOptedOutTracking()) {
        val identity = mixpanelAPI.persistentIdentity
        // The flag change and the preference write happen under the identity's lock, so code that
        // also locks this object sees both together.
        synchronized(identity) {
            identity.optOut = false
            try {
                // If preferences.get() fails, the catches only log the error. The in-memory flag
                // stays false, but nothing is persisted.
                val editor = (identity.preferences.get() as SharedPreferences).edit()
                editor.putBoolean(
                    "opt_out_YOUR_MIXPANEL_TOKEN",
                    identity.optOut
                )
                editor.apply()
            } catch (execution: ExecutionException) {
                android.util.Log.e(
                    "MixpanelAPI.PIdentity",
                    "Can't write opt-out shared preferences.",
                    execution.cause
                )
            } catch (exception: InterruptedException) {
                android.util.Log.e(
                    "MixpanelAPI.PIdentity",
                    "Can't write opt-out shared preferences.",
                    exception
                )
            }
        }
        mixpanelAPI.track("\$opt_in", null)
        true
    } else {
        mixpanelAPI.optOutTracking()
        false
    }
    // The value shown is true after opting in and false after opting out.
    Toast.makeText(context, "Analytics: " + boolean, Toast.LENGTH_SHORT).show()
}
