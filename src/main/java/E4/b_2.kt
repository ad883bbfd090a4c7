/*
 * Draws the colour screen's body, invoked with the composer as its first argument: a box padded by
 * the scaffold's padding holds a 48 dp circle in the held colour. The circle is shown unless the
 * visible state holds false.
 */
package E4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

/**
 * The colour screen's body (ColorPickerContent kind 1) inside the scaffold's padding: the colour it
 * is handed, as a swatch, while the visible flag is on.
 */
class b_2(
    val padding: PaddingValues,
    val item: Any,
    val pickerState: State<*>,
    val palette: Any,
    val context: Context,
    val visibleState: MutableState<*>,
    val colorState: MutableState<*>,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        emit(p1 as Composer) {
            // The scaffold's padding is applied first, then 16 dp more inside it.
            Box(Modifier.padding(padding).padding(16.dp)) {
                // Only false hides the swatch; true, null or any non-Boolean value shows it.
                if (visibleState.value != false) {
                    // A value that isn't a Color, null included, falls back to Color.Unspecified.
                    Box(Modifier.size(48.dp).background(colorState.value as? Color ?: Color.Unspecified, CircleShape))
                }
            }
        }
        return Unit
    }
}
