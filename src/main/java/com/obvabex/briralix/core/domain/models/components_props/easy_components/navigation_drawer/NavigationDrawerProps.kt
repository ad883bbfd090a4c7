/*
 * Holds the serializable settings of a navigation drawer: enabled and gesture flags, initial
 * state, two modifiers, headline text, image and type, an optional badge, and the list of drawer
 * items. The companion keeps three members in the same index order, 0 for enabled through 9 for
 * items. These are the per-element serializer array, the writer that skips elements equal to a
 * fresh all-defaults instance unless the format asks for defaults, and the factory that rebuilds
 * an instance from decoded values and a bitmask with bit 1 shl index per element. Items are
 * written and read through the list serializer wrapping the item serializer, so each entry follows
 * the item type's own default-skipping rules.
 */
package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_drawer

import com.obvabex.briralix.core.domain.enums.component_props.easy_components.navigation_drawer.EasyDrawerState
import com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar.AppHeadlineType
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import app.modifier.serializers.DynamicModifierSerializer
import app.serializers.ACTextPropsSerializer
import app.serialization2.CoilImagePropsSerializer
import app.navdrawer.serializers.NavigationDrawerItemPropsSerializer
import serializers.EasyBadgePropsSerializer

/**
 * Defaults give a disabled drawer with gestures on, CLOSED initial state, NONE headline type and
 * no items; the writer omits these values and the factory supplies them for absent elements.
 */
@Serializable
data class NavigationDrawerProps(
    val enabled: Boolean = false,
    val badge: EasyBadgeProps? = null,
    val gestureEnabled: Boolean = true,
    val initialState: EasyDrawerState = EasyDrawerState.CLOSED,
    val navModifier: DynamicModifier? = null,
    val modifier: DynamicModifier? = null,
    val headlineText: ACTextProps? = null,
    val headlineImage: CoilImageProps? = null,
    val headlineType: AppHeadlineType = AppHeadlineType.NONE,
    val items: List<NavigationDrawerItemProps> = emptyList(),
) {
    /**
     * Entry i of the child serializer array, writer element i and mask bit 1 shl i all refer to
     * the same property, so adding or reordering a property means updating all three together.
     */
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { Boolean.serializer() },
                lazy { EasyBadgePropsSerializer },
                lazy { Boolean.serializer() },
                lazy { EasyDrawerState.serializer() },
                lazy { DynamicModifierSerializer },
                lazy { DynamicModifierSerializer },
                lazy { ACTextPropsSerializer },
                lazy { CoilImagePropsSerializer },
                lazy { AppHeadlineType.serializer() },
                lazy { ListSerializer(NavigationDrawerItemPropsSerializer) },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self`(self: NavigationDrawerProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Example: a drawer with only enabled = true and two items writes elements 0 and 9
            // when defaults are not requested. gestureEnabled = true matches its default and is
            // skipped, while gestureEnabled = false would be written.
            val defaults = NavigationDrawerProps()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.enabled != defaults.enabled) {
                output.encodeBooleanElement(serialDesc, 0, self.enabled)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.badge != defaults.badge) {
                output.encodeNullableSerializableElement(serialDesc, 1, EasyBadgePropsSerializer, self.badge)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.gestureEnabled != defaults.gestureEnabled) {
                output.encodeBooleanElement(serialDesc, 2, self.gestureEnabled)
            }
            // initialState and headlineType are non-null enums, so they use the non-nullable
            // encode call with each enum's own serializer.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.initialState != defaults.initialState) {
                output.encodeSerializableElement(serialDesc, 3, EasyDrawerState.serializer(), self.initialState)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.navModifier != defaults.navModifier) {
                output.encodeNullableSerializableElement(serialDesc, 4, DynamicModifierSerializer, self.navModifier)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.modifier != defaults.modifier) {
                output.encodeNullableSerializableElement(serialDesc, 5, DynamicModifierSerializer, self.modifier)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.headlineText != defaults.headlineText) {
                output.encodeNullableSerializableElement(serialDesc, 6, ACTextPropsSerializer, self.headlineText)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.headlineImage != defaults.headlineImage) {
                output.encodeNullableSerializableElement(serialDesc, 7, CoilImagePropsSerializer, self.headlineImage)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.headlineType != defaults.headlineType) {
                output.encodeSerializableElement(serialDesc, 8, AppHeadlineType.serializer(), self.headlineType)
            }
            // List equality decides this, so an empty list is omitted and a non-empty one is
            // written element by element with a ListSerializer built here on each call.
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.items != defaults.items) {
                output.encodeSerializableElement(serialDesc, 9, ListSerializer(NavigationDrawerItemPropsSerializer), self.items)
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
            badge: EasyBadgeProps?,
            gestureEnabled: Boolean,
            initialState: EasyDrawerState?,
            navModifier: DynamicModifier?,
            modifier: DynamicModifier?,
            headlineText: ACTextProps?,
            headlineImage: CoilImageProps?,
            headlineType: AppHeadlineType?,
            items: List<NavigationDrawerItemProps>?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): NavigationDrawerProps {
            // Absent elements take these defaults. Example: seen = 0x201 sets bits 0 and 9, so
            // enabled and items come from the arguments while gestureEnabled becomes true,
            // initialState CLOSED and headlineType NONE.
            val defaults = NavigationDrawerProps()
            // initialState, headlineType and items are passed in as nullable but stored as
            // non-null. With bit 0x8, 0x100 or 0x200 set, the matching argument must be non-null
            // or its !! throws NullPointerException; with the bit clear, the argument is ignored.
            return NavigationDrawerProps(
                enabled = if (seen and 0x1 != 0) enabled else defaults.enabled,
                badge = if (seen and 0x2 != 0) badge else defaults.badge,
                gestureEnabled = if (seen and 0x4 != 0) gestureEnabled else defaults.gestureEnabled,
                initialState = if (seen and 0x8 != 0) initialState!! else defaults.initialState,
                navModifier = if (seen and 0x10 != 0) navModifier else defaults.navModifier,
                modifier = if (seen and 0x20 != 0) modifier else defaults.modifier,
                headlineText = if (seen and 0x40 != 0) headlineText else defaults.headlineText,
                headlineImage = if (seen and 0x80 != 0) headlineImage else defaults.headlineImage,
                headlineType = if (seen and 0x100 != 0) headlineType!! else defaults.headlineType,
                items = if (seen and 0x200 != 0) items!! else defaults.items,
            )
        }
    }
}
