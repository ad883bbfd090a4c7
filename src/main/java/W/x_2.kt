package W

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.screens.emit
import app.ui.screens.read

/**
 * material3's Card by the minified names app/colorpicker/NavigationItemEditorContent.kt calls: d the card
 * (modifier, shape, colours, elevation, content; no border), B its colours from a packed container
 * colour, C its default elevation in dp (made into the card's elevation when the card is drawn).
 */
object x_2 {
    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: Modifier, shape: Shape, colors: CardColors, elevation: Float, border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) {
            Card(modifier, shape, colors, CardDefaults.cardElevation(elevation.dp)) {
                (content as ComposableLambda).invoke(this, currentComposer, 0)
            }
        }

    @Suppress("UNUSED_PARAMETER")
    fun B(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): CardColors =
        read(composer) { CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }

    @Suppress("UNUSED_PARAMETER")
    fun C(defaultElevation: Int, pressed: Float, focused: Float, defaults: Int): Float = defaultElevation.toFloat()
}
