/*
 * Holds four corner radii as floats that default to 0f and carries them through
 * kotlinx.serialization. The companion's writer compares each corner with a fresh default instance
 * and writes only those that differ, unless the format asks for defaults. The companion's invoke
 * rebuilds a value from decoded corners, keeping a corner only when its bit in the seen mask is
 * set. Element indices 0 to 3 and mask bits 0x1 to 0x8 follow the same corner order, so the two
 * must change together.
 */
package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class ShapeRadiusValues(
    val topStart: Float = 0f,
    val topEnd: Float = 0f,
    val bottomStart: Float = 0f,
    val bottomEnd: Float = 0f,
) {
    /**
     * Returns a new value with all four corners equal to value, so 8f gives 8f on every corner;
     * the receiver's own corners are not read.
     */
    fun fromSingleValue(value: Float): ShapeRadiusValues {
        return ShapeRadiusValues(
            topStart = value,
            topEnd = value,
            bottomStart = value,
            bottomEnd = value
        )
    }

    companion object {
        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self`(self: ShapeRadiusValues, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Every default is 0f, so the value (4f, 0f, 0f, 0f) writes only element 0 when the
            // format skips defaults.
            val defaults = ShapeRadiusValues()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.topStart != defaults.topStart) {
                output.encodeFloatElement(serialDesc, 0, self.topStart)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.topEnd != defaults.topEnd) {
                output.encodeFloatElement(serialDesc, 1, self.topEnd)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.bottomStart != defaults.bottomStart) {
                output.encodeFloatElement(serialDesc, 2, self.bottomStart)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.bottomEnd != defaults.bottomEnd) {
                output.encodeFloatElement(serialDesc, 3, self.bottomEnd)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            topStart: Float,
            topEnd: Float,
            bottomStart: Float,
            bottomEnd: Float,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): ShapeRadiusValues {
            // For seen = 0x5, bits 0x1 and 0x4 are set, so topStart and bottomStart keep their
            // decoded values and the other two corners become 0f.
            val defaults = ShapeRadiusValues()
            return ShapeRadiusValues(
                topStart = if (seen and 0x1 != 0) topStart else defaults.topStart,
                topEnd = if (seen and 0x2 != 0) topEnd else defaults.topEnd,
                bottomStart = if (seen and 0x4 != 0) bottomStart else defaults.bottomStart,
                bottomEnd = if (seen and 0x8 != 0) bottomEnd else defaults.bottomEnd,
            )
        }
    }
}
