/*
 * Reads and writes BriraLixTaskId as a structure with one required task_id string. Deserialize
 * keeps a one-bit flag for whether the key appeared and calls throwMissingFieldException when it
 * did not. Serialize always writes the key.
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
object BriraLixTaskIdSerializer : GeneratedSerializer<BriraLixTaskId> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.feature_app_maker.core.data.dto.BriraLixTaskId", this, 1).apply {
            // false makes task_id required, so an object without it fails in deserialize.
            addElement("task_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): BriraLixTaskId =
        decoder.decodeStructure(descriptor) {
            // The empty start value is never returned, because reaching construction without the
            // key throws first.
            var taskId = ""
            var seen = 0

            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        taskId = decodeStringElement(descriptor, 0)
                        // Set to 1 instead of or-ed because the flag has only one bit; a repeated
                        // key leaves it at 1.
                        seen = 1
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }

            // The task id is required.
            if ((seen and 1) != 1) {
                // With no task_id, seen is 0, and throwMissingFieldException compares it with mask
                // 1 to name task_id as the missing field.
                throwMissingFieldException(seen, 1, descriptor)
            }

            BriraLixTaskId(taskId)
        }

    override fun serialize(encoder: Encoder, value: BriraLixTaskId) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.task_id)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
