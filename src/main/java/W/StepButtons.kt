package W

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.screens.emit
import app.ui.screens.read
import androidx.compose.runtime.State
import androidx.compose.material3.ColorScheme

// Compose material3's Button defaults by the minified names app/ui/screens/StepCardContent.kt
// and app/website call them (compiled forms with their masks), and the step card's back area.

/** The colour scheme's onPrimary (second in declared order), as a packed colour value. */
val ColorScheme.b: Long get() = onPrimary.value.toLong()

/** A button's elevation in dp, made into ButtonDefaults.buttonElevation where the button draws. */
class ButtonElevationDp(val default: Float, val pressed: Float)

object E_2 {
    /** ButtonDefaults itself, as app/ads/rewarded/RewardCard.kt reads it before asking for colours. */
    val a: ButtonDefaults = ButtonDefaults

    /** ButtonDefaults.buttonColors(container, content); mask 12 leaves the disabled colours at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColors =
        read(composer) { ButtonDefaults.buttonColors(Color(container.toULong()), Color(content.toULong())) }

    /** ButtonDefaults.buttonElevation(default, pressed); mask 28 leaves focused, hovered and disabled at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun b(default: Float, pressed: Float, mask: Int) = ButtonElevationDp(default, pressed)
}

/** The step card's back area (kind 3): a Back button running the card's back action. */
@Suppress("UNUSED_PARAMETER")
class c1_2(val kind: Int, val onBack: () -> Unit, val listState: State<*>, val compact: Boolean) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        emit(composer) { OutlinedButton(onBack) { Text("Back") } }
}
