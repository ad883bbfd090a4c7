package app.colorpicker.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.HsvColorPicker

/** The colour wheel as DialogContent calls it: colorpicker-compose's HsvColorPicker, reporting the picked Color. */
@Composable
fun ColorWheelPicker(
    modifier: Modifier,
    controller: ColorPickerController,
    drawDefaultWheelIndicator: Boolean,
    onColorChanged: (Color) -> Unit,
    initialColor: Color?,
) = HsvColorPicker(
    modifier = modifier,
    controller = controller,
    drawDefaultWheelIndicator = drawDefaultWheelIndicator,
    onColorChanged = { onColorChanged(it.color) },
    initialColor = initialColor,
)
