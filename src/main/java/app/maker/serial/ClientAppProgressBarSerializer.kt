/*
 * Serializes ClientAppProgressBar through the kotlinx.serialization generated-serializer contract,
 * using a descriptor with a single optional element named type. childSerializers exposes the
 * class's own ProgressBarType serializer wrapped as nullable. deserialize reads elements until the
 * decoder reports -1 and then builds the object from what it read. serialize hands all field
 * writing to the class's write$Self$core_release.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.maker.serial

import kotlinx.serialization.UnknownFieldException as j
import com.obvabex.briralix.core.domain.models.ClientAppProgressBar
import kotlinx.serialization.descriptors.SerialDescriptor as g_2
import kotlinx.serialization.encoding.Decoder as c_2
import kotlinx.serialization.encoding.Encoder as d_2
import kotlinx.serialization.internal.GeneratedSerializer as C_2
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as d0_2
import kotlinx.serialization.KSerializer
import com.obvabex.briralix.core.domain.enums.ProgressBarType
import kotlinx.serialization.builtins.nullable

object ClientAppProgressBarSerializer : C_2<ClientAppProgressBar> {

    override val descriptor: g_2 =
        d0_2("com.obvabex.briralix.core.domain.models.ClientAppProgressBar", this, 1).apply {
            addElement("type", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            (
                ClientAppProgressBar.`$childSerializers`[0].value as KSerializer<ProgressBarType>
            ).nullable
        )
    }

    override fun deserialize(decoder: c_2): ClientAppProgressBar {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = ClientAppProgressBar.`$childSerializers`
        var reading = true
        // i records as a bit mask which elements were read, with bit 1 for type, so input without
        // type gives i = 0 and type = null.
        var i = 0
        var type: ProgressBarType? = null
        while (reading) {
            // An index of -1 ends the loop, 0 reads type, and any other index throws
            // UnknownFieldException carrying that index.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    // The type read so far is passed as the previous value, so a repeated type key
                    // still sees the earlier result.
                    type = composite.decodeNullableSerializableElement(descriptor, 0, serializers[index].value as KSerializer<ProgressBarType>, type) as ProgressBarType?
                    i = i or 1
                }
                else -> throw j(index)
            }
        }
        composite.endStructure(descriptor)
        // For example, input carrying type once gives i = 1; the constructor receives the mask,
        // the type and a null last argument.
        return ClientAppProgressBar(i, type, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: d_2, value: ClientAppProgressBar) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        ClientAppProgressBar.`write$Self$core_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
