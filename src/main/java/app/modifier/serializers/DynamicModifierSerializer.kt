/*
 * Converts DynamicModifier to and from a structure of 24 elements, handing nested values to the
 * Dimen, FourValues, Border, Shape, GradientBackground, Scrollable and WrapContent serializers.
 * deserialize starts every field at a placeholder, then reads elements by index in any order,
 * setting bit i of a mask for element i. It passes the mask and the values to the model's
 * constructor. serialize hands the work to the model's own write method inside one structure. The
 * element order in descriptor, the serializer array and the when branches must stay aligned.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.modifier.serializers

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.UnknownFieldException as j
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Border
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DimenValues
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import com.obvabex.briralix.core.domain.models.components_props.modifiers.FourValues
import com.obvabex.briralix.core.domain.models.components_props.modifiers.GradientBackground
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Scrollable
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape
import com.obvabex.briralix.core.domain.models.components_props.modifiers.WrapContent
import com.obvabex.briralix.core.domain.enums.component_props.common.PositionAlignment as a_2
import kotlinx.serialization.encoding.Decoder as c_2
import kotlinx.serialization.encoding.Encoder as d_2
import kotlinx.serialization.internal.FloatSerializer as B_2
import kotlinx.serialization.internal.GeneratedSerializer as C_2
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as d0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer as q0_2
import kotlinx.serialization.internal.BooleanSerializer

/**
 * Reads and writes DynamicModifier as 24 optional elements, indexed 0 to 23 in the order of the
 * addElement calls in descriptor.
 */
internal object DynamicModifierSerializer : C_2<DynamicModifier> {

