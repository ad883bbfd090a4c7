/*
 * Holds the settings of an image component (source url, two optional modifiers, image type,
 * content scale, cross-fade, progress bar and content description) and lets kotlinx.serialization
 * write and rebuild it. Element index i follows declaration order, from modifier at 0 to
 * contentScale at 7. That index is used for the element descriptors, is bit i of the seen mask
 * when decoding, and is bit i of the constructor mask. Defaults are read from a freshly built
 * instance, so the property defaults decide both what is left out on write and what fills missing
 * elements on read.
 */
package com.obvabex.briralix.core.domain.models.components_props.coil

import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilContentScale
import com.obvabex.briralix.core.domain.enums.component_props.common.coil.CoilImageType
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import app.modifier.serializers.DynamicModifierSerializer

/**
 * Changing a default value changes encoded output, because elements equal to the default are
 * dropped. It also changes how older data is read: data that lacks such an element decodes to the
 * new default.
 */
@Serializable
data class CoilImageProps(
    val modifier: DynamicModifier? = null,
    val placeholderModifier: DynamicModifier? = null,
    val url: String? = null,
    val imageType: CoilImageType = CoilImageType.NORMAL,
    val crossFade : Boolean = true,
    val showProgressBar : Boolean = false,
    val contentDescription : String? =null,
    val contentScale: CoilContentScale = CoilContentScale.FIT,
) {
    /**
     * The default-argument form as the Java samples (app/demo/navigation/NavigationBarSamples.java)
     * call it: bit i of mask leaves parameter i at its default. The compiler's own form of it is
     * synthetic, which javac does not see.
     */
    constructor(
        modifier: DynamicModifier?, placeholderModifier: DynamicModifier?, url: String?, imageType: CoilImageType?,
        crossFade: Boolean, showProgressBar: Boolean, contentDescription: String?, contentScale: CoilContentScale?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        if (mask and 1 != 0) null else modifier, if (mask and 2 != 0) null else placeholderModifier,
        if (mask and 4 != 0) null else url, if (mask and 8 != 0) CoilImageType.NORMAL else imageType!!,
        if (mask and 16 != 0) true else crossFade, if (mask and 32 != 0) false else showProgressBar,
        if (mask and 64 != 0) null else contentDescription, if (mask and 128 != 0) CoilContentScale.FIT else contentScale!!,
    )

    /**
     * To add a property, append it after contentScale and extend all four places together: the
     * child serializer array, the write method, invoke with bit 1 shl index, and the constructor
     * mask. This keeps the index of each existing element unchanged.
     */
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { DynamicModifierSerializer },
                lazy { DynamicModifierSerializer },
                lazy { String.serializer() },
                lazy { CoilImageType.serializer() },
                lazy { Boolean.serializer() },
                lazy { Boolean.serializer() },
                lazy { String.serializer() },
                lazy { CoilContentScale.serializer() },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self`(self: CoilImageProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The defaults are rebuilt on every call. For example, encoding CoilImageProps(url =
            // "x") with a format that skips defaults writes only element 2.
            val defaults = CoilImageProps()
            // DynamicModifier is compared with equals here. The nullable encode call is used so
            // that a null modifier can still be written when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.modifier != defaults.modifier) {
                output.encodeNullableSerializableElement(serialDesc, 0, DynamicModifierSerializer, self.modifier)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.placeholderModifier != defaults.placeholderModifier) {
                output.encodeNullableSerializableElement(serialDesc, 1, DynamicModifierSerializer, self.placeholderModifier)
            }
            // Both null and a set url go through the nullable form. Only a non-null url differs
            // from the null default, so only a non-null url is written when defaults are skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.url != defaults.url) {
                output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.url)
            }
            // imageType is non-null, so the plain serializable form is used rather than the
            // nullable one.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.imageType != defaults.imageType) {
                output.encodeSerializableElement(serialDesc, 3, CoilImageType.serializer(), self.imageType)
            }
            // The default here is true, so only crossFade = false reaches the output when defaults
            // are skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.crossFade != defaults.crossFade) {
                output.encodeBooleanElement(serialDesc, 4, self.crossFade)
            }
            // The default here is false, so only showProgressBar = true is written when defaults
            // are skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.showProgressBar != defaults.showProgressBar) {
                output.encodeBooleanElement(serialDesc, 5, self.showProgressBar)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.contentDescription != defaults.contentDescription) {
                output.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), self.contentDescription)
            }
            // contentScale is checked last, matching its index 7 and bit 0x80.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.contentScale != defaults.contentScale) {
                output.encodeSerializableElement(serialDesc, 7, CoilContentScale.serializer(), self.contentScale)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            modifier: DynamicModifier?,
            placeholderModifier: DynamicModifier?,
            url: String?,
            imageType: CoilImageType?,
            crossFade: Boolean,
            showProgressBar: Boolean,
            contentDescription: String?,
            contentScale: CoilContentScale?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): CoilImageProps {
            // The defaults built here fill every element whose bit is clear. They use the same
            // values that write compares against.
            val defaults = CoilImageProps()
            // For example, seen = 0x5 takes modifier and url from the arguments and leaves the
            // other six at their defaults. When bit 3 or bit 7 is set, imageType or contentScale
            // must be non-null, or the !! throws a NullPointerException.
            return CoilImageProps(
                modifier = if (seen and 0x1 != 0) modifier else defaults.modifier,
                placeholderModifier = if (seen and 0x2 != 0) placeholderModifier else defaults.placeholderModifier,
                url = if (seen and 0x4 != 0) url else defaults.url,
                imageType = if (seen and 0x8 != 0) imageType!! else defaults.imageType,
                crossFade = if (seen and 0x10 != 0) crossFade else defaults.crossFade,
                showProgressBar = if (seen and 0x20 != 0) showProgressBar else defaults.showProgressBar,
                contentDescription = if (seen and 0x40 != 0) contentDescription else defaults.contentDescription,
                contentScale = if (seen and 0x80 != 0) contentScale!! else defaults.contentScale,
            )
        }
    }
}
