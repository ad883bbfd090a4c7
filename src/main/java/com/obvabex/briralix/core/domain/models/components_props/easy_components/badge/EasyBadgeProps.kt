/*
 * Holds the settings of a badge and carries its kotlinx.serialization support in the companion.
 * `$childSerializers`, `write$Self$core_release` and the bitmask `invoke` all address the same
 * eight elements by descriptor index, from 0 for enabled through 7 for type, so the three must
 * keep the declaration order. When writing, each property is compared against a freshly built
 * default instance. When reading, the bits of seen choose which decoded arguments are used and
 * which properties fall back to defaults.
 */
package com.obvabex.briralix.core.domain.models.components_props.easy_components.badge

import com.obvabex.briralix.core.domain.enums.component_props.easy_components.badge.EasyBadgeType
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import app.modifier.serializers.DynamicModifierSerializer
import app.serializers.ACTextPropsSerializer
import app.serialization2.CoilImagePropsSerializer

/**
 * Every property has a default, so EasyBadgeProps() can be built with no arguments, which both the
 * writer and the bitmask builder rely on.
 */
@Serializable
data class EasyBadgeProps (
    val enabled: Boolean = false,
    val boxModifier: DynamicModifier? = null,
    val modifier: DynamicModifier? = null,
    val containerColor: String? = null,
    val contentColor: String? = null,
    val badgeText: ACTextProps? = null,
    val badgeIcon: CoilImageProps? = null,
    val type: EasyBadgeType = EasyBadgeType.TEXT
) {
    /**
     * Element indices used below, in order: enabled, boxModifier, modifier, containerColor,
     * contentColor, badgeText, badgeIcon, type.
     */
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { Boolean.serializer() },
                lazy { DynamicModifierSerializer },
                lazy { DynamicModifierSerializer },
                lazy { String.serializer() },
                lazy { String.serializer() },
                lazy { ACTextPropsSerializer },
                lazy { CoilImagePropsSerializer },
                lazy { EasyBadgeType.serializer() },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: EasyBadgeProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A new default instance is made on each call, and every check compares against it
            // with !=, so the equals of each property's type decides whether a value counts as a
            // default.
            val defaults = EasyBadgeProps()
            // With enabled = true the check passes and true is written; with false it is skipped
            // unless the format encodes defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.enabled != defaults.enabled) {
                output.encodeBooleanElement(serialDesc, 0, self.enabled)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.boxModifier != defaults.boxModifier) {
                // A null boxModifier equals the null default and is skipped, but if the format
                // asks for defaults it is written as an explicit null.
                output.encodeNullableSerializableElement(serialDesc, 1, DynamicModifierSerializer, self.boxModifier)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.modifier != defaults.modifier) {
                output.encodeNullableSerializableElement(serialDesc, 2, DynamicModifierSerializer, self.modifier)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.containerColor != defaults.containerColor) {
                // The colors are plain strings wrapped as nullable elements; any non-null value
                // differs from the default and is always written.
                output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.containerColor)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.contentColor != defaults.contentColor) {
                output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.contentColor)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.badgeText != defaults.badgeText) {
                // badgeText and badgeIcon follow the same nullable pattern, using the serializers
                // listed at indices 5 and 6.
                output.encodeNullableSerializableElement(serialDesc, 5, ACTextPropsSerializer, self.badgeText)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.badgeIcon != defaults.badgeIcon) {
                output.encodeNullableSerializableElement(serialDesc, 6, CoilImagePropsSerializer, self.badgeIcon)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.type != defaults.type) {
                // type is not nullable, so it goes through encodeSerializableElement; the default
                // TEXT is skipped unless defaults are requested.
                output.encodeSerializableElement(serialDesc, 7, EasyBadgeType.serializer(), self.type)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            enabled: Boolean,
            boxModifier: DynamicModifier?,
            modifier: DynamicModifier?,
            containerColor: String?,
            contentColor: String?,
            badgeText: ACTextProps?,
            badgeIcon: CoilImageProps?,
            type: EasyBadgeType?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): EasyBadgeProps {
            // A default instance supplies the value for every element whose bit in seen is clear.
            val defaults = EasyBadgeProps()
            // Example: with seen = 0x81, bits 0 and 7 are set, so enabled and type come from the
            // arguments and the other six properties stay null. With seen = 0 the result equals
            // EasyBadgeProps(). When bit 7 is set, type must not be null, because !! throws a
            // NullPointerException on null.
            return EasyBadgeProps(
                enabled = if (seen and 0x1 != 0) enabled else defaults.enabled,
                boxModifier = if (seen and 0x2 != 0) boxModifier else defaults.boxModifier,
                modifier = if (seen and 0x4 != 0) modifier else defaults.modifier,
                containerColor = if (seen and 0x8 != 0) containerColor else defaults.containerColor,
                contentColor = if (seen and 0x10 != 0) contentColor else defaults.contentColor,
                badgeText = if (seen and 0x20 != 0) badgeText else defaults.badgeText,
                badgeIcon = if (seen and 0x40 != 0) badgeIcon else defaults.badgeIcon,
                type = if (seen and 0x80 != 0) type!! else defaults.type,
            )
        }
    }
}
