/*
 * Reads and writes TaskUpdateData as eight required elements keyed by their snake_case names.
 * Deserialize tracks the keys it has read in an eight-bit mask and accepts the input only when the
 * mask reaches 0xFF, so the two nullable fields must still be present, if only as null. Serialize
 * asks the encoder for all eight elements in index order. The descriptor element order, the
 * childSerializers order, the bit given to each index and the constructor argument order must all
 * agree.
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
object TaskUpdateDataSerializer : GeneratedSerializer<TaskUpdateData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.feature_app_maker.core.data.dto.TaskUpdateData", this, 8).apply {
            // Every element is added with false, which makes it required, including end_time and
            // zip_file_name.
            addElement("end_time", false)
            addElement("is_completed", false)
            addElement("is_failed", false)
            addElement("progress", false)
            addElement("start_time", false)
            addElement("task_id", false)
            addElement("time_taken", false)
            addElement("zip_file_name", false)
        }

    /**
     * Indices 0 and 7 use nullable string serializers to match the nullable endTime and
     * zipFileName; the other six are non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer(),
        Float.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): TaskUpdateData =
        decoder.decodeStructure(descriptor) {
            // These start values are never returned, since every key must be read before
            // construction is reached.
            var endTime: String? = null
            var isCompleted = false
            var isFailed = false
            var progress = 0f
            var startTime = ""
            var taskId = ""
            var timeTaken = ""
            var zipFileName: String? = null
            // Bit n of seen records element index n; for example, index 3 (progress) sets 0x8 and
            // index 7 (zip_file_name) sets 0x80.
            var seen = 0

            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        endTime = decodeNullableSerializableElement(
                            descriptor, 0, String.serializer(), endTime
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        isCompleted = decodeBooleanElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        isFailed = decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        // Read as a Float, with no range enforced here.
                        progress = decodeFloatElement(descriptor, 3)
                        seen = seen or 0x8
                    }
                    4 -> {
                        startTime = decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        taskId = decodeStringElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        timeTaken = decodeStringElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    7 -> {
                        zipFileName = decodeNullableSerializableElement(
                            descriptor, 7, String.serializer(), zipFileName
                        )
                        seen = seen or 0x80
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }

            // Every field is required.
            if ((seen and 0xFF) != 0xFF) {
                // For example, a report without zip_file_name leaves seen at 0x7F; 0x7F and 0xFF
                // is 0x7F, so the exception names zip_file_name as missing.
                throwMissingFieldException(seen, 0xFF, descriptor)
            }

            // Arguments are positional and follow the TaskUpdateData constructor order, which is
            // also the descriptor order.
            TaskUpdateData(
                endTime, isCompleted, isFailed, progress,
                startTime, taskId, timeTaken, zipFileName
            )
        }

    override fun serialize(encoder: Encoder, value: TaskUpdateData) {
        encoder.encodeStructure(descriptor) {
            // A null endTime or zipFileName is still passed to the encoder here rather than
            // skipped.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.endTime)
            encodeBooleanElement(descriptor, 1, value.isCompleted)
            encodeBooleanElement(descriptor, 2, value.isFailed)
            encodeFloatElement(descriptor, 3, value.progress)
            encodeStringElement(descriptor, 4, value.startTime)
            encodeStringElement(descriptor, 5, value.taskId)
            encodeStringElement(descriptor, 6, value.timeTaken)
            encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.zipFileName)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
