package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable
data class DimenValues(
    val x: Float = 0f,
    val y: Float = 0f
) {
    /**
     * Uses IEEE float comparison, so -0f also counts as default.
     */
    fun isDefault(): Boolean = x == 0f && y == 0f

    companion object {
        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: DimenValues, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = DimenValues()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.x != defaults.x) {
                output.encodeFloatElement(serialDesc, 0, self.x)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.y != defaults.y) {
                output.encodeFloatElement(serialDesc, 1, self.y)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            x: Float,
            y: Float,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): DimenValues {
            val defaults = DimenValues()
            return DimenValues(
                x = if (seen and 0x1 != 0) x else defaults.x,
                y = if (seen and 0x2 != 0) y else defaults.y,
            )
        }
    }
}
