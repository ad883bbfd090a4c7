package sliders

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

/**
 * A slider setting as app/navbar/NavigationBarSettingsContent.java calls it (the compiled call):
 * its icon and title, then a slider over [min]..[max] moving by [step]; the value is handed to
 * [onChange].
 */
object SliderComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sliderSetting(modifier: Modifier?, title: String, min: Float, max: Float, value: Float, step: Float, icon: ImageVector,
                      onChange: (Any?) -> Any?, composer: Composer, changed: Int) = emit(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(title, style = MaterialTheme.typography.bodyLarge)
        }
        Slider(value, { onChange(it) }, (modifier ?: Modifier).fillMaxWidth(), valueRange = min..max, steps = ((max - min) / step).toInt() - 1)
    }
}
