package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import com.obvabex.briralix.core.domain.enums.component_props.common.PositionAlignment

/**
 * Fields missing from input default to bounded, None alignment and Size type.
 */
@Serializable
data class WrapContent(
    val unbounded: Boolean = false,
    val alignment: PositionAlignment = PositionAlignment.None,
    val type: WrapContentType = WrapContentType.Size
) {
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { Boolean.serializer() },
                lazy { PositionAlignment.serializer() },
                lazy { WrapContentType.serializer() },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self`(self: WrapContent, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = WrapContent()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.unbounded != defaults.unbounded) {
                output.encodeBooleanElement(serialDesc, 0, self.unbounded)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.alignment != defaults.alignment) {
                output.encodeSerializableElement(serialDesc, 1, PositionAlignment.serializer(), self.alignment)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.type != defaults.type) {
                output.encodeSerializableElement(serialDesc, 2, WrapContentType.serializer(), self.type)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            unbounded: Boolean,
            alignment: PositionAlignment?,
            type: WrapContentType?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): WrapContent {
            val defaults = WrapContent()
            return WrapContent(
                unbounded = if (seen and 0x1 != 0) unbounded else defaults.unbounded,
                alignment = if (seen and 0x2 != 0) alignment!! else defaults.alignment,
                type = if (seen and 0x4 != 0) type!! else defaults.type,
            )
        }
    }
}
