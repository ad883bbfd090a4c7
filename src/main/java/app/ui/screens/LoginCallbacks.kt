package app.ui.screens

import android.util.Log
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * Kind 2 of app/ui/screens/SwitchLambda.kt (out of the build: the rest is library internals), the
 * one LoginCoroutine hands logInWith: a failed purchases login is only logged; its other kinds
 * (4, NavigationActionLambda's LogEvent block) do nothing.
 */
internal class SwitchLambda(val value: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        if (value == 2) Log.d("PURCHASES", "MainScreen: Unable to login")
        return Unit
    }
}

/** Mixpanel's identify, by LoginCoroutine's minified name. */
internal fun MixpanelAPI.f(distinctId: String, usePeople: Boolean) = identify(distinctId, usePeople)
