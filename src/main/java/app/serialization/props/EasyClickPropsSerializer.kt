/*
 * Serializes EasyClickProps as a structure of two optional elements, a string data and an
 * EasyClickType type, under a fixed serial name. Decoding records which elements arrived in a
 * bitmask and picks the constructor call that leaves the missing ones at their defaults. Encoding
 * opens the structure and leaves the per-element writes to EasyClickProps.`write$Self`.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization.props

import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer

object EasyClickPropsSerializer : GeneratedSerializer<EasyClickProps> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps", this, 2).apply {
            addElement("data", true)
            addElement("type", true)
        }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), EasyClickType.serializer())

    override fun deserialize(decoder: Decoder): EasyClickProps {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var data: String? = null
        var type: EasyClickType? = null
        while (reading) {
            // Index 0 sets bit 1 and index 1 sets bit 2 of seen; -1 ends the loop, and any other
            // index throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    data = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The type decoded so far, which is null on the first read, is handed to
                    // decodeSerializableElement as the previous value.
                    type = input.decodeSerializableElement(descriptor, 1, EasyClickType.serializer(), type)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Elements that were not read keep their default values.
        return when (seen) {
            // Each !! cannot fail here because a bit is set only right after its variable is
            // assigned; for example, input carrying only type gives seen 2 and takes the branch
            // that passes type alone, leaving data at its default.
            3 -> EasyClickProps(data = data!!, type = type!!)
            1 -> EasyClickProps(data = data!!)
            2 -> EasyClickProps(type = type!!)
            else -> EasyClickProps()
        }
    }

    override fun serialize(encoder: Encoder, value: EasyClickProps) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Individual elements are written by EasyClickProps.`write$Self` between beginStructure
        // and endStructure, so any choice about omitting defaults is made there rather than in
        // this method.
        EasyClickProps.`write$Self`(value, output, desc)
        output.endStructure(desc)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
