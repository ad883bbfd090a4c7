/*
 * Reads and writes ACTextProps with kotlinx.serialization as a structure of 17 optional elements.
 * The descriptor gives each element its name and index, and childSerializers gives one serializer
 * per index. deserialize takes elements in whatever order the decoder yields them and marks each
 * one in a bitmask, then passes the values and the mask to the ACTextProps constructor. serialize
 * hands the writing to a static writer on ACTextProps, called between beginStructure and
 * endStructure. Element order must match across the descriptor, childSerializers, the decode
 * branches and the constructor call.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serializers

import kotlinx.serialization.builtins.nullable
import app.modifier.serializers.DynamicModifierSerializer
import com.obvabex.briralix.core.domain.enums.component_props.common.PositionAlignment
import app.serialization.props.EasyClickPropsSerializer
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextAlign
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextDecoration
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextFontStyles
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextOverflow
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnit
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ACTextPropsSerializer : GeneratedSerializer<ACTextProps> {
    /**
     * Each element is added with isOptional set to true, so input may leave out any of them. The
     * position of each addElement call is that element's index, from 0 for text to 16 for
     * clickProps.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps",
        this,
        17
    ).apply {
        addElement("text", true)
        addElement("modifier", true)
        addElement("containerModifier", true)
        addElement("containerAlignment", true)
        addElement("fontSize", true)
        addElement("fontStyles", true)
        addElement("color", true)
        addElement("fontWeight", true)
        addElement("letterSpacing", true)
        addElement("textDecoration", true)
        addElement("textAlign", true)
        addElement("lineHeight", true)
        addElement("overflow", true)
        addElement("softWrap", true)
        addElement("maxLines", true)
        addElement("minLines", true)
        addElement("clickProps", true)
    }

    /**
     * Each lazy entry is read with .value, which builds that serializer on first use. The casts
     * give entries 5, 9 and 10 a concrete type so that the nullable wrapper can be applied to
     * them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ACTextProps.`$childSerializers`
        // Entry i must be the serializer for element i. The elements made nullable are exactly
        // those decoded with decodeNullableSerializableElement below; modifier,
        // containerAlignment, fontSize, letterSpacing, overflow, softWrap, maxLines and minLines
        // are not wrapped.
        return arrayOf(
            StringSerializer.nullable,
            DynamicModifierSerializer,
            DynamicModifierSerializer.nullable,
            lazySerializers[3].value,
            ACTextUnitSerializer,
            (lazySerializers[5].value as KSerializer<ACTextFontStyles>).nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            ACTextUnitSerializer,
            (lazySerializers[9].value as KSerializer<ACTextDecoration>).nullable,
            (lazySerializers[10].value as KSerializer<ACTextAlign>).nullable,
            ACTextUnitSerializer.nullable,
            lazySerializers[12].value,
            BooleanSerializer,
            IntSerializer,
            IntSerializer,
            EasyClickPropsSerializer.nullable
        )
    }

    /**
     * Each pass of the loop asks the decoder for the next element index and decodes only that
     * element into its local. The loop ends when decodeElementIndex returns -1, which is
     * CompositeDecoder.DECODE_DONE.
     */
    override fun deserialize(decoder: Decoder): ACTextProps {
        val descriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = ACTextProps.`$childSerializers`
        // Object locals start as null and primitives start as false or 0. For any element the
        // input leaves out, that starting value reaches the constructor unchanged and its bit
        // stays clear.
        var text: String? = null
        var modifier: DynamicModifier? = null
        var containerModifier: DynamicModifier? = null
        var containerAlignment: PositionAlignment? = null
        var fontSize: ACTextUnit? = null
        var fontStyles: ACTextFontStyles? = null
        var color: String? = null
        var fontWeight: Int? = null
        var letterSpacing: ACTextUnit? = null
        var textDecoration: ACTextDecoration? = null
        var textAlign: ACTextAlign? = null
        var lineHeight: ACTextUnit? = null
        var overflow: ACTextOverflow? = null
        var clickProps: EasyClickProps? = null
        var softWrap: Boolean = false
        var maxLines: Int = 0
        var minLines: Int = 0
        // One bit per element that was present in the input.
        var presentFields: Int = 0
        var continueReading: Int = 1

        // For example, with input holding only text and fontSize, the loop runs three times: index
        // 0 sets bit 1, index 4 sets bit 16, and then -1 stops the loop, leaving presentFields at
        // 17.
        while (continueReading != 0) {
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> continueReading = 0
                0 -> {
                    // The current value goes in as the previous value, so a repeated key is
                    // decoded against what was read the first time. Setting the same bit again has
                    // no effect.
                    text = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, text) as String?
                    presentFields = presentFields or 1
                }
                1 -> {
                    // Non-nullable elements are read with decodeSerializableElement and cast to a
                    // non-null type, so a null result here would fail the cast.
                    modifier = input.decodeSerializableElement(descriptor, 1, DynamicModifierSerializer, modifier) as DynamicModifier
                    presentFields = presentFields or 2
                }
                2 -> {
                    containerModifier = input.decodeNullableSerializableElement(descriptor, 2, DynamicModifierSerializer, containerModifier) as DynamicModifier?
                    presentFields = presentFields or 4
                }
                3 -> {
                    containerAlignment = input.decodeSerializableElement(descriptor, 3, lazySerializers[3].value, containerAlignment) as PositionAlignment
                    presentFields = presentFields or 8
                }
                4 -> {
                    fontSize = input.decodeSerializableElement(descriptor, 4, ACTextUnitSerializer, fontSize) as ACTextUnit
                    presentFields = presentFields or 16
                }
                5 -> {
                    fontStyles = input.decodeNullableSerializableElement(descriptor, 5, lazySerializers[5].value, fontStyles) as ACTextFontStyles?
                    presentFields = presentFields or 32
                }
                6 -> {
                    color = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, color) as String?
                    presentFields = presentFields or 64
                }
                7 -> {
                    fontWeight = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer, fontWeight) as Int?
                    presentFields = presentFields or 128
                }
                8 -> {
                    letterSpacing = input.decodeSerializableElement(descriptor, 8, ACTextUnitSerializer, letterSpacing) as ACTextUnit
                    presentFields = presentFields or 256
                }
                9 -> {
                    textDecoration = input.decodeNullableSerializableElement(descriptor, 9, lazySerializers[9].value, textDecoration) as ACTextDecoration?
                    presentFields = presentFields or 512
                }
                10 -> {
                    textAlign = input.decodeNullableSerializableElement(descriptor, 10, lazySerializers[10].value, textAlign) as ACTextAlign?
                    presentFields = presentFields or 1024
                }
                11 -> {
                    lineHeight = input.decodeNullableSerializableElement(descriptor, 11, ACTextUnitSerializer, lineHeight) as ACTextUnit?
                    presentFields = presentFields or 2048
                }
                12 -> {
                    overflow = input.decodeSerializableElement(descriptor, 12, lazySerializers[12].value, overflow) as ACTextOverflow
                    presentFields = presentFields or 4096
                }
                13 -> {
                    // Primitive elements are read with no previous value, so if a key repeats, the
                    // later value overwrites the earlier one.
                    softWrap = input.decodeBooleanElement(descriptor, 13)
                    presentFields = presentFields or 8192
                }
                14 -> {
                    maxLines = input.decodeIntElement(descriptor, 14)
                    presentFields = presentFields or 16384
                }
                15 -> {
                    minLines = input.decodeIntElement(descriptor, 15)
                    presentFields = presentFields or 32768
                }
                16 -> {
                    clickProps = input.decodeNullableSerializableElement(descriptor, 16, EasyClickPropsSerializer, clickProps) as EasyClickProps?
                    presentFields = presentFields or 65536
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // This closes the structure opened by beginStructure, and it must only run once the loop
        // has received -1.
        input.endStructure(descriptor)
        // After the mask, the arguments follow element order 0 to 16. The mask lets the
        // constructor tell an element that was left out from one that was decoded as null, false
        // or 0.
        return ACTextProps(
            presentFields,
            text,
            modifier,
            containerModifier,
            containerAlignment,
            fontSize,
            fontStyles,
            color,
            fontWeight,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            minLines,
            clickProps,
            null
        )
    }

    /**
     * ACTextProps' static writer emits every element. It has to run between beginStructure and
     * endStructure on the same descriptor so that its output lands inside this structure.
     */
    override fun serialize(encoder: Encoder, value: ACTextProps) {
        val descriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        ACTextProps.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * ACTextProps takes no type parameters, so there are no serializers to supply for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
