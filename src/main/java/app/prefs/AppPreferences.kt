package app.prefs

import android.content.SharedPreferences
import prefs.SharedPreferencesHelper

/**
 * The app's preferences under the name app/cache/viewmodel/AppCreationFlow.kt reads them (`prefs`):
 * SharedPreferencesHelper's, set when the application starts.
 */
object AppPreferences {
    val prefs: SharedPreferences? get() = SharedPreferencesHelper.preferences
}
