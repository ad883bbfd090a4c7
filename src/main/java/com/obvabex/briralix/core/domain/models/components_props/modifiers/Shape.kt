package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import app.modifier.serializers.ShapeRadiusValuesSerializer

/**
 * By default this is a rectangle with all four corner radii zero.
 */
@Serializable
data class Shape(
    val shapeType: ShapeType = ShapeType.Rectangle,
    val radius: ShapeRadiusValues = ShapeRadiusValues()
) {
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { ShapeType.serializer() },
                lazy { ShapeRadiusValuesSerializer },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self`(self: Shape, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = Shape()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.shapeType != defaults.shapeType) {
                output.encodeSerializableElement(serialDesc, 0, ShapeType.serializer(), self.shapeType)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.radius != defaults.radius) {
                output.encodeSerializableElement(serialDesc, 1, ShapeRadiusValuesSerializer, self.radius)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            shapeType: ShapeType?,
            radius: ShapeRadiusValues?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): Shape {
            val defaults = Shape()
            return Shape(
                shapeType = if (seen and 0x1 != 0) shapeType!! else defaults.shapeType,
                radius = if (seen and 0x2 != 0) radius!! else defaults.radius,
            )
        }
    }
}
