/*
 * Carries one of two unrelated callbacks behind a single Function1, chosen by mode through the two
 * public constructors. Mode 0 draws a checkbox box and a partly drawn checkmark into a DrawScope.
 * Any other mode is a keyboard action that clears focus and may call a callback. The eight untyped
 * fields hold different values in each mode, and invoke casts them back, so the constructors and
 * invoke must agree on which field holds which value. In mode 0 the path objects come from a
 * shared CheckPathCache and are rebuilt on each draw.
 */
package app.ui2

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.util.lerp
import kotlin.math.max

class SliderDrawLambda private constructor(
    val mode: Int,
    val sliderState: Any?,
    val valueState: Any?,
    val thumbSize: Any?,
    val progressState: Any?,
    val startState: Any?,
    val endState: Any?,
    val sizeOffset: Any?,
    val sliderScope: Any?
) : Function1<Any?, Unit> {

    // Draws the checkbox box and its checkmark
    constructor(
        sliderState: State<Color>,
        valueState: State<Color>,
        thumbSize: Stroke,
        progressState: State<Color>,
        startState: State<Float>,
        endState: State<Float>,
        sizeOffset: Stroke,
        sliderScope: CheckPathCache
    ) : this(0, sliderState, valueState, thumbSize, progressState, startState, endState, sizeOffset, sliderScope)

    // Keyboard action: clears focus and submits once the first three fields are empty and the last three are filled
    constructor(
        focusManager: FocusManager,
        hasBackdrops: String,
        hasBlurBackdrops: String,
        noBackdrops: String,
        noBitmapBackdrops: String,
        hasBitmapBackdrops: String,
        noBlurBackdrops: String,
        onClearBackdrops: () -> Unit
    ) : this(
        1,
        focusManager,
        hasBackdrops,
        hasBitmapBackdrops,
        hasBlurBackdrops,
        noBackdrops,
        noBitmapBackdrops,
        noBlurBackdrops,
        onClearBackdrops
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                val drawScope = scope as DrawScope
                // sliderState gives the fill color, valueState the border color, and thumbSize the
                // border Stroke.
                val inactiveColor = (sliderState as State<Color>).value
                val activeColor = (valueState as State<Color>).value
                val endBorderColor = thumbSize as Stroke
                with(drawScope) {
                    val radius = CheckboxCornerRadius.toPx()
                    val strokeWidth = endBorderColor.width
                    val halfStrokeWidth = strokeWidth / 2.0f
                    // Only the width is read, and it is used for both sides, so the box is always
                    // drawn as a square.
                    val size = drawScope.size.width
                    // When the colors match, no separate border is needed, so the whole square is
                    // filled once.
                    if (inactiveColor == activeColor) {
                        drawRoundRect(
                            inactiveColor,
                            size = Size(size, size),
                            cornerRadius = CornerRadius(radius),
                            style = Fill
                        )
                    } else {
                        // For example, with size 20 and stroke 2, the fill covers 2..18 on each
                        // axis. Its corner radius is cut by 2 and clamped at 0, so it sits inside
                        // the border.
                        drawRoundRect(
                            inactiveColor,
                            topLeft = Offset(strokeWidth, strokeWidth),
                            size = Size(size - 2 * strokeWidth, size - 2 * strokeWidth),
                            cornerRadius = CornerRadius(max(0.0f, radius - strokeWidth)),
                            style = Fill
                        )
                        // A stroke is centered on its path, so an inset of half the width (1 for
                        // stroke 2, giving size 18) keeps the border within 0..20.
                        drawRoundRect(
                            activeColor,
                            topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
                            size = Size(size - strokeWidth, size - strokeWidth),
                            cornerRadius = CornerRadius(radius - halfStrokeWidth),
                            style = endBorderColor
                        )
                    }

                    val startBgColor = (progressState as State<Color>).value
                    val lineProgress = (startState as State<Float>).value
                    val progress = (endState as State<Float>).value
                    val width = drawScope.size.width
                    // Each point is interpolated with progress. At 0 the points are (0.2w, 0.5w),
                    // (0.4w, 0.7w) and (0.8w, 0.3w), a checkmark; for w = 20 that is (4,10),
                    // (8,14), (16,6). At 1 all three lie at y = 0.5w with the middle at x = 0.5w,
                    // which is a flat dash.
                    val crossX = lerp(0.4f, 0.5f, progress)
                    val crossY = lerp(0.7f, 0.5f, progress)
                    val leftY = lerp(0.5f, 0.5f, progress)
                    val rightY = lerp(0.3f, 0.5f, progress)
                    val cache = sliderScope as CheckPathCache
                    // The cached paths are reused across draws, so both are reset before they are
                    // rebuilt.
                    cache.checkPath.reset()
                    cache.checkPath.moveTo(0.2f * width, leftY * width)
                    cache.checkPath.lineTo(crossX * width, crossY * width)
                    cache.checkPath.lineTo(0.8f * width, width * rightY)
                    cache.pathMeasure.setPath(cache.checkPath, false)
                    cache.pathToDraw.reset()
                    // Only the first lineProgress share of the path's length is copied out, so 0
                    // draws nothing and 1 draws the whole mark. The piece is stroked with
                    // sizeOffset in the progressState color.
                    cache.pathMeasure.getSegment(0.0f, cache.pathMeasure.length * lineProgress, cache.pathToDraw)
                    drawPath(cache.pathToDraw, startBgColor, style = sizeOffset as Stroke)
                }
            }
            else -> {
                // Each field is read back under the name the second constructor gave its value.
                val focusManager = (sliderState as FocusManager)
                val hasBackdrops = (valueState as String)
                val hasBitmapBackdrops = (thumbSize as String)
                val hasBlurBackdrops = (progressState as String)
                val noBackdrops = (startState as String)
                val noBitmapBackdrops = (endState as String)
                val noBlurBackdrops = (sizeOffset as String)
                val onClearBackdrops = (sliderScope as () -> Unit)
                // Focus is cleared on every call, whether or not the callback runs.
                focusManager.clearFocus()
                if (hasBackdrops.isEmpty() && hasBlurBackdrops.isEmpty() && noBackdrops.isEmpty() && noBitmapBackdrops.isNotEmpty() && hasBitmapBackdrops.isNotEmpty() && noBlurBackdrops.isNotEmpty()) {
                    onClearBackdrops()
                }
            }
        }
    }
}
