/*
 * Repeats the progress animation for circular or linear options only; any other type, or null,
 * returns at once. Each 2.5 s cycle launches the 2 s fill, holds at 1 for about 0.5 s, then snaps
 * back to 0.02. The loop ends only when its coroutine is cancelled.
 */
package app.features

import androidx.compose.animation.core.AnimationVector1D
import com.obvabex.briralix.core.domain.enums.ProgressBarType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ProgressLoop(
    private val selectedOption: ProgressBarOption,
    private val coroutineScope: CoroutineScope,
    private val progressValue: androidx.compose.animation.core.Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        if (selectedOption.type == ProgressBarType.CIRCULAR ||
            selectedOption.type == ProgressBarType.LINEAR
        ) {
            while (true) {
                coroutineScope.launch {
                    ProgressAnimation(progressValue).run()
                }
                delay(2500)
                progressValue.snapTo(0.02f)
            }
        }
    }
}
