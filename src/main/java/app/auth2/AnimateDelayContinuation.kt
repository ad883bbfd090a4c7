/*
 * Suspends while the given scrollable state animates forward by 2200 pixels using a default spring
 * animation.
 */
package app.auth2

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun AnimateDelayContinuation(slideOffset: ScrollableState) {
    slideOffset.animateScrollBy(
        value = 2200f,
        animationSpec = spring(),
    )
}
