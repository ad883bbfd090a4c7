package app.modifier.serializers

import app.ui.common.b_2
import app.serialization.j
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Border
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DimenValues
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import com.obvabex.briralix.core.domain.models.components_props.modifiers.FourValues
import com.obvabex.briralix.core.domain.models.components_props.modifiers.GradientBackground
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Scrollable
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape
import com.obvabex.briralix.core.domain.models.components_props.modifiers.WrapContent
import W3.a_2
import encoding.c_2
import encoding.d_2
import serialization.B_2
import serialization.C_2
import serialization.b0_2
import serialization.d0_2
import serialization.q0_2

/**
 * Reads and writes DynamicModifier as 24 optional elements, indexed 0 to 23 in the order of the k
 * calls in descriptor.
 */
internal object DynamicModifierSerializer : C_2 {

    override val descriptor: ed.g_2 = d0_2("com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier", DynamicModifierSerializer, 24).apply {
        k("width",true)
        k("height",true)
        k("blur",true)
        k("shadow",true)
        k("weight",true)
        k("backgroundColor",true)
        k("backgroundShape",true)
        k("backgroundGradient",true)
        k("offset",true)
        k("absoluteOffset",true)
        k("absolutePadding",true)
        k("padding",true)
        k("margin",true)
        k("scale",true)
        k("border",true)
        k("clippingShape",true)
        k("alignment",true)
        k("horizontalScroll",true)
        k("verticalScroll",true)
        k("fillMaxWidth",true)
        k("fillMaxHeight",true)
        k("fillMaxSize",true)
        k("wrapContent",true)
        k("animateContentSize",true)
    }
    /**
     * One entry per element index. Entries wrapped in b_2.u are exactly the elements read with p
     * in deserialize; the rest are read with h, k or j. Changing one side without the other breaks
     * the pairing.
     */
    override fun childSerializers(): Array<cd.a_2> = arrayOf(
        B_2.a,
        B_2.a,
        b_2.u(B_2.a),
        B_2.a,
        b_2.u(B_2.a),
        b_2.u(q0_2.a),
        ShapeSerializer,
        b_2.u(GradientBackgroundSerializer),
        DimenValuesSerializer,
        DimenValuesSerializer,
        FourValuesSerializer,
        FourValuesSerializer,
        FourValuesSerializer,
        DimenValuesSerializer,
        BorderSerializer,
        b_2.u(ShapeSerializer),
        b_2.u(DynamicModifier.`$childSerializers`[16].value as cd.a_2),
        b_2.u(ScrollableSerializer),
        b_2.u(ScrollableSerializer),
        b_2.u(B_2.a),
        b_2.u(B_2.a),
        b_2.u(B_2.a),
        b_2.u(WrapContentSerializer),
        gd.g_2.a,
    )


