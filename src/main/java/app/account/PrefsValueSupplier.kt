package app.account

import android.content.SharedPreferences
import app.prefs.AppPrefs
import app.text.TextHolder

/**
 * For kinds 1 and 2, AppPrefs.preferences must be set before invoke, or `!!` throws. A missing
 * stored value yields "". Kind 0 wraps key itself.
 */
class PrefsValueSupplier(val key: String, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> return a0.x_2.t(key)
            1 -> {
                val prefKey = com.google.android.gms.internal.ads.a_2.i(key, "_auth_username")
                val preferences: SharedPreferences = AppPrefs.preferences!!
                val string = preferences.getString(prefKey, "")
                return a0.x_2.t(string ?: "")
            }
            2 -> {
                val prefKey = com.google.android.gms.internal.ads.a_2.i(key, "_auth_password")
                val preferences: SharedPreferences = AppPrefs.preferences!!
                val string = preferences.getString(prefKey, "")
                return a0.x_2.t(string ?: "")
            }
            else -> return TextHolder(key)
        }
    }
}
