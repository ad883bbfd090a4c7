/*
 * Stores the last location time as a long in the preferences store under a fixed group and key;
 * reads pass -600_000L as the default and assert a non-null result.
 */
package app.location

import locationprefs.LocationPreferences
import storage.PreferencesStore

class LocationPrefs(
    private val _prefs: PreferencesStore
) : LocationPreferences {
    override var lastLocationTime : Long
        get() = _prefs.getLong(
            "OneSignal",
            "OS_LAST_LOCATION_TIME",
            -600_000L
        )!!
        set(v) = _prefs.saveLong(
            "OneSignal",
            "OS_LAST_LOCATION_TIME",
            v
        )
}
