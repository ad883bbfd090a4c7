package com.obvabex.briralix.core.domain.models

import com.obvabex.briralix.core.domain.enums.ProgressBarType as ClientAppProgressBarType
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * When decoding, a missing "type" field becomes CIRCULAR, but an explicit null stays null.
 */
@Serializable
data class ClientAppProgressBar(
    val type: ClientAppProgressBarType? = ClientAppProgressBarType.CIRCULAR
) {
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { ClientAppProgressBarType.serializer() },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: ClientAppProgressBar, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = ClientAppProgressBar()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.type != defaults.type) {
                output.encodeNullableSerializableElement(serialDesc, 0, ClientAppProgressBarType.serializer(), self.type)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            type: ClientAppProgressBarType?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): ClientAppProgressBar {
            val defaults = ClientAppProgressBar()
            return ClientAppProgressBar(
                type = if (seen and 0x1 != 0) type else defaults.type,
            )
        }
    }
}
