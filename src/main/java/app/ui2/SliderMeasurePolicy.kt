/*
 * Lays out a slider's thumb and track. The thumb is measured with the full constraints, and the
 * track is shrunk by the thumb's size along the main axis, so the thumb can stick out half its
 * size past either end of the track. It writes the total size back into the shared SliderState on
 * every measure pass, then places both parts through PlaceLambda: the track is offset by half the
 * thumb, and the thumb sits at the state's fraction of the track length.
 */
package app.ui2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

// Measure policy so both slider parts centered
class SliderMeasurePolicy(val state: SliderState) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val tickFractions = state.tickFractions
        // first throws if no child has the matching layoutId.
        val thumbPlaceable = measurables.first { it.layoutId == SliderPart.THUMB }.measure(constraints)
        val trackPlaceable = measurables
            .first { it.layoutId == SliderPart.TRACK }.let {
            if (state.orientation == Orientation.Vertical) {
                it.measure(constraints.offset(vertical = -thumbPlaceable.height).copy(minWidth = 0))
            } else {
                // For example, with a horizontal max width of 300 and a 20-wide thumb, the track
                // may be at most 280 wide. minHeight is set to 0 so the track can be thinner than
                // the thumb.
                it.measure(constraints.offset(horizontal = -thumbPlaceable.width).copy(minHeight = 0))
            }
        }

        // The thumb's y is held in an IntRef that each branch fills and PlaceLambda reads later
        // during placement.
        val thumbY = Ref.IntRef()
        val normalized = state.fraction()
        // Edge comparison and alignment line lookup whose results are not used
        normalized == tickFractions.firstOrNull() || normalized == tickFractions.lastOrNull()
        trackPlaceable[SliderAlignmentLines.Track]

        val width: Int
        val height: Int
        val trackX: Int
        val trackY: Int
        val thumbX: Int

        if (state.orientation == Orientation.Vertical) {
            width = trackPlaceable.width.coerceAtLeast(thumbPlaceable.width)
            height = thumbPlaceable.height + trackPlaceable.height
            trackX = (width - trackPlaceable.width) / 2
            trackY = thumbPlaceable.height / 2
            thumbX = (width - thumbPlaceable.width) / 2
            // In the vertical layout the thumb slides down the track, while its x is centered
            // across the width.
            thumbY.element = (trackPlaceable.height * normalized).roundToInt()
        } else {
            width = thumbPlaceable.width + trackPlaceable.width
            height = trackPlaceable.height.coerceAtLeast(thumbPlaceable.height)
            trackX = thumbPlaceable.width / 2
            trackY = (height - trackPlaceable.height) / 2
            // Continuing the example, width = 20 + 280 = 300, trackX = 10, and a fraction of 0.5
            // gives thumbX = 140. The thumb's center is then at 150, which is trackX plus half of
            // 280.
            thumbX = (trackPlaceable.width * normalized).roundToInt()
            thumbY.element = (height - thumbPlaceable.height) / 2
        }
        // These are written during measurement, so state holds the latest measured size once a
        // pass is done.
        state.width = width
        state.height = height

        return layout(
            width,
            height,
            emptyMap(),
            PlaceLambda(trackPlaceable, trackX, trackY, thumbPlaceable, thumbX, thumbY)
        )
    }
}
