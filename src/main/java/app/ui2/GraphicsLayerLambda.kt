/*
 * Applies one of six layer transforms, chosen by caseId, from the current value of a Float
 * Animatable. Each case reads progress.value again and sets scale, alpha, translation or rotation
 * from it, so the result follows the animation as it runs. Case 0 is the only one that delegates
 * its math to LayoutHelper.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerLambda(
    val progress: Animatable<Float, AnimationVector1D>,
    val caseId: Int,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        when (caseId) {
            0 -> {
                val pVal = progress.value
                val dampedProgress = LayoutHelper.targetScale(graphicsLayer, pVal)
                val scale = LayoutHelper.currentScale(graphicsLayer, pVal)
                // The ratio is damped scale over current scale. A zero current scale falls back to
                // 1 instead of dividing by zero.
                val ratio = if (scale == 0f) 1f else (dampedProgress / scale)
                graphicsLayer.scaleY = ratio
                graphicsLayer.transformOrigin = LayoutHelper.childTransformOrigin
            }
            1 -> {
                // Slide-in + Fade effect
                graphicsLayer.alpha = progress.value
                // The layer starts 100 px to the right at progress 0 and reaches 0 at progress 1.
                // At 0.5 it sits at 50 px.
                graphicsLayer.translationX = 100f * (1f - progress.value)
            }
            2 -> {
                // Scale-up effect (0.8 -> 1.0)
                graphicsLayer.alpha = progress.value
                // Scale runs from 0.8 at progress 0 to 1.0 at 1. At 0.5 it is 0.9.
                val scale = 0.8f + 0.2f * progress.value
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
            }
            3 -> {
                // Bouncy scale effect
                val scale = if (progress.value < 0.5f) {
                    // Below halfway, the scale shrinks from 1.0; at progress 0.4 it is 0.88.
                    1f - 0.3f * progress.value
                } else {
                    // From halfway on, the scale runs up to 1.0 at progress 1.
                    0.7f + 0.6f * (progress.value - 0.5f)
                }
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
                // Alpha starts at 1 and falls to 0.6 at progress 0.2. From 0.3 on it rises,
                // reaching 1.0 at progress 1.
                graphicsLayer.alpha = if (progress.value < 0.3f) 1f - 2f * progress.value else 0.4f + 0.6f * progress.value
            }
            4 -> {
                // Rotation with scale (0 -> 360 degrees)
                val angle = 360f * progress.value
                graphicsLayer.rotationZ = angle
                // The layer grows from 1.0 to 1.5 while it makes one full turn.
                val scale = 1f + 0.5f * progress.value
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
            }
            else -> {
                // Scale-up effect with fade
                val scale = 0.7f + 0.6f * progress.value
                // Scale runs from 0.7 at progress 0 to 1.3 at progress 1, so it overshoots full
                // size.
                graphicsLayer.scaleX = scale
                graphicsLayer.scaleY = scale
                // Alpha runs from 0.4 to 1.0 over the same range.
                graphicsLayer.alpha = 0.4f + 0.6f * progress.value
            }
        }
    }
    }
