/*
 * Holds seven optional color strings for a navigation bar item's selected, unselected and disabled
 * states, all defaulting to null, and lets kotlinx.serialization move them to and from a format.
 * The mask constructor and the companion invoke each rebuild an instance from a full argument list
 * plus a bit set, with one bit per property in declaration order. In the mask, a set bit forces
 * the default; in invoke, a set bit means the argument is used. The companion writer walks the
 * same seven positions as element indices 0 to 6, so property order, bit positions and descriptor
 * indices must stay aligned.
 */
package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer

/**
 * The serialization plugin builds the descriptor from the primary constructor, so element indices
 * 0 to 6 follow the order of the parameters below.
 */
@Serializable
data class NavigationBarItemColorSchemes(
    val selectedIconColor:String? = null,
    val selectedTextColor:String? = null,
    val selectedIndicatorColor:String? = null,
    val unselectedIconColor:String? = null,
    val unselectedTextColor:String? = null,
    val disabledIconColor:String? = null,
    val disabledTextColor:String? = null,
) {
    /**
     * The default-argument form as the Java samples (app/demo/navigation/NavigationBarSamples.java)
     * call it: bit i of mask leaves parameter i at its default. The compiler's own form of it is
     * synthetic, which javac does not see.
     */
    constructor(
        selectedIconColor: String?, selectedTextColor: String?, selectedIndicatorColor: String?, unselectedIconColor: String?,
        unselectedTextColor: String?, disabledIconColor: String?, disabledTextColor: String?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        if (mask and 1 != 0) null else selectedIconColor, if (mask and 2 != 0) null else selectedTextColor,
        if (mask and 4 != 0) null else selectedIndicatorColor, if (mask and 8 != 0) null else unselectedIconColor,
        if (mask and 16 != 0) null else unselectedTextColor, if (mask and 32 != 0) null else disabledIconColor,
        if (mask and 64 != 0) null else disabledTextColor,
    )

    /**
     * Both members compare against, or fall back to, a fresh default instance, so changing a
     * default in the primary constructor also changes what is omitted on write and what is filled
     * in on build.
     */
    companion object {
        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: NavigationBarItemColorSchemes, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Every default here is null, so this instance holds seven nulls and each test below
            // comes down to whether the property is non-null.
            val defaults = NavigationBarItemColorSchemes()
            // Example: with selectedIconColor set to a non-null string and a format that skips
            // defaults, the comparison is true and element 0 is written; with null, the output has
            // no element 0.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.selectedIconColor != defaults.selectedIconColor) {
                output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.selectedIconColor)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.selectedTextColor != defaults.selectedTextColor) {
                output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.selectedTextColor)
            }
            // Index 2 must match the third constructor parameter; if properties are reordered
            // without keeping these indices in step, values are written under the wrong element.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.selectedIndicatorColor != defaults.selectedIndicatorColor) {
                output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.selectedIndicatorColor)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.unselectedIconColor != defaults.unselectedIconColor) {
                output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.unselectedIconColor)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.unselectedTextColor != defaults.unselectedTextColor) {
                output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.unselectedTextColor)
            }
            // The disabled colors sit at indices 5 and 6, which are bits 32 and 64 in the mask
            // constructor and 0x20 and 0x40 in invoke.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.disabledIconColor != defaults.disabledIconColor) {
                output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.disabledIconColor)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.disabledTextColor != defaults.disabledTextColor) {
                output.encodeNullableSerializableElement(serialDesc, 6, String.serializer(), self.disabledTextColor)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            selectedIconColor: String?,
            selectedTextColor: String?,
            selectedIndicatorColor: String?,
            unselectedIconColor: String?,
            unselectedTextColor: String?,
            disabledIconColor: String?,
            disabledTextColor: String?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): NavigationBarItemColorSchemes {
            // Defaults come from a real instance rather than literals, so they follow any change
            // to the primary constructor's default values.
            val defaults = NavigationBarItemColorSchemes()
            // Example: seen = 0x05 keeps the given selectedIconColor and selectedIndicatorColor
            // and sets the other five to null; bits above 0x40 are not read, and the marker
            // argument is not used.
            return NavigationBarItemColorSchemes(
                selectedIconColor = if (seen and 0x1 != 0) selectedIconColor else defaults.selectedIconColor,
                selectedTextColor = if (seen and 0x2 != 0) selectedTextColor else defaults.selectedTextColor,
                selectedIndicatorColor = if (seen and 0x4 != 0) selectedIndicatorColor else defaults.selectedIndicatorColor,
                unselectedIconColor = if (seen and 0x8 != 0) unselectedIconColor else defaults.unselectedIconColor,
                unselectedTextColor = if (seen and 0x10 != 0) unselectedTextColor else defaults.unselectedTextColor,
                disabledIconColor = if (seen and 0x20 != 0) disabledIconColor else defaults.disabledIconColor,
                disabledTextColor = if (seen and 0x40 != 0) disabledTextColor else defaults.disabledTextColor,
            )
        }
    }
}
