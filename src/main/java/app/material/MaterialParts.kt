package app.material

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.screens.emit

// Material parts app/startup/ActionLambda.kt draws through a composer (kinds 2, 6, 8, 15).

/** A panel's state: its title. */
class PanelState(val title: String)

/** An indicator's progress (0..1). */
class IndicatorSpec(val progress: Float)

/** A navigation bar item's icon tints, selected and not. */
class ItemColors(val selectedColor: Color, val unselectedColor: Color)

object Indicators {
    /** A linear progress indicator of [spec], with [content] (its compiled form: box scope, composer, changed) over it. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun indicator(spec: IndicatorSpec, modifier: Modifier, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        emit(composer) {
            Box(modifier) {
                LinearProgressIndicator(progress = { spec.progress })
                content(this, currentComposer, 0)
            }
        }
}

object TextFieldLayout {
    /**
     * Material 3's OutlinedTextField in its compiled argument order: value, change, modifier,
     * enabled, read-only, text style, label, placeholder, leading and trailing icons, prefix,
     * supporting text, error state, visual transformation, keyboard options and actions, single
     * line, max and min lines, interaction source, shape; slots in their compiled form. The last
     * changed value is the defaults mask: kind 15 leaves all but the value, change, modifier,
     * label, supporting text, error state and line counts at their defaults.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int,
    ) = emit(composer) {
        OutlinedTextField(
            value, { onValueChange(it) }, modifier,
            label = (label as ((Composer, Int) -> Any?)?)?.let { slot -> { slot(currentComposer, 0) } },
            supportingText = (supportingText as ((Composer, Int) -> Any?)?)?.let { slot -> { slot(currentComposer, 0) } },
            isError = isError, maxLines = maxLines, minLines = minLines,
        )
    }
}
