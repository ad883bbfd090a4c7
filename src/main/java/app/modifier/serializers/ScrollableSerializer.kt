/*
 * Reads and writes Scrollable as a three-element structure: initial as an Int, and enabled and
 * reverseScrolling as Booleans, all of them optional. deserialize collects whichever elements the
 * decoder reports, records each one in a bit mask, and passes the mask and values to Scrollable's
 * constructor. serialize wraps Scrollable's write$Self between beginStructure and endStructure.
 * The index order in the descriptor, childSerializers and the when branches must agree.
 */
@file:OptIn(InternalSerializationApi::class)

package app.modifier.serializers

import com.obvabex.briralix.core.domain.models.components_props.modifiers.Scrollable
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

object ScrollableSerializer :
    GeneratedSerializer<Scrollable> {
    /**
     * The count 3 must match the addElement calls below, and element i here pairs with entry i of
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.modifiers.Scrollable", this, 3).also {
            it.addElement("initial", isOptional = true)
            it.addElement("enabled", isOptional = true)
            it.addElement("reverseScrolling", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Missing elements keep 0 or false as placeholders with their bits clear. For example, input
     * with only enabled gives mask 2, initial 0 and reverseScrolling false.
     */
    override fun deserialize(decoder: Decoder): Scrollable {
        var initial: Int = 0
        var enabled: Boolean = false
        var reverseScrolling: Boolean = false
        // Bit mask of the elements present in the input
        var seenFields = 0
        var index: Int? = null
        decoder.beginStructure(descriptor).apply {
            // Elements may arrive in any order until DECODE_DONE. Any index the descriptor does
            // not declare reaches the else branch and throws.
            while ((decodeElementIndex(descriptor).also { index = it }) != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        initial = decodeIntElement(descriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        enabled = decodeBooleanElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        reverseScrolling = decodeBooleanElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }
                    else -> throw UnknownFieldException(index ?: 0)
                }
            }
            // This is skipped if any element decode throws.
            endStructure(descriptor)
        }

        // The mask is the first argument, followed by the values in descriptor order.
        return Scrollable(seenFields, initial, enabled, reverseScrolling, null)
    }

    /**
     * endStructure is called on the encoder captured inside apply, after write$Self has written
     * the elements.
     */
    override fun serialize(encoder: Encoder, value: Scrollable) {
        var output: CompositeEncoder? = null
        encoder.beginStructure(descriptor).apply {
            output = this
            Scrollable.`write$Self`(value, this, descriptor)
        }
        output?.endStructure(descriptor)
    }


}
