/*
 * Converts GradientBackground values to and from any kotlinx.serialization format as a structure
 * of eleven optional elements, each named and indexed by the descriptor. The descriptor's order
 * fixes each element's index, and childSerializers, the when branches in deserialize and the bits
 * in the seen mask must all follow that same order. deserialize loops over the indices the decoder
 * reports, fills one local per element, and hands the mask plus all locals to the
 * GradientBackground constructor. serialize opens a structure, lets the class's own write$Self
 * emit the elements, then closes it. Elements 0, 9 and 10 take their serializers from
 * GradientBackground's lazily held child serializer array, and the three DimenValues elements use
 * DimenValuesSerializer.
 */
@file:OptIn(InternalSerializationApi::class)

package app.modifier.serializers

import com.obvabex.briralix.core.domain.models.components_props.modifiers.DimenValues
import com.obvabex.briralix.core.domain.models.components_props.modifiers.GradientBackground
import com.obvabex.briralix.core.domain.models.components_props.modifiers.GradientTileModes
import com.obvabex.briralix.core.domain.models.components_props.modifiers.GradientTypes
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

object GradientBackgroundSerializer :
    GeneratedSerializer<GradientBackground> {
    /**
     * The count 11 must equal the number of addElement calls below. Passing this lets the
     * descriptor reach childSerializers for the element descriptors. Every element is optional, so
     * an empty structure still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.modifiers.GradientBackground", this, 11).also {
            it.addElement("colors", isOptional = true)
            it.addElement("radius", isOptional = true)
            it.addElement("start", isOptional = true)
            it.addElement("center", isOptional = true)
            it.addElement("end", isOptional = true)
            it.addElement("startX", isOptional = true)
            it.addElement("endX", isOptional = true)
            it.addElement("startY", isOptional = true)
            it.addElement("endY", isOptional = true)
            it.addElement("tileModes", isOptional = true)
            it.addElement("type", isOptional = true)
        }

    /**
     * Position i must hold the serializer for descriptor element i: for example, index 1 radius is
     * Float and indices 2 to 4 are DimenValues. Reordering this list without the descriptor pairs
     * element names with the wrong serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            GradientBackground.`$childSerializers`[0].value,
            Float.serializer(),
            DimenValuesSerializer,
            DimenValuesSerializer,
            DimenValuesSerializer,
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer(),
            GradientBackground.`$childSerializers`[9].value,
            GradientBackground.`$childSerializers`[10].value,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Each local starts as a null or 0f placeholder, and an element absent from the input keeps
     * its placeholder with its bit clear. Element i sets bit 1 shl i, so input holding only colors
     * and type gives 1 or 0x400 = 0x401.
     */
    override fun deserialize(decoder: Decoder): GradientBackground {
        val lazySerializers = GradientBackground.`$childSerializers`
        var colors: List<String>? = null
        var radius: Float = 0f
        var start: DimenValues? = null
        var center: DimenValues? = null
        var end: DimenValues? = null
        var startX: Float = 0f
        var endX: Float = 0f
        var startY: Float = 0f
        var endY: Float = 0f
        var tileModes: GradientTileModes? = null
        var type: GradientTypes? = null
        // Bit mask of the elements present in the input
        var seenFields = 0
        var index: Int? = null
        decoder.beginStructure(descriptor).apply {
            // decodeElementIndex may report elements in any order and ends the loop with
            // DECODE_DONE. index keeps the last reported value so the else branch can name it.
            while ((decodeElementIndex(descriptor).also { index = it }) != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // The current value is passed back in, so a repeated key reaches the
                        // element serializer along with what was read before. The cast relies on
                        // entry 0 of the lazy array being a List<String> serializer.
                        colors = decodeSerializableElement(
                            descriptor, 0,
                            lazySerializers[0].value as KSerializer<List<String>>,
                            colors
                        )
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        radius = decodeFloatElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        start = decodeSerializableElement(
                            descriptor, 2,
                            DimenValuesSerializer,
                            start
                        )
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        center = decodeSerializableElement(
                            descriptor, 3,
                            DimenValuesSerializer,
                            center
                        )
                        seenFields = seenFields or 8
                    }
                    4 -> {
                        end = decodeSerializableElement(
                            descriptor, 4,
                            DimenValuesSerializer,
                            end
                        )
                        seenFields = seenFields or 0x10
                    }
                    5 -> {
                        startX = decodeFloatElement(descriptor, 5)
                        seenFields = seenFields or 0x20
                    }
                    6 -> {
                        endX = decodeFloatElement(descriptor, 6)
                        seenFields = seenFields or 0x40
                    }
                    7 -> {
                        startY = decodeFloatElement(descriptor, 7)
                        seenFields = seenFields or 0x80
                    }
                    8 -> {
                        endY = decodeFloatElement(descriptor, 8)
                        seenFields = seenFields or 0x100
                    }
                    9 -> {
                        // Entries 9 and 10 of the lazy array are resolved through .value only when
                        // these elements actually appear in the input.
                        tileModes = decodeSerializableElement(
                            descriptor, 9,
                            lazySerializers[9].value as KSerializer<GradientTileModes>,
                            tileModes
                        )
                        seenFields = seenFields or 0x200
                    }
                    10 -> {
                        type = decodeSerializableElement(
                            descriptor, 10,
                            lazySerializers[10].value as KSerializer<GradientTypes>,
                            type
                        )
                        seenFields = seenFields or 0x400
                    }
                    else -> throw UnknownFieldException(index ?: 0)
                }
            }
            // This is reached only after the loop sees DECODE_DONE. An exception from any element
            // decode skips it.
            endStructure(descriptor)
        }

        // The mask comes first so the constructor can tell values that were read from
        // placeholders. The remaining arguments follow descriptor order.
        return GradientBackground(seenFields, colors, radius, start, center, end, startX, endX, startY, endY, tileModes, type, null)
    }

    /**
     * output is captured inside apply and closed after it, so endStructure runs only once
     * write$Self has written its elements. A throw inside write$Self skips endStructure.
     */
    override fun serialize(encoder: Encoder, value: GradientBackground) {
        var output: CompositeEncoder? = null
        encoder.beginStructure(descriptor).apply {
            output = this
            GradientBackground.`write$Self`(value, this, descriptor)
        }
        output?.endStructure(descriptor)
    }


}
