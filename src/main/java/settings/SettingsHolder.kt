package settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.AppSettings

/**
 * Holds the app's settings as a flow; the ad handlers read the current value at each call
 * (app/admob/ads/RewardedAdManager.java named it data.SettingsRepository.settingsFlow).
 */
class SettingsHolder {
    private val current = MutableStateFlow(AppSettings())
    val settings: StateFlow<AppSettings> get() = current
}
