package W

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.screens.emit
import app.ui.screens.read
import i0.d_2

// Compose material3's Button and its defaults by the minified names app/ui/screens/StepCardContent.kt
// and app/website call them (compiled forms with their masks), and the step card's back area.

/** The colour scheme's onPrimary (second in declared order), as a packed colour value. */
val q0_2.b: Long get() = onPrimary.value.toLong()

/** A button's elevation in dp, made into ButtonDefaults.buttonElevation where the button draws. */
class ButtonElevationDp(val default: Float, val pressed: Float)

object E_2 {
    /** ButtonDefaults.buttonColors(container, content); mask 12 leaves the disabled colours at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColors =
        read(composer) { ButtonDefaults.buttonColors(Color(container.toULong()), Color(content.toULong())) }

    /** ButtonDefaults.buttonElevation(default, pressed); mask 28 leaves focused, hovered and disabled at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun b(default: Float, pressed: Float, mask: Int) = ButtonElevationDp(default, pressed)
}

object x_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, content); mask 448: border, padding, interactions default. */
    @Suppress("UNUSED_PARAMETER")
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: ButtonElevationDp?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: d_2, composer: Composer, changed: Int, mask: Int
    ) = emit(composer) {
        Button(
            onClick, modifier ?: Modifier, enabled, shape, colors,
            elevation?.let { ButtonDefaults.buttonElevation(it.default.dp, it.pressed.dp) },
        ) { content.invoke(this, currentComposer, 0) }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content), as app/website calls it. */
    @Suppress("UNUSED_PARAMETER")
    fun g(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: androidx.compose.material3.ButtonElevation?, content: d_2, composer: Composer, changed: Int
    ) = emit(composer) {
        if (shape == null || colors == null) Button({ onClick() }, modifier ?: Modifier, enabled) { content.invoke(this, currentComposer, 0) }
        else Button({ onClick() }, modifier ?: Modifier, enabled, shape, colors, elevation) { content.invoke(this, currentComposer, 0) }
    }

    /** The same with its defaults mask (506: all but onClick, enabled and content take their defaults). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun z(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: androidx.compose.material3.ButtonElevation?, content: Any, composer: Composer, changed: Int, mask: Int
    ) = emit(composer) {
        Button({ onClick() }, modifier ?: Modifier, enabled) {
            (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }
}

/** The step card's back area (kind 3): a Back button running the card's back action. */
@Suppress("UNUSED_PARAMETER")
class c1_2(val kind: Int, val onBack: () -> Unit, val listState: a0.X0_2, val compact: Boolean) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        emit(composer) { OutlinedButton(onBack) { Text("Back") } }
}
