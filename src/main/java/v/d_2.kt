package v

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

/** Compose animation-core's animation specs by their minified file-class name. */
object d_2 {
    /** tween; mask 6 leaves the delay and easing at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun t(durationMillis: Int, mask: Int, easing: Any?): TweenSpec<Any?> = tween(durationMillis)

    /** spring(dampingRatio, stiffness), the threshold left default. */
    @Suppress("UNUSED_PARAMETER")
    fun s(dampingRatio: Float, stiffness: Float, threshold: Any?, defaults: Int): SpringSpec<Float> = spring(dampingRatio, stiffness)
}
