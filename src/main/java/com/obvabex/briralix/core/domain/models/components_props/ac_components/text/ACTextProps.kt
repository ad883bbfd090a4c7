/*
 * Holds the display settings for one text element: its string, modifiers, alignment, font units
 * and styles, colour, wrapping, line limits and click settings. Each setting has a default in the
 * primary constructor. The companion writes and rebuilds the value by descriptor index 0 to 16,
 * which follows the order of the primary constructor's parameters. Bit i of the Java constructor's
 * mask and bit i of the decoder's seen mask both stand for that same index. Adding, removing or
 * reordering a property means updating `$childSerializers`, `write$Self$core_release`, `invoke`
 * and the mask constructor together.
 */
package com.obvabex.briralix.core.domain.models.components_props.ac_components.text

import com.obvabex.briralix.core.domain.enums.component_props.common.PositionAlignment
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import app.modifier.serializers.DynamicModifierSerializer
import app.serialization.props.EasyClickPropsSerializer
import app.serializers.ACTextUnitSerializer

/**
 * Nullable settings default to null, and the rest have fixed defaults. For example,
 * ACTextProps(text = "Hi") differs from ACTextProps() only in text, so only element 0 is written
 * under default-omitting formats. maxLines defaults to Int.MAX_VALUE and minLines to 1; the class
 * itself does not check that minLines is at most maxLines.
 */
