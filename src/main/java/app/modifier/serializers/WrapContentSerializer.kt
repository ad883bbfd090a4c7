/*
 * Converts WrapContent to and from a structure of three optional elements: unbounded as a Boolean,
 * plus alignment and type, whose serializers come from entries 1 and 2 of WrapContent's lazily
 * held child serializer array. deserialize loops over the element indices the decoder reports,
 * stores each value, and sets one mask bit per element read. The mask and values then go to
 * WrapContent's constructor. serialize lets WrapContent's write$Self emit the elements inside a
 * structure it opens and closes.
 */
@file:OptIn(InternalSerializationApi::class)

package app.modifier.serializers

import com.obvabex.briralix.core.domain.enums.component_props.common.PositionAlignment
import com.obvabex.briralix.core.domain.models.components_props.modifiers.WrapContent
import com.obvabex.briralix.core.domain.models.components_props.modifiers.WrapContentType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WrapContentSerializer :
    GeneratedSerializer<WrapContent> {
    /**
     * The count 3 must equal the addElement calls, and each index must match the childSerializers
     * position and the when branch that decodes it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.modifiers.WrapContent", this, 3).also {
            it.addElement("unbounded", isOptional = true)
            it.addElement("alignment", isOptional = true)
            it.addElement("type", isOptional = true)
        }

    /**
     * unbounded uses the Boolean serializer directly, while alignment and type take entries 1 and
     * 2 of the lazy array. Entry 0 is not read anywhere in this object.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            WrapContent.`$childSerializers`[1].value,
            WrapContent.`$childSerializers`[2].value,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * unbounded starts false and alignment and type start null. Input containing only type gives
     * mask 4, with the other two left as placeholders.
     */
    override fun deserialize(decoder: Decoder): WrapContent {
        val lazySerializers = WrapContent.`$childSerializers`
        var unbounded: Boolean = false
        var alignment: PositionAlignment? = null
        var type: WrapContentType? = null
        // Bit mask of the elements present in the input
        var seenFields = 0
        var index: Int? = null
        decoder.beginStructure(descriptor).apply {
            // decodeElementIndex returns indices in input order and ends with DECODE_DONE. Any
            // undeclared index throws.
            while ((decodeElementIndex(descriptor).also { index = it }) != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        unbounded = decodeBooleanElement(descriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        // The cast relies on entry 1 being a PositionAlignment serializer. The
                        // current value is passed back so a repeated key reaches that serializer.
                        alignment = decodeSerializableElement(
                            descriptor, 1,
                            lazySerializers[1].value as KSerializer<PositionAlignment>,
                            alignment
                        )
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        // Entry 2 of the lazy array is resolved through .value only when type
                        // appears in the input.
                        type = decodeSerializableElement(
                            descriptor, 2,
                            lazySerializers[2].value as KSerializer<WrapContentType>,
                            type
                        )
                        seenFields = seenFields or 4
                    }
                    else -> throw UnknownFieldException(index ?: 0)
                }
            }
            // This is skipped if any element decode throws.
            endStructure(descriptor)
        }

        // The mask is passed ahead of the values, which follow descriptor order.
        return WrapContent(seenFields, unbounded, alignment, type, null)
    }

    /**
     * output is set inside apply and closed after write$Self has returned.
     */
    override fun serialize(encoder: Encoder, value: WrapContent) {
        var output: CompositeEncoder? = null
        encoder.beginStructure(descriptor).apply {
            output = this
            WrapContent.`write$Self`(value, this, descriptor)
        }
        output?.endStructure(descriptor)
    }


}
