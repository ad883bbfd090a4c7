/*
 * Describes a component's size, colour, shape, offsets, spacing, scrolling, fill and content-size
 * settings as one immutable value that kotlinx.serialization can read and write. Every property
 * has a default, and three paths depend on those defaults. The mask constructor puts in the
 * default for each set bit. The companion's writer leaves out any element still equal to a fresh
 * default instance. The companion's invoke fills in the default for any element whose bit in seen
 * is clear. All three address the 24 properties by position, 0 for width through 23 for
 * animateContentSize, with bit i equal to 1 shl i, so adding, removing or reordering a property
 * means changing that position in the constructor, $childSerializers, the writer and invoke
 * together.
 */
package com.obvabex.briralix.core.domain.models.components_props.modifiers

import com.obvabex.briralix.core.domain.enums.component_props.common.PositionAlignment
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import app.modifier.serializers.BorderSerializer
import app.modifier.serializers.DimenValuesSerializer
import app.modifier.serializers.FourValuesSerializer
import app.modifier.serializers.GradientBackgroundSerializer
import app.modifier.serializers.ScrollableSerializer
import app.modifier.serializers.ShapeSerializer
import app.modifier.serializers.WrapContentSerializer

/**
 * The writer compares each property with these defaults to decide what to omit, so changing a
 * default changes the serialized output of existing values and also what input without that
 * element decodes to. Non-null complex values such as backgroundShape and scale default to new
 * instances, so whether one counts as default depends on its type's equals. scale starts at
 * DimenValues(1f, 1f), unlike offset's DimenValues().
 */
