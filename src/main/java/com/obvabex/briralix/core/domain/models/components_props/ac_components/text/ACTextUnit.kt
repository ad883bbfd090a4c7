package com.obvabex.briralix.core.domain.models.components_props.ac_components.text

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer

/**
 * Fields absent from serialized input decode to these defaults: zero value, in Sp.
 */
@Serializable
data class ACTextUnit(
    val value: Float = 0f,
    val unit: ACTextUnitType = ACTextUnitType.Sp
) {
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { Float.serializer() },
                lazy { ACTextUnitType.serializer() },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: ACTextUnit, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = ACTextUnit()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.value != defaults.value) {
                output.encodeFloatElement(serialDesc, 0, self.value)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.unit != defaults.unit) {
                output.encodeSerializableElement(serialDesc, 1, ACTextUnitType.serializer(), self.unit)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            value: Float,
            unit: ACTextUnitType?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): ACTextUnit {
            val defaults = ACTextUnit()
            return ACTextUnit(
                value = if (seen and 0x1 != 0) value else defaults.value,
                unit = if (seen and 0x2 != 0) unit!! else defaults.unit,
            )
        }
    }
}
