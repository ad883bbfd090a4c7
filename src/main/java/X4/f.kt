package X4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.ui.screens.emit

/**
 * The theme toggle's content (app/features/SettingsToggleContent.kt kind 1) for the target flag the
 * AnimatedContent hands it: the dark-mode icon when on, the light-mode icon when off.
 */
class f(val enabled: Boolean) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val on = p2 as Boolean
        emit(p3 as Composer) { Icon(if (on) Icons.Filled.DarkMode else Icons.Filled.LightMode, if (on) "Dark" else "Light") }
        return Unit
    }
}
