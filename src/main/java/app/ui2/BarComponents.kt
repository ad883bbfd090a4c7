package app.ui2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

/** material3's HorizontalDivider, as app/navbar/NavigationBarSettingsContent.java calls it (the compiled call: thickness in dp, a packed colour). */
object BarComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) { HorizontalDivider(modifier ?: Modifier, thickness.dp, Color(color.toULong())) }
}
