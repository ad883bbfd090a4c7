package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** The easing curves ProgressTicker names: Compose's own. */
object Easings {
    val LINEAR: Easing = LinearEasing
}
