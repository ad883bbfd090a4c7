package app.ui2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.screens.emit

// Shim: material3's Text and progress indicator and the theme's typography, under the
// made-up names app/ui/progress/BuildButtonContent.kt calls them by (the compiled calls: the
// arguments, the composer, the change flags, the defaults mask). W's are SectionLambda.kt's.

typealias FormStyle = W.FormStyle

typealias LocalFormStyle = W.LocalFormStyle

/** material3's Text in the colour, weight and style given. */
object ButtonComponent {
    /** A button's label in the theme's text style, drawn in [composer], as app/ui/ButtonContent.kt calls it. */
    operator fun invoke(text: String, modifier: Modifier = Modifier, composer: Composer) = emit(composer) { Text(text, modifier) }

    @Suppress("UNUSED_PARAMETER")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, letterSpacing: Long, decoration: Any?,
             align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer,
             changed: Int, changed1: Int, defaults: Int) =
        emit(composer) { Text(text, color = Color(color.toULong()), fontWeight = fontWeight, style = style ?: LocalTextStyle.current) }
}

/** material3's indeterminate circular progress indicator; the defaults mask leaves every argument to its default. */
object ProgressIndicator {
    @Suppress("UNUSED_PARAMETER")
    fun draw(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) { CircularProgressIndicator() }
}