    override fun deserialize(decoder: c_2): DynamicModifier {
        // seen1 gets bit 1 shl i for each element i read. 24 elements need bits up to 0x800000,
        // which fits in an Int. Input holding only width, padding and animateContentSize gives 0x1
        // or 0x800 or 0x800000 = 0x800801.
        var seen1 = 0
        // width, height and shadow start at 0.0f and animateContentSize at false. Every other
        // element starts null and stays null when absent.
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

        val composite = decoder.c(descriptor)
        var exitI = true
        while (exitI) {
            // -1 ends the loop, and an index outside 0 to 23 throws j.
            when (val i = composite.u(descriptor)) {
                -1 -> exitI = false
                0 -> { width = composite.h(descriptor, 0); seen1 = seen1 or 0x1 }
                1 -> { height = composite.h(descriptor,1); seen1 = seen1 or 0x2 }
                2 -> { blur = composite.p(descriptor, 2, B_2.a, blur) as Float?; seen1 = seen1 or 0x4 }
                3 -> { shadow = composite.h(descriptor,3); seen1 = seen1 or 0x8 }
                4 -> { weight = composite.p(descriptor, 4, B_2.a, weight) as Float?; seen1 = seen1 or 0x10 }
                5 -> { backgroundColor = composite.p(descriptor, 5, q0_2.a, backgroundColor) as String?; seen1 = seen1 or 0x20 }
                6 -> { backgroundShape = composite.k(descriptor, 6, ShapeSerializer, backgroundShape) as Shape?; seen1 = seen1 or 0x40 }
                7 -> { backgroundGradient = composite.p(descriptor, 7, GradientBackgroundSerializer, backgroundGradient) as GradientBackground?; seen1 = seen1 or 0x80 }
                8 -> { offset = composite.k(descriptor, 8, DimenValuesSerializer, offset) as DimenValues?; seen1 = seen1 or 0x100 }
                9 -> { absoluteOffset = composite.k(descriptor, 9, DimenValuesSerializer, absoluteOffset) as DimenValues?; seen1 = seen1 or 0x200 }
                10 -> { absolutePadding = composite.k(descriptor, 10, FourValuesSerializer, absolutePadding) as FourValues?; seen1 = seen1 or 0x400 }
                11 -> { padding = composite.k(descriptor, 11, FourValuesSerializer, padding) as FourValues?; seen1 = seen1 or 0x800 }
                12 -> { margin = composite.k(descriptor, 12, FourValuesSerializer, margin) as FourValues?; seen1 = seen1 or 0x1000 }
                13 -> { scale = composite.k(descriptor, 13, DimenValuesSerializer, scale) as DimenValues?; seen1 = seen1 or 0x2000 }
                14 -> { border = composite.k(descriptor, 14, BorderSerializer, border) as Border?; seen1 = seen1 or 0x4000 }
                15 -> { clippingShape = composite.p(descriptor, 15, ShapeSerializer, clippingShape) as Shape?; seen1 = seen1 or 0x8000 }
                // The alignment serializer is looked up in DynamicModifier's own table at index
                // 16, the same lookup childSerializers uses, so both sides agree. The table index
                // must stay tied to the alignment element.
                16 -> { alignment = composite.p(descriptor, 16, DynamicModifier.`$childSerializers`[16].value as cd.a_2, alignment) as a_2?; seen1 = seen1 or 0x10000 }
                17 -> { horizontalScroll = composite.p(descriptor, 17, ScrollableSerializer, horizontalScroll) as Scrollable?; seen1 = seen1 or 0x20000 }
                18 -> { verticalScroll = composite.p(descriptor, 18, ScrollableSerializer, verticalScroll) as Scrollable?; seen1 = seen1 or 0x40000 }
                19 -> { fillMaxWidth = composite.p(descriptor, 19, B_2.a, fillMaxWidth) as Float?; seen1 = seen1 or 0x80000 }
                20 -> { fillMaxHeight = composite.p(descriptor, 20, B_2.a, fillMaxHeight) as Float?; seen1 = seen1 or 0x100000 }
                21 -> { fillMaxSize = composite.p(descriptor, 21, B_2.a, fillMaxSize) as Float?; seen1 = seen1 or 0x200000 }
                22 -> { wrapContent = composite.p(descriptor, 22, WrapContentSerializer, wrapContent) as WrapContent?; seen1 = seen1 or 0x400000 }
                23 -> { animateContentSize = composite.j(descriptor, 23); seen1 = seen1 or 0x800000 }
                else -> throw j(i)
            }
        }
        // Called only after the loop ends, once every element present has been read.
        composite.b(descriptor)
        // Arguments follow element order after seen1. Swapping two of the same type, such as
        // padding and margin, would compile and silently exchange them.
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

    override fun serialize(encoder: d_2, value: Any?) {
        // value must be a DynamicModifier; any other type fails this cast with ClassCastException.
        val modifier = value as DynamicModifier
        val s = encoder.c(descriptor)
        // The model's write method emits the fields into s, and s.b runs only after it returns.
        DynamicModifier.`write$Self$core_release`(modifier, s, descriptor)
        s.b(descriptor)
    }
    override fun typeParametersSerializers() = b0_2.b
}
