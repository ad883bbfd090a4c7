package com.obvabex.briralix.core.domain.models.components_props.common

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Both fields have defaults, so an empty serialized object still decodes.
 */
@Serializable
data class EasyClickProps (
    val data: String = "",
    val type: EasyClickType = EasyClickType.NONE
) {
    companion object {
        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self`(self: EasyClickProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = EasyClickProps()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != defaults.data) {
                output.encodeStringElement(serialDesc, 0, self.data)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.type != defaults.type) {
                output.encodeSerializableElement(serialDesc, 1, EasyClickType.serializer(), self.type)
            }
        }
    }
}
