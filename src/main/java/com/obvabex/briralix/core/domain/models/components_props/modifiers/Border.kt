package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import app.modifier.serializers.ShapeSerializer

/**
 * Every field has a default, so kotlinx.serialization decodes a Border even from an empty JSON
 * object.
 */
@Serializable
data class Border(
    val width: Float = 0f,
    val color: String = "",
    val shape: Shape = Shape()
) {
    companion object {
        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: Border, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = Border()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.width != defaults.width) {
                output.encodeFloatElement(serialDesc, 0, self.width)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.color != defaults.color) {
                output.encodeStringElement(serialDesc, 1, self.color)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.shape != defaults.shape) {
                output.encodeSerializableElement(serialDesc, 2, ShapeSerializer, self.shape)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            width: Float,
            color: String?,
            shape: Shape?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): Border {
            val defaults = Border()
            return Border(
                width = if (seen and 0x1 != 0) width else defaults.width,
                color = if (seen and 0x2 != 0) color!! else defaults.color,
                shape = if (seen and 0x4 != 0) shape!! else defaults.shape,
            )
        }
    }
}
