package u

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

// Shim: Compose animation's enter/exit transitions by the minified names
// app/ui/screens/StepCardContent.kt builds them with (fade, a vertical slide by a share of the
// height, their sum). The slide's parts are kept as values and made into the served transitions.

/** fadeIn / fadeOut with a spec; bit 2 of the mask leaves the start alpha at its default. */
object H_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(spec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(spec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)
}

/** The vertical slide's offset from the full height (kind 2 entering, 4 leaving). */
class G_2(val kind: Int, val offset: (Int) -> Int)

/** A slide: its offset and spec. */
class a0_2(val slide: G_2, val spec: FiniteAnimationSpec<*>)

/** A transition's data; only the slide is given (mask 61: the fade, size, scale, hold and effects default). */
@Suppress("UNUSED_PARAMETER")
class c0_2(fade: Any?, val slide: a0_2?, changeSize: Any?, scale: Any?, effects: Any?, mask: Int)

/** The enter transition of the data: the slide in. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun M_2(data: c0_2): EnterTransition =
    slideInVertically(data.slide!!.spec as FiniteAnimationSpec<IntOffset>, data.slide.slide.offset)

/** The exit transition of the data: the slide out. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun N_2(data: c0_2): ExitTransition =
    slideOutVertically(data.slide!!.spec as FiniteAnimationSpec<IntOffset>, data.slide.slide.offset)

/** The sum of two transitions. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