    /**
     * The count 24 must equal the number of addElement calls below. The descriptor is given this
     * object so it can take element serializers from childSerializers.
     */
    override val descriptor: SerialDescriptor = d0_2("com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier", DynamicModifierSerializer, 24).apply {
        addElement("width",true)
        addElement("height",true)
        addElement("blur",true)
        addElement("shadow",true)
        addElement("weight",true)
        addElement("backgroundColor",true)
        addElement("backgroundShape",true)
        addElement("backgroundGradient",true)
        addElement("offset",true)
        addElement("absoluteOffset",true)
        addElement("absolutePadding",true)
        addElement("padding",true)
        addElement("margin",true)
        addElement("scale",true)
        addElement("border",true)
        addElement("clippingShape",true)
        addElement("alignment",true)
        addElement("horizontalScroll",true)
        addElement("verticalScroll",true)
        addElement("fillMaxWidth",true)
        addElement("fillMaxHeight",true)
        addElement("fillMaxSize",true)
        addElement("wrapContent",true)
        addElement("animateContentSize",true)
    }
    /**
     * One entry per element index. Entries made nullable are exactly the elements read with
     * decodeNullableSerializableElement in deserialize; the rest are read with decodeFloatElement,
     * decodeSerializableElement or decodeBooleanElement. Changing one side without the other breaks
     * the pairing.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        B_2,
        B_2,
        B_2.nullable,
        B_2,
        B_2.nullable,
        q0_2.nullable,
        ShapeSerializer,
        GradientBackgroundSerializer.nullable,
        DimenValuesSerializer,
        DimenValuesSerializer,
        FourValuesSerializer,
        FourValuesSerializer,
        FourValuesSerializer,
        DimenValuesSerializer,
        BorderSerializer,
        ShapeSerializer.nullable,
        (DynamicModifier.`$childSerializers`[16].value as KSerializer<a_2>).nullable,
        ScrollableSerializer.nullable,
        ScrollableSerializer.nullable,
        B_2.nullable,
        B_2.nullable,
        B_2.nullable,
        WrapContentSerializer.nullable,
        BooleanSerializer,
    )


    /**
     * Elements 0, 1 and 3 are read as plain floats and element 23 as a plain boolean, so they
     * start at 0f and false; every other element starts at null.
     */
    override fun deserialize(decoder: c_2): DynamicModifier {
        // Element i sets bit 1 shl i. Input holding padding (11) and animateContentSize (23)
        // yields seen1 = 0x800 | 0x800000 = 0x800800, and bits 0 to 23 all fit in this one Int.
        var seen1 = 0
        var width = 0.0f
        var height = 0.0f
        var blur: Float? = null
        var shadow = 0.0f
        var weight: Float? = null
        var backgroundColor: String? = null
        var backgroundShape: Shape? = null
        var backgroundGradient: GradientBackground? = null
        var offset: DimenValues? = null
        var absoluteOffset: DimenValues? = null
        var absolutePadding: FourValues? = null
        var padding: FourValues? = null
        var margin: FourValues? = null
        var scale: DimenValues? = null
        var border: Border? = null
        var clippingShape: Shape? = null
        var alignment: a_2? = null
        var horizontalScroll: Scrollable? = null
        var verticalScroll: Scrollable? = null
        var fillMaxWidth: Float? = null
        var fillMaxHeight: Float? = null
        var fillMaxSize: Float? = null
        var wrapContent: WrapContent? = null
        var animateContentSize = false

        // Every element is read from composite, not from decoder, between beginStructure and
        // endStructure.
        val composite = decoder.beginStructure(descriptor)
        var exitI = true
        while (exitI) {
            // -1 ends the loop and an index outside 0 to 23 throws UnknownFieldException. When an
            // index repeats, the later read replaces the value, and OR-ing the same bit again
            // leaves seen1 unchanged.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> exitI = false
                // width, height and shadow (0, 1 and 3) are non-null floats read with
                // decodeFloatElement, matching the bare B_2 entries at those indices.
                0 -> { width = composite.decodeFloatElement(descriptor, 0); seen1 = seen1 or 0x1 }
                1 -> { height = composite.decodeFloatElement(descriptor,1); seen1 = seen1 or 0x2 }
                // Nullable elements go through decodeNullableSerializableElement with the
                // element's serializer, so an explicit null in the input is stored as null.
                2 -> { blur = composite.decodeNullableSerializableElement(descriptor, 2, B_2, blur) as Float?; seen1 = seen1 or 0x4 }
                3 -> { shadow = composite.decodeFloatElement(descriptor,3); seen1 = seen1 or 0x8 }
                4 -> { weight = composite.decodeNullableSerializableElement(descriptor, 4, B_2, weight) as Float?; seen1 = seen1 or 0x10 }
                5 -> { backgroundColor = composite.decodeNullableSerializableElement(descriptor, 5, q0_2, backgroundColor) as String?; seen1 = seen1 or 0x20 }
                // Elements 6 and 8 to 14 use decodeSerializableElement with non-nullable
                // serializers, unlike the nullable elements around them. The value already held
                // goes in as the previous value for the nested read.
                6 -> { backgroundShape = composite.decodeSerializableElement(descriptor, 6, ShapeSerializer, backgroundShape) as Shape?; seen1 = seen1 or 0x40 }
                7 -> { backgroundGradient = composite.decodeNullableSerializableElement(descriptor, 7, GradientBackgroundSerializer, backgroundGradient) as GradientBackground?; seen1 = seen1 or 0x80 }
                8 -> { offset = composite.decodeSerializableElement(descriptor, 8, DimenValuesSerializer, offset) as DimenValues?; seen1 = seen1 or 0x100 }
                9 -> { absoluteOffset = composite.decodeSerializableElement(descriptor, 9, DimenValuesSerializer, absoluteOffset) as DimenValues?; seen1 = seen1 or 0x200 }
                10 -> { absolutePadding = composite.decodeSerializableElement(descriptor, 10, FourValuesSerializer, absolutePadding) as FourValues?; seen1 = seen1 or 0x400 }
                11 -> { padding = composite.decodeSerializableElement(descriptor, 11, FourValuesSerializer, padding) as FourValues?; seen1 = seen1 or 0x800 }
                12 -> { margin = composite.decodeSerializableElement(descriptor, 12, FourValuesSerializer, margin) as FourValues?; seen1 = seen1 or 0x1000 }
                13 -> { scale = composite.decodeSerializableElement(descriptor, 13, DimenValuesSerializer, scale) as DimenValues?; seen1 = seen1 or 0x2000 }
                14 -> { border = composite.decodeSerializableElement(descriptor, 14, BorderSerializer, border) as Border?; seen1 = seen1 or 0x4000 }
                // clippingShape uses the same ShapeSerializer as backgroundShape, but as a
                // nullable element.
                15 -> { clippingShape = composite.decodeNullableSerializableElement(descriptor, 15, ShapeSerializer, clippingShape) as Shape?; seen1 = seen1 or 0x8000 }
                // The alignment serializer comes from entry 16 of DynamicModifier's
                // `$childSerializers`, the same entry childSerializers uses, so the two stay in
                // step. Its value is cast to a serializer of a_2.
                16 -> { alignment = composite.decodeNullableSerializableElement(descriptor, 16, DynamicModifier.`$childSerializers`[16].value as KSerializer<a_2>, alignment) as a_2?; seen1 = seen1 or 0x10000 }
                17 -> { horizontalScroll = composite.decodeNullableSerializableElement(descriptor, 17, ScrollableSerializer, horizontalScroll) as Scrollable?; seen1 = seen1 or 0x20000 }
                18 -> { verticalScroll = composite.decodeNullableSerializableElement(descriptor, 18, ScrollableSerializer, verticalScroll) as Scrollable?; seen1 = seen1 or 0x40000 }
                // fillMaxWidth, fillMaxHeight and fillMaxSize (19 to 21) are nullable floats.
                // Whether they are absent or set to an explicit null, they end up null; only bits
                // 0x80000 to 0x200000 show whether they appeared.
                19 -> { fillMaxWidth = composite.decodeNullableSerializableElement(descriptor, 19, B_2, fillMaxWidth) as Float?; seen1 = seen1 or 0x80000 }
                20 -> { fillMaxHeight = composite.decodeNullableSerializableElement(descriptor, 20, B_2, fillMaxHeight) as Float?; seen1 = seen1 or 0x100000 }
                21 -> { fillMaxSize = composite.decodeNullableSerializableElement(descriptor, 21, B_2, fillMaxSize) as Float?; seen1 = seen1 or 0x200000 }
                22 -> { wrapContent = composite.decodeNullableSerializableElement(descriptor, 22, WrapContentSerializer, wrapContent) as WrapContent?; seen1 = seen1 or 0x400000 }
                // The last element is a plain boolean at bit 0x800000, matching BooleanSerializer
                // at the end of childSerializers.
                23 -> { animateContentSize = composite.decodeBooleanElement(descriptor, 23); seen1 = seen1 or 0x800000 }
                else -> throw j(i)
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow the element order, with seen1 first and a trailing null. Elements never
        // read keep their placeholders, and seen1 shows which ones those are.
        return DynamicModifier(
            seen1,
            width,
            height,
            blur,
            shadow,
            weight,
            backgroundColor,
            backgroundShape,
            backgroundGradient,
            offset,
            absoluteOffset,
            absolutePadding,
            padding,
            margin,
            scale,
            border,
            clippingShape,
            alignment,
            horizontalScroll,
            verticalScroll,
            fillMaxWidth,
            fillMaxHeight,
            fillMaxSize,
            wrapContent,
            animateContentSize,
            null,
        )

    }

    override fun serialize(encoder: d_2, value: DynamicModifier) {
        val modifier = value as DynamicModifier
        // beginStructure must come before the model's write call, which writes into s rather than
        // into encoder.
        val s = encoder.beginStructure(descriptor)
        // The model's write method emits the fields into s, and s.endStructure runs only after it returns.
        DynamicModifier.`write$Self$core_release`(modifier, s, descriptor)
        s.endStructure(descriptor)
    }
    /**
     * DynamicModifier has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY
}
