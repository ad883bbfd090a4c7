/*
 * Reads and writes FeedbackDto as two required strings, feedback and userId. Deserialize sets bit
 * 1 or bit 2 of a mask as each key is read and throws unless both bits are set. Serialize always
 * writes both keys, so its output reads back without error.
 */
package app.maker.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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
object FeedbackDtoSerializer : GeneratedSerializer<FeedbackDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.feature_app_maker.core.data.dto.FeedbackDto", this, 2).apply {
            addElement("feedback", false)
            // The key is userId exactly as written here, since no other serial name is given for
            // it.
            addElement("userId", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): FeedbackDto =
        decoder.decodeStructure(descriptor) {
            var feedback = ""
            var userId = ""
            // Bit 1 records feedback and bit 2 records userId.
            var seen = 0

            while (true) {
                // Any index other than 0 or 1 ends decoding with UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        feedback = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        userId = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }

            // Both fields are required.
            if ((seen and 3) != 3) {
                // For example, a body with only feedback gives seen 1; 1 and 3 is 1, so userId is
                // reported missing. An empty string still counts as present.
                throwMissingFieldException(seen, 3, descriptor)
            }

            FeedbackDto(feedback, userId)
        }

    override fun serialize(encoder: Encoder, value: FeedbackDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.feedback)
            encodeStringElement(descriptor, 1, value.userId)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
