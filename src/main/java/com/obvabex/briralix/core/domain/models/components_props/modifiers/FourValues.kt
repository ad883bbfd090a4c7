/*
 * Holds four float sides, top, right, bottom and left, each 0f by default, and offers sums over
 * them plus a companion pair for serialization. The writer sends only the sides that differ from
 * 0f unless the format asks for defaults. invoke rebuilds an instance from a seen mask, so a side
 * left out on write comes back as 0f on read.
 */
package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * The constructor order top, right, bottom, left fixes descriptor indexes 0 to 3 and the mask bits
 * 0x1 to 0x8 used below, so reordering the properties means moving both together.
 */
@Serializable
data class FourValues(
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
    val left: Float = 0f
) {
    /**
     * Adds all four sides, so top 1, right 2, bottom 3 and left 4 give 10.
     */
    fun sum(): Float {
        return top + bottom + left + right
    }

    /**
     * Leaves out left and right, so top 1 and bottom 3 give 4 whatever the horizontal sides hold.
     */
    fun verticalSum(): Float {
        return top + bottom
    }

    /**
     * Reads no field of the receiver, so any instance gives the same result; fromSingleValue(2f)
     * yields 2f on all four sides.
     */
    fun fromSingleValue(value: Float): FourValues {
        return FourValues(value, value, value, value)
    }

    companion object {
        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: FourValues, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The comparison is IEEE float equality on the static Float type, so -0f counts as the
            // default and is skipped, while NaN never equals 0f and is written.
            val defaults = FourValues()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.top != defaults.top) {
                output.encodeFloatElement(serialDesc, 0, self.top)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.right != defaults.right) {
                output.encodeFloatElement(serialDesc, 1, self.right)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.bottom != defaults.bottom) {
                output.encodeFloatElement(serialDesc, 2, self.bottom)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.left != defaults.left) {
                output.encodeFloatElement(serialDesc, 3, self.left)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            top: Float,
            right: Float,
            bottom: Float,
            left: Float,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): FourValues {
            // For seen 0x5, top and bottom come from the arguments and right and left fall back to
            // 0f.
            val defaults = FourValues()
            return FourValues(
                top = if (seen and 0x1 != 0) top else defaults.top,
                right = if (seen and 0x2 != 0) right else defaults.right,
                bottom = if (seen and 0x4 != 0) bottom else defaults.bottom,
                left = if (seen and 0x8 != 0) left else defaults.left,
            )
        }
    }
}
