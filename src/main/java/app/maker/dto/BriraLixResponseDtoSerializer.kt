/*
 * Reads and writes BriraLixResponseDto with a three-element descriptor in which every element is
 * required. Deserialize records each key it meets as a bit in a mask and rejects the input unless
 * all three bits are set, while message and data may still hold an explicit null. Serialize asks
 * the encoder to write all three elements, nulls included.
 */
package app.maker.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BriraLixResponseDtoSerializer : GeneratedSerializer<BriraLixResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.feature_app_maker.core.data.dto.BriraLixResponseDto", this, 3).apply {
            // false marks the element required, and message and data get false too even though
            // their types are nullable.
            addElement("status", false)
            addElement("message", false)
            addElement("data", false)
        }

    /**
     * The nullable wrappers let indices 1 and 2 carry an explicit null, matching the
     * decodeNullableSerializableElement calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer().nullable,
        BriraLixTaskIdSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): BriraLixResponseDto =
        decoder.decodeStructure(descriptor) {
            var status = false
            var message: String? = null
            var data: BriraLixTaskId? = null
            // Bit 1 stands for status, 2 for message and 4 for data.
            var seen = 0

            while (true) {
                // An index other than 0, 1 or 2 ends decoding with UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        status = decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        message = decodeNullableSerializableElement(
                            descriptor, 1, String.serializer(), message
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        data = decodeNullableSerializableElement(
                            descriptor, 2, BriraLixTaskIdSerializer, data
                        )
                        seen = seen or 4
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }

            // All three fields are required.
            if ((seen and 7) != 7) {
                // For example, input with only status and data gives seen 5; 5 and 7 is 5, not 7,
                // so throwMissingFieldException names message as missing.
                throwMissingFieldException(seen, 7, descriptor)
            }

            BriraLixResponseDto(status, message, data)
        }

    override fun serialize(encoder: Encoder, value: BriraLixResponseDto) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.status)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
            encodeNullableSerializableElement(descriptor, 2, BriraLixTaskIdSerializer, value.data)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
