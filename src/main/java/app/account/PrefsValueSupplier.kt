/*
 * Supplies an initial value on demand, chosen by kind. Kind 0 wraps key in a mutable state, while
 * 1 and 2 ignore key and load the saved auth_username or auth_password string into a mutable
 * state, defaulting to empty. Any other kind wraps key in a TextHolder.
 */
package app.account

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import prefs.SharedPreferencesHelper as AppPrefs
import app.text.TextHolder

class PrefsValueSupplier(val key: String, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return mutableStateOf(key)
            1 -> {
                val prefKey = "auth_username"
                val preferences: SharedPreferences = AppPrefs.preferences!!
                val string = preferences.getString(prefKey, "")
                return mutableStateOf(string ?: "")
            }
            2 -> {
                val prefKey = "auth_password"
                val preferences: SharedPreferences = AppPrefs.preferences!!
                val string = preferences.getString(prefKey, "")
                return mutableStateOf(string ?: "")
            }
            else -> return TextHolder(key)
        }
    }
}
