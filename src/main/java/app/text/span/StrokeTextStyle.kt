/*
 * A text span that makes its characters draw filled or outlined according to a DrawStyle. Each
 * time the text is drawn, updateDrawState copies the style onto the TextPaint. Fill selects
 * Paint.Style.FILL. A Stroke selects STROKE and copies its width, miter, join and cap, with the
 * join and cap translated from integer codes.
 */
package app.text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke

internal class StrokeTextStyle(val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    /**
     * If tp is null, nothing happens. A DrawStyle that is neither Fill nor a Stroke also leaves
     * the paint unchanged.
     */
    override fun updateDrawState(tp: TextPaint?) {
        tp?.apply {
            when (val drawStyle = this@StrokeTextStyle.style) {
                Fill -> {
                    this.style = Paint.Style.FILL
                }
                is Stroke -> {
                    this.style = Paint.Style.STROKE
                    this.strokeWidth = drawStyle.width
                    this.strokeMiter = drawStyle.miter
                    // join and cap are stored as int codes
                    this.strokeJoin = when (drawStyle.join) {
                        // Codes 0, 1 and 2 map to MITER, ROUND and BEVEL. Any other code, for
                        // example 7, falls back to MITER.
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Codes 0, 1 and 2 map to BUTT, ROUND and SQUARE. Any other code falls back to
                    // BUTT.
                    this.strokeCap = when (drawStyle.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Any path effect already set on the paint is cleared, so it does not reshape
                    // the outline.
                    this.pathEffect = null
                }
            }
        }
    }
}
