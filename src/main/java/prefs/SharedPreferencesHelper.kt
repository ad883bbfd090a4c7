package prefs

import android.content.SharedPreferences

/** The app's preferences, set once when the application starts. */
object SharedPreferencesHelper {
    var preferences: SharedPreferences? = null
}
