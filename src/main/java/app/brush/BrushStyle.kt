/*
 * Pairs a value with an alpha; size ignores both and returns q_2.l.
 */
package app.brush

import t0.J_2
import t0.q_2

data class BrushStyle(
    override val value: J_2,
    override val alpha: Float
) : TaskUpdateData {
    override val size: Long
        get() = q_2.l

}