@Serializable
data class ACTextProps(
    val text: String? = null,
    val modifier: DynamicModifier = DynamicModifier(),
    val containerModifier: DynamicModifier? = null,
    val containerAlignment: PositionAlignment = PositionAlignment.TopStart,
    val fontSize: ACTextUnit = ACTextUnit(),
    val fontStyles: ACTextFontStyles? = null,
    val color: String? = null,
    val fontWeight: Int? = null,
    val letterSpacing: ACTextUnit = ACTextUnit(),
    val textDecoration: ACTextDecoration? = null,
    val textAlign: ACTextAlign? = null,
    val lineHeight: ACTextUnit? = null,
    val overflow: ACTextOverflow = ACTextOverflow.Clip,
    val softWrap: Boolean = true,
    val maxLines: Int = Int.MAX_VALUE, // Default is no limit
    val minLines: Int = 1,
    val clickProps: EasyClickProps? = null

) {
    /**
     * The default-argument form as the Java samples (app/demo/navigation/NavigationBarSamples.java)
     * call it: bit i of mask leaves parameter i at its default. The compiler's own form of it is
     * synthetic, which javac does not see.
     */
    constructor(
        text: String?, modifier: DynamicModifier?, containerModifier: DynamicModifier?, containerAlignment: PositionAlignment?,
        fontSize: ACTextUnit?, fontStyles: ACTextFontStyles?, color: String?, fontWeight: Int?,
        letterSpacing: ACTextUnit?, textDecoration: ACTextDecoration?, textAlign: ACTextAlign?, lineHeight: ACTextUnit?,
        overflow: ACTextOverflow?, softWrap: Boolean, maxLines: Int, minLines: Int,
        clickProps: EasyClickProps?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        if (mask and 1 != 0) null else text, if (mask and 2 != 0) DynamicModifier() else modifier!!,
        if (mask and 4 != 0) null else containerModifier, if (mask and 8 != 0) PositionAlignment.TopStart else containerAlignment!!,
        if (mask and 16 != 0) ACTextUnit() else fontSize!!, if (mask and 32 != 0) null else fontStyles,
        if (mask and 64 != 0) null else color, if (mask and 128 != 0) null else fontWeight,
        if (mask and 256 != 0) ACTextUnit() else letterSpacing!!, if (mask and 512 != 0) null else textDecoration,
        if (mask and 1024 != 0) null else textAlign, if (mask and 2048 != 0) null else lineHeight,
        if (mask and 4096 != 0) ACTextOverflow.Clip else overflow!!, if (mask and 8192 != 0) true else softWrap,
        if (mask and 16384 != 0) Int.MAX_VALUE else maxLines, if (mask and 32768 != 0) 1 else minLines,
        if (mask and 65536 != 0) null else clickProps,
    )

    /**
     * All three members here depend on the same index order. Index 11 (lineHeight) and index 4
     * (fontSize) share ACTextUnitSerializer, so swapping their positions would not fail at build
     * time; it would only mix up the data.
     */
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { String.serializer() },
                lazy { DynamicModifierSerializer },
                lazy { DynamicModifierSerializer },
                lazy { PositionAlignment.serializer() },
                lazy { ACTextUnitSerializer },
                lazy { ACTextFontStyles.serializer() },
                lazy { String.serializer() },
                lazy { Int.serializer() },
                lazy { ACTextUnitSerializer },
                lazy { ACTextDecoration.serializer() },
                lazy { ACTextAlign.serializer() },
                lazy { ACTextUnitSerializer },
                lazy { ACTextOverflow.serializer() },
                lazy { Boolean.serializer() },
                lazy { Int.serializer() },
                lazy { Int.serializer() },
                lazy { EasyClickPropsSerializer },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: ACTextProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A new default instance is built on every write and used only for comparison. Each
            // `!=` below relies on the equals of that property's type.
            val defaults = ACTextProps()
            // text is nullable, so the nullable encode call is used and an explicit null can be
            // written when defaults are requested. With text = "Hi" the element is always written;
            // with text = null it is written only if the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.text != defaults.text) {
                output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.text)
            }
            // modifier is non-null, so the plain encode call is used; containerModifier at index 2
            // uses the same serializer but through the nullable call.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.modifier != defaults.modifier) {
                output.encodeSerializableElement(serialDesc, 1, DynamicModifierSerializer, self.modifier)
            }
            // This element's default is null, so a non-null containerModifier is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.containerModifier != defaults.containerModifier) {
                output.encodeNullableSerializableElement(serialDesc, 2, DynamicModifierSerializer, self.containerModifier)
            }
            // Only alignments other than TopStart are written, unless the format asks for
            // defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.containerAlignment != defaults.containerAlignment) {
                output.encodeSerializableElement(serialDesc, 3, PositionAlignment.serializer(), self.containerAlignment)
            }
            // fontSize is non-null with default ACTextUnit(); compare lineHeight at index 11,
            // which uses the same serializer but is nullable with a null default.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.fontSize != defaults.fontSize) {
                output.encodeSerializableElement(serialDesc, 4, ACTextUnitSerializer, self.fontSize)
            }
            // A nullable element whose default is null, so any set style is written.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.fontStyles != defaults.fontStyles) {
                output.encodeNullableSerializableElement(serialDesc, 5, ACTextFontStyles.serializer(), self.fontStyles)
            }
            // color is kept as a plain string; its content is not checked here.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.color != defaults.color) {
                output.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), self.color)
            }
            // fontWeight is Int? and goes through Int.serializer() with the nullable call rather
            // than encodeIntElement, so a null weight can still be written.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.fontWeight != defaults.fontWeight) {
                output.encodeNullableSerializableElement(serialDesc, 7, Int.serializer(), self.fontWeight)
            }
            // letterSpacing has the same default form as fontSize, ACTextUnit(), and is compared
            // against it the same way.
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.letterSpacing != defaults.letterSpacing) {
                output.encodeSerializableElement(serialDesc, 8, ACTextUnitSerializer, self.letterSpacing)
            }
            // A nullable element whose default is null; it is written whenever a decoration is
            // set.
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.textDecoration != defaults.textDecoration) {
                output.encodeNullableSerializableElement(serialDesc, 9, ACTextDecoration.serializer(), self.textDecoration)
            }
            // Same rule as index 9: a set alignment is always written, and null only when defaults
            // are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.textAlign != defaults.textAlign) {
                output.encodeNullableSerializableElement(serialDesc, 10, ACTextAlign.serializer(), self.textAlign)
            }
            // lineHeight is nullable, so leaving it null omits it under default-omitting formats,
            // while ACTextUnit() is written.
            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.lineHeight != defaults.lineHeight) {
                output.encodeNullableSerializableElement(serialDesc, 11, ACTextUnitSerializer, self.lineHeight)
            }
            // Only overflow modes other than Clip are written without a request for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 12) || self.overflow != defaults.overflow) {
                output.encodeSerializableElement(serialDesc, 12, ACTextOverflow.serializer(), self.overflow)
            }
            // softWrap is a primitive element written directly, and only false differs from the
            // default.
            if (output.shouldEncodeElementDefault(serialDesc, 13) || self.softWrap != defaults.softWrap) {
                output.encodeBooleanElement(serialDesc, 13, self.softWrap)
            }
            // maxLines = 3 is written as 3, while the no-limit default of Int.MAX_VALUE is omitted
            // unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 14) || self.maxLines != defaults.maxLines) {
                output.encodeIntElement(serialDesc, 14, self.maxLines)
            }
            // minLines = 2 is written, while the default of 1 is omitted under default-omitting
            // formats.
            if (output.shouldEncodeElementDefault(serialDesc, 15) || self.minLines != defaults.minLines) {
                output.encodeIntElement(serialDesc, 15, self.minLines)
            }
            // clickProps is the last element, index 16, which matches bit 65536 in the mask
            // constructor and bit 0x10000 in seen.
            if (output.shouldEncodeElementDefault(serialDesc, 16) || self.clickProps != defaults.clickProps) {
                output.encodeNullableSerializableElement(serialDesc, 16, EasyClickPropsSerializer, self.clickProps)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            text: String?,
            modifier: DynamicModifier?,
            containerModifier: DynamicModifier?,
            containerAlignment: PositionAlignment?,
            fontSize: ACTextUnit?,
            fontStyles: ACTextFontStyles?,
            color: String?,
            fontWeight: Int?,
            letterSpacing: ACTextUnit?,
            textDecoration: ACTextDecoration?,
            textAlign: ACTextAlign?,
            lineHeight: ACTextUnit?,
            overflow: ACTextOverflow?,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            clickProps: EasyClickProps?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): ACTextProps {
            // This default instance supplies the value of every element whose bit in seen is
            // clear; it is built anew on each call.
            val defaults = ACTextProps()
            // For example, seen = 0x4001 takes only text (bit 0x1) and maxLines (bit 0x4000) and
            // leaves every other setting at its default. For a non-null property whose bit is set,
            // a null argument makes `!!` throw NullPointerException. marker is not read.
            return ACTextProps(
                text = if (seen and 0x1 != 0) text else defaults.text,
                modifier = if (seen and 0x2 != 0) modifier!! else defaults.modifier,
                containerModifier = if (seen and 0x4 != 0) containerModifier else defaults.containerModifier,
                containerAlignment = if (seen and 0x8 != 0) containerAlignment!! else defaults.containerAlignment,
                fontSize = if (seen and 0x10 != 0) fontSize!! else defaults.fontSize,
                fontStyles = if (seen and 0x20 != 0) fontStyles else defaults.fontStyles,
                color = if (seen and 0x40 != 0) color else defaults.color,
                fontWeight = if (seen and 0x80 != 0) fontWeight else defaults.fontWeight,
                letterSpacing = if (seen and 0x100 != 0) letterSpacing!! else defaults.letterSpacing,
                textDecoration = if (seen and 0x200 != 0) textDecoration else defaults.textDecoration,
                textAlign = if (seen and 0x400 != 0) textAlign else defaults.textAlign,
                lineHeight = if (seen and 0x800 != 0) lineHeight else defaults.lineHeight,
                overflow = if (seen and 0x1000 != 0) overflow!! else defaults.overflow,
                softWrap = if (seen and 0x2000 != 0) softWrap else defaults.softWrap,
                maxLines = if (seen and 0x4000 != 0) maxLines else defaults.maxLines,
                minLines = if (seen and 0x8000 != 0) minLines else defaults.minLines,
                clickProps = if (seen and 0x10000 != 0) clickProps else defaults.clickProps,
            )
        }
    }
}
