package colorpicker

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens.emit

/**
 * A colour setting as app/navbar/NavigationBarSettingsContent.java calls it (the compiled call):
 * the bar editor's ColorPickerRow, its pick handed to [onChange] as a Color, as the editor's colour
 * callbacks (NavigationBarEventHandler.java) take it.
 */
object ColorSettingComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colorSetting(modifier: Modifier?, title: String, color: Long, onChange: (Any?) -> Any?, icon: ImageVector, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) { ColorPickerRow(title, Color(color.toULong()), { onChange(Color(it.toInt())) }, icon) }
}
