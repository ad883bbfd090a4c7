/*
 * Encodes and decodes ShapeRadiusValues as four optional Float corner elements, topStart, topEnd,
 * bottomStart and bottomEnd, indexed in that order. All four use Float.serializer and
 * decodeFloatElement, so no lazy child serializers are involved. deserialize builds a mask of the
 * corners it read and passes it to the constructor with the four values, while serialize delegates
 * element writing to the class's write$Self. ShapeSerializer uses this object for its radius
 * element.
 */
@file:OptIn(InternalSerializationApi::class)

package app.modifier.serializers

import com.obvabex.briralix.core.domain.models.components_props.modifiers.ShapeRadiusValues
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

object ShapeRadiusValuesSerializer :
    GeneratedSerializer<ShapeRadiusValues> {
    /**
     * The count 4 must equal the addElement calls, and each index must line up with
     * childSerializers and with the when branches in deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.modifiers.ShapeRadiusValues", this, 4).also {
            it.addElement("topStart", isOptional = true)
            it.addElement("topEnd", isOptional = true)
            it.addElement("bottomStart", isOptional = true)
            it.addElement("bottomEnd", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Corner i sets bit 1 shl i. Input with topEnd and bottomEnd gives 2 or 8 = 10, and topStart
     * and bottomStart stay at 0f with their bits clear.
     */
    override fun deserialize(decoder: Decoder): ShapeRadiusValues {
        var topStart: Float = 0f
        var topEnd: Float = 0f
        var bottomStart: Float = 0f
        var bottomEnd: Float = 0f
        // Bit mask of the elements present in the input
        var seenFields = 0
        var index: Int? = null
        decoder.beginStructure(descriptor).apply {
            // Elements arrive in whatever order the decoder reports until DECODE_DONE. An
            // undeclared index throws UnknownFieldException.
            while ((decodeElementIndex(descriptor).also { index = it }) != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        topStart = decodeFloatElement(descriptor, 0)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        topEnd = decodeFloatElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        bottomStart = decodeFloatElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        bottomEnd = decodeFloatElement(descriptor, 3)
                        seenFields = seenFields or 8
                    }
                    else -> throw UnknownFieldException(index ?: 0)
                }
            }
            // This is reached only when the loop finishes without an exception.
            endStructure(descriptor)
        }

        // The mask precedes the four corners, which are given in descriptor order.
        return ShapeRadiusValues(seenFields, topStart, topEnd, bottomStart, bottomEnd, null)
    }

    /**
     * The structure opened here is closed only after write$Self returns.
     */
    override fun serialize(encoder: Encoder, value: ShapeRadiusValues) {
        var output: CompositeEncoder? = null
        encoder.beginStructure(descriptor).apply {
            output = this
            ShapeRadiusValues.`write$Self`(value, this, descriptor)
        }
        output?.endStructure(descriptor)
    }


}
