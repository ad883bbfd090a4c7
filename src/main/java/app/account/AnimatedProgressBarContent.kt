/*
 * Shows a progress indicator centred in a box that fills the available space, and picks the
 * indicator kind from the progress bar's type. Circular and under-linear types draw a determinate
 * indicator filled by size, while linear and horizontal types ignore it.
 */
package app.account

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvabex.briralix.core.domain.enums.ProgressBarType as ClientAppProgressBarType
import com.obvabex.briralix.core.domain.models.ClientAppProgressBar

class AnimatedProgressBarContent(
    val progressBar: ClientAppProgressBar,
    val size: Float,
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            when (progressBar.type) {
                ClientAppProgressBarType.CIRCULAR -> {
                    // The lambda supplies size as the filled fraction of the circle, so 0.25f
                    // fills a quarter.
                    CircularProgressIndicator(progress = { size })
                }

                ClientAppProgressBarType.UNDER_LINEAR -> {
                    LinearProgressIndicator(progress = { size })
                }

                ClientAppProgressBarType.LINEAR -> {
                    // Linear and Horizontal draw indeterminate bars that sweep regardless of size.
                    LinearProgressIndicator()
                }

                ClientAppProgressBarType.HORIZONTAL -> {
                    LinearProgressIndicator()
                }

                // With no type the box is still laid out at full size but stays empty.
                null -> {}
            }
        }
    }
}
