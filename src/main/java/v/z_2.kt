package v

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/**
 * The minified name of Compose animation-core's easing curves, as the entry and pulse animations
 * (app/ui, app/auth/ui) name them. The files do not tell which curve each letter is; the letters
 * follow the order of Compose's Easing.kt (FastOutSlowIn, LinearOutSlowIn, FastOutLinearIn,
 * Linear), and e, the one past them, is the standard curve FastOutSlowIn.
 */
object z_2 {
    val c: Easing = FastOutLinearInEasing
    val d: Easing = LinearEasing
    val e: Easing = FastOutSlowInEasing
}