@Serializable
data class DynamicModifier(
    // Size //
    val width: Float = -1f,
    val height: Float = -1f,
    val blur: Float? = null,
    val shadow: Float = 0f,
    val weight: Float? = null,

    // Color //
    val backgroundColor: String? = null,

    // Complex Values //
    val backgroundShape: Shape = Shape(),
    val backgroundGradient: GradientBackground? = null,
    val offset: DimenValues = DimenValues(),
    val absoluteOffset: DimenValues = DimenValues(),
    val absolutePadding: FourValues = FourValues(),
    val padding: FourValues = FourValues(),
    val margin: FourValues = FourValues(),
    val scale: DimenValues = DimenValues(1f, 1f),
    val border: Border = Border(),
    val clippingShape: Shape? = null,
    val alignment: PositionAlignment? = null,
    val horizontalScroll: Scrollable? = null,
    val verticalScroll: Scrollable? = null,

    // Fill //
    val fillMaxWidth: Float? = null,
    val fillMaxHeight: Float? = null,
    val fillMaxSize: Float? = null,

    // Other //
    val wrapContent: WrapContent? = null,
    val animateContentSize: Boolean = true,
) {
    /**
     * The default-argument form as the Java samples (app/demo/navigation/NavigationBarSamples.java)
     * call it: bit i of mask leaves parameter i at its default. The compiler's own form of it is
     * synthetic, which javac does not see.
     */
    constructor(
        width: Float, height: Float, blur: Float?, shadow: Float,
        weight: Float?, backgroundColor: String?, backgroundShape: Shape?, backgroundGradient: GradientBackground?,
        offset: DimenValues?, absoluteOffset: DimenValues?, absolutePadding: FourValues?, padding: FourValues?,
        margin: FourValues?, scale: DimenValues?, border: Border?, clippingShape: Shape?,
        alignment: PositionAlignment?, horizontalScroll: Scrollable?, verticalScroll: Scrollable?, fillMaxWidth: Float?,
        fillMaxHeight: Float?, fillMaxSize: Float?, wrapContent: WrapContent?, animateContentSize: Boolean,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        if (mask and 1 != 0) -1f else width, if (mask and 2 != 0) -1f else height,
        if (mask and 4 != 0) null else blur, if (mask and 8 != 0) 0f else shadow,
        if (mask and 16 != 0) null else weight, if (mask and 32 != 0) null else backgroundColor,
        if (mask and 64 != 0) Shape() else backgroundShape!!, if (mask and 128 != 0) null else backgroundGradient,
        if (mask and 256 != 0) DimenValues() else offset!!, if (mask and 512 != 0) DimenValues() else absoluteOffset!!,
        if (mask and 1024 != 0) FourValues() else absolutePadding!!, if (mask and 2048 != 0) FourValues() else padding!!,
        if (mask and 4096 != 0) FourValues() else margin!!, if (mask and 8192 != 0) DimenValues(1f, 1f) else scale!!,
        if (mask and 16384 != 0) Border() else border!!, if (mask and 32768 != 0) null else clippingShape,
        if (mask and 65536 != 0) null else alignment, if (mask and 131072 != 0) null else horizontalScroll,
        if (mask and 262144 != 0) null else verticalScroll, if (mask and 524288 != 0) null else fillMaxWidth,
        if (mask and 1048576 != 0) null else fillMaxHeight, if (mask and 2097152 != 0) null else fillMaxSize,
        if (mask and 4194304 != 0) null else wrapContent, if (mask and 8388608 != 0) true else animateContentSize,
    )

    /**
     * Holds the per-element serialization helpers; each one indexes elements by the same 0-to-23
     * position as the primary constructor's parameters.
     */
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { Float.serializer() },
                lazy { Float.serializer() },
                lazy { Float.serializer() },
                lazy { Float.serializer() },
                lazy { Float.serializer() },
                lazy { String.serializer() },
                lazy { ShapeSerializer },
                lazy { GradientBackgroundSerializer },
                lazy { DimenValuesSerializer },
                lazy { DimenValuesSerializer },
                lazy { FourValuesSerializer },
                lazy { FourValuesSerializer },
                lazy { FourValuesSerializer },
                lazy { DimenValuesSerializer },
                lazy { BorderSerializer },
                lazy { ShapeSerializer },
                lazy { PositionAlignment.serializer() },
                lazy { ScrollableSerializer },
                lazy { ScrollableSerializer },
                lazy { Float.serializer() },
                lazy { Float.serializer() },
                lazy { Float.serializer() },
                lazy { WrapContentSerializer },
                lazy { Boolean.serializer() },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: DynamicModifier, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A fresh default instance is the reference for every comparison below; it is built on
            // each call, with its own default sub-objects, rather than kept in a field.
            val defaults = DynamicModifier()
            // Element 0: a width of -1f matches the default and is skipped unless the format asks
            // for defaults, while 120f is written. The comparison is IEEE float !=, so a NaN width
            // never equals the default and is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.width != defaults.width) {
                output.encodeFloatElement(serialDesc, 0, self.width)
            }
            // Element 1 follows the same rule as width, with the same -1f default.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.height != defaults.height) {
                output.encodeFloatElement(serialDesc, 1, self.height)
            }
            // Nullable elements go through encodeNullableSerializableElement with the non-null
            // serializer. A blur of 2.5f is written as a float, and a null blur, being the
            // default, is dropped; if the format forces defaults, the null itself is encoded.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.blur != defaults.blur) {
                output.encodeNullableSerializableElement(serialDesc, 2, Float.serializer(), self.blur)
            }
            // Shadow defaults to 0f rather than null, so 0f is skipped and any other value, such
            // as 4f, is written as a plain float.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.shadow != defaults.shadow) {
                output.encodeFloatElement(serialDesc, 3, self.shadow)
            }
            // weight is dropped only when null; 0f is not the default here and is written.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.weight != defaults.weight) {
                output.encodeNullableSerializableElement(serialDesc, 4, Float.serializer(), self.weight)
            }
            // backgroundColor is written as a string whenever it is non-null, since only null
            // matches the default.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.backgroundColor != defaults.backgroundColor) {
                output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.backgroundColor)
            }
            // For this non-null complex element the test calls Shape's equals against a new
            // Shape(), so a shape is omitted only if Shape's own equality finds it equal to that
            // default.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.backgroundShape != defaults.backgroundShape) {
                output.encodeSerializableElement(serialDesc, 6, ShapeSerializer, self.backgroundShape)
            }
            // The gradient is nullable with a null default, so any gradient present is written.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.backgroundGradient != defaults.backgroundGradient) {
                output.encodeNullableSerializableElement(serialDesc, 7, GradientBackgroundSerializer, self.backgroundGradient)
            }
            // offset compares against its own new DimenValues() and shares DimenValuesSerializer
            // with absoluteOffset and scale.
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.offset != defaults.offset) {
                output.encodeSerializableElement(serialDesc, 8, DimenValuesSerializer, self.offset)
            }
            // Element 9 has the same serializer and default as offset; only the index tells the
            // two apart in the output.
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.absoluteOffset != defaults.absoluteOffset) {
                output.encodeSerializableElement(serialDesc, 9, DimenValuesSerializer, self.absoluteOffset)
            }
            // The three FourValues elements, 10 to 12, each compare against a new FourValues() and
            // are written with FourValuesSerializer.
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.absolutePadding != defaults.absolutePadding) {
                output.encodeSerializableElement(serialDesc, 10, FourValuesSerializer, self.absolutePadding)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.padding != defaults.padding) {
                output.encodeSerializableElement(serialDesc, 11, FourValuesSerializer, self.padding)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || self.margin != defaults.margin) {
                output.encodeSerializableElement(serialDesc, 12, FourValuesSerializer, self.margin)
            }
            // scale's default is DimenValues(1f, 1f), so a DimenValues() here differs from the
            // default and is written, while DimenValues(1f, 1f) is omitted when DimenValues'
            // equals finds it equal.
            if (output.shouldEncodeElementDefault(serialDesc, 13) || self.scale != defaults.scale) {
                output.encodeSerializableElement(serialDesc, 13, DimenValuesSerializer, self.scale)
            }
            // border compares against a new Border(); like backgroundShape it is never null, so
            // encodeSerializableElement is used.
            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.border != defaults.border) {
                output.encodeSerializableElement(serialDesc, 14, BorderSerializer, self.border)
            }
            // clippingShape uses the same ShapeSerializer as backgroundShape but is nullable with
            // a null default, so only a present shape is written.
            if (output.shouldEncodeElementDefault(serialDesc, 15) || self.clippingShape != defaults.clippingShape) {
                output.encodeNullableSerializableElement(serialDesc, 15, ShapeSerializer, self.clippingShape)
            }
            // alignment is written with the enum's own serializer, and only when it is non-null.
            if (output.shouldEncodeElementDefault(serialDesc, 16) || self.alignment != defaults.alignment) {
                output.encodeNullableSerializableElement(serialDesc, 16, PositionAlignment.serializer(), self.alignment)
            }
            // Elements 17 and 18 are separate entries that share ScrollableSerializer; each is
            // written only when set.
            if (output.shouldEncodeElementDefault(serialDesc, 17) || self.horizontalScroll != defaults.horizontalScroll) {
                output.encodeNullableSerializableElement(serialDesc, 17, ScrollableSerializer, self.horizontalScroll)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 18) || self.verticalScroll != defaults.verticalScroll) {
                output.encodeNullableSerializableElement(serialDesc, 18, ScrollableSerializer, self.verticalScroll)
            }
            // Elements 19 to 21 are nullable floats with null defaults, so any number, including
            // 0f, is written.
            if (output.shouldEncodeElementDefault(serialDesc, 19) || self.fillMaxWidth != defaults.fillMaxWidth) {
                output.encodeNullableSerializableElement(serialDesc, 19, Float.serializer(), self.fillMaxWidth)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 20) || self.fillMaxHeight != defaults.fillMaxHeight) {
                output.encodeNullableSerializableElement(serialDesc, 20, Float.serializer(), self.fillMaxHeight)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 21) || self.fillMaxSize != defaults.fillMaxSize) {
                output.encodeNullableSerializableElement(serialDesc, 21, Float.serializer(), self.fillMaxSize)
            }
            // wrapContent, element 22, is written only when non-null.
            if (output.shouldEncodeElementDefault(serialDesc, 22) || self.wrapContent != defaults.wrapContent) {
                output.encodeNullableSerializableElement(serialDesc, 22, WrapContentSerializer, self.wrapContent)
            }
            // animateContentSize defaults to true, so only false is written unless defaults are
            // forced; its bit is 1 shl 23, 0x800000.
            if (output.shouldEncodeElementDefault(serialDesc, 23) || self.animateContentSize != defaults.animateContentSize) {
                output.encodeBooleanElement(serialDesc, 23, self.animateContentSize)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            width: Float,
            height: Float,
            blur: Float?,
            shadow: Float,
            weight: Float?,
            backgroundColor: String?,
            backgroundShape: Shape?,
            backgroundGradient: GradientBackground?,
            offset: DimenValues?,
            absoluteOffset: DimenValues?,
            absolutePadding: FourValues?,
            padding: FourValues?,
            margin: FourValues?,
            scale: DimenValues?,
            border: Border?,
            clippingShape: Shape?,
            alignment: PositionAlignment?,
            horizontalScroll: Scrollable?,
            verticalScroll: Scrollable?,
            fillMaxWidth: Float?,
            fillMaxHeight: Float?,
            fillMaxSize: Float?,
            wrapContent: WrapContent?,
            animateContentSize: Boolean,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): DynamicModifier {
            // Supplies the value for each element whose bit in seen is clear, so an absent element
            // gets exactly what the primary constructor would give it.
            val defaults = DynamicModifier()
            // Bit i is 1 shl i for element i. With seen = 0x2001, width (0x1) and scale (0x2000)
            // come from the arguments and the other 22 elements come from defaults. For the
            // non-null types a set bit requires a non-null argument, or !! throws
            // NullPointerException; a clear bit ignores the argument, null or not. marker is not
            // read.
            return DynamicModifier(
                width = if (seen and 0x1 != 0) width else defaults.width,
                height = if (seen and 0x2 != 0) height else defaults.height,
                blur = if (seen and 0x4 != 0) blur else defaults.blur,
                shadow = if (seen and 0x8 != 0) shadow else defaults.shadow,
                weight = if (seen and 0x10 != 0) weight else defaults.weight,
                backgroundColor = if (seen and 0x20 != 0) backgroundColor else defaults.backgroundColor,
                backgroundShape = if (seen and 0x40 != 0) backgroundShape!! else defaults.backgroundShape,
                backgroundGradient = if (seen and 0x80 != 0) backgroundGradient else defaults.backgroundGradient,
                offset = if (seen and 0x100 != 0) offset!! else defaults.offset,
                absoluteOffset = if (seen and 0x200 != 0) absoluteOffset!! else defaults.absoluteOffset,
                absolutePadding = if (seen and 0x400 != 0) absolutePadding!! else defaults.absolutePadding,
                padding = if (seen and 0x800 != 0) padding!! else defaults.padding,
                margin = if (seen and 0x1000 != 0) margin!! else defaults.margin,
                scale = if (seen and 0x2000 != 0) scale!! else defaults.scale,
                border = if (seen and 0x4000 != 0) border!! else defaults.border,
                clippingShape = if (seen and 0x8000 != 0) clippingShape else defaults.clippingShape,
                alignment = if (seen and 0x10000 != 0) alignment else defaults.alignment,
                horizontalScroll = if (seen and 0x20000 != 0) horizontalScroll else defaults.horizontalScroll,
                verticalScroll = if (seen and 0x40000 != 0) verticalScroll else defaults.verticalScroll,
                fillMaxWidth = if (seen and 0x80000 != 0) fillMaxWidth else defaults.fillMaxWidth,
                fillMaxHeight = if (seen and 0x100000 != 0) fillMaxHeight else defaults.fillMaxHeight,
                fillMaxSize = if (seen and 0x200000 != 0) fillMaxSize else defaults.fillMaxSize,
                wrapContent = if (seen and 0x400000 != 0) wrapContent else defaults.wrapContent,
                animateContentSize = if (seen and 0x800000 != 0) animateContentSize else defaults.animateContentSize,
            )
        }
    }
}
