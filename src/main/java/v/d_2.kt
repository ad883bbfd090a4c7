package v

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** Compose animation-core's tween by its minified name; mask 6 leaves the delay and easing at their defaults. */
object d_2 {
    @Suppress("UNUSED_PARAMETER")
    fun t(durationMillis: Int, mask: Int, easing: Any?): TweenSpec<Any?> = tween(durationMillis)
}
