/*
 * Serializes CoilImageProps with kotlinx.serialization as a structure of eight elements, every one
 * optional. serialize hands the actual writing to CoilImageProps.write$Self, which decides what to
 * emit. deserialize accepts elements in any order, sets bit i of a mask for each element i it
 * reads, and passes that mask to the CoilImageProps constructor along with the decoded values. The
 * enum elements use serializers taken lazily from CoilImageProps.$childSerializers.
 */
package app.serialization2

import app.modifier.serializers.DynamicModifierSerializer
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer
import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilContentScale as ContentScale
import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilImageType as ImageType

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CoilImagePropsSerializer : GeneratedSerializer<CoilImageProps> {
    /**
     * The order of addElement calls fixes indexes 0 to 7, which deserialize and childSerializers
     * both rely on, so all three must change together. The true flag marks each element as
     * optional, so input may leave any of them out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps", this, 8).apply {
        addElement("modifier", true)
        addElement("placeholderModifier", true)
        addElement("url", true)
        addElement("imageType", true)
        addElement("crossFade", true)
        addElement("showProgressBar", true)
        addElement("contentDescription", true)
        addElement("contentScale", true)
    }

    /**
     * Same order as the descriptor. Slots 3 and 7, the image type and content scale, come from the
     * CoilImageProps table through .value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = CoilImageProps.`$childSerializers`
        return arrayOf<KSerializer<*>>(
                DynamicModifierSerializer.nullable,
                DynamicModifierSerializer.nullable,
                String.serializer().nullable,
                childSerializers[3].value,
                serializer<Boolean>(),
                serializer<Boolean>(),
                String.serializer().nullable,
                childSerializers[7].value,
        )
    }

    /**
     * Opens the structure, lets write$Self emit the fields, then closes it; endStructure must
     * follow the writing.
     */
    override fun serialize(encoder: Encoder, value: CoilImageProps) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        CoilImageProps.`write$Self`(value, output, desc)
        output.endStructure(desc)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CoilImageProps {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = CoilImageProps.`$childSerializers`
        var modifier: DynamicModifier? = null
        var placeholderModifier: DynamicModifier? = null
        var url: String? = null
        var imageType: ImageType? = null
        var crossFade: Boolean = false
        var showProgressBar: Boolean = false
        var contentDescription: String? = null
        var contentScale: ContentScale? = null
        // Bit i means element i was present. Input with only url and crossFade sets bits 2 and 4,
        // giving 20.
        var bitMask0 = 0
        loop@ while (true) {
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                // DECODE_DONE ends the loop; any index outside 0 to 7 throws UnknownFieldException
                // before anything is decoded.
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> bitMask0 = bitMask0 or (1 shl 0).toInt()
                1 -> bitMask0 = bitMask0 or (1 shl 1).toInt()
                2 -> bitMask0 = bitMask0 or (1 shl 2).toInt()
                3 -> bitMask0 = bitMask0 or (1 shl 3).toInt()
                4 -> bitMask0 = bitMask0 or (1 shl 4).toInt()
                5 -> bitMask0 = bitMask0 or (1 shl 5).toInt()
                6 -> bitMask0 = bitMask0 or (1 shl 6).toInt()
                7 -> bitMask0 = bitMask0 or (1 shl 7).toInt()
                else -> throw UnknownFieldException(index)
            }
            when (index) {
                // Each element's current local value is passed in as the previous value.
                0 -> modifier = dec.decodeNullableSerializableElement<DynamicModifier>(descriptor, 0, DynamicModifierSerializer, modifier)
                1 -> placeholderModifier = dec.decodeNullableSerializableElement<DynamicModifier>(descriptor, 1, DynamicModifierSerializer, placeholderModifier)
                2 -> url = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), url)
                3 -> imageType = dec.decodeSerializableElement(descriptor, 3, childSerializers[3].value as KSerializer<ImageType?>, imageType)
                // The booleans start as false and stay so when absent; the mask tells the
                // constructor which ones were actually read.
                4 -> crossFade = dec.decodeBooleanElement(descriptor, 4)
                5 -> showProgressBar = dec.decodeBooleanElement(descriptor, 5)
                6 -> contentDescription = dec.decodeNullableSerializableElement(descriptor, 6, String.serializer(), contentDescription)
                7 -> contentScale = dec.decodeSerializableElement(descriptor, 7, childSerializers[7].value as KSerializer<ContentScale?>, contentScale)
            }
        }
        // endStructure has to run after the loop so the decoder can finish the structure.
        dec.endStructure(descriptor)
        return CoilImageProps(bitMask0, modifier, placeholderModifier, url, imageType, crossFade, showProgressBar, contentDescription, contentScale, null)
    }
}
