/*
 * Holds the serializable settings of one navigation drawer entry: an optional modifier, title,
 * icon, badge and shape, a selected flag, and click settings that always have a value. The
 * companion has two routines. The writer compares each property with a fresh all-defaults instance
 * and writes only the ones that differ, unless the format asks for defaults. The factory rebuilds
 * an instance from decoded values plus a bitmask of which elements arrived. Element indices 0 to 6
 * follow constructor order, and the writer's indices and the factory's mask bits (1 shl index)
 * must stay aligned with that order.
 */
package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_drawer

import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import app.modifier.serializers.DynamicModifierSerializer
import app.serializers.ACTextPropsSerializer
import app.serialization2.CoilImagePropsSerializer
import app.serialization.props.EasyClickPropsSerializer
import app.modifier.serializers.ShapeSerializer
import serializers.EasyBadgePropsSerializer

/**
 * These defaults are what the writer compares against and what the factory falls back on, so
 * changing one changes both which values are omitted on write and what an absent element decodes
 * to.
 */
@Serializable
data class NavigationDrawerItemProps(
    val modifier: DynamicModifier? = null,
    val title: ACTextProps? = null,
    val selected: Boolean = false,
    val icon: CoilImageProps? = null,
    val badge: EasyBadgeProps? = null,
    val clickProps: EasyClickProps = EasyClickProps(),
    val shape: Shape? = null,
) {
    companion object {
        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self`(self: NavigationDrawerItemProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A new defaults instance is built on each call, and each comparison below uses the
            // property type's equals.
            val defaults = NavigationDrawerItemProps()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.modifier != defaults.modifier) {
                output.encodeNullableSerializableElement(serialDesc, 0, DynamicModifierSerializer, self.modifier)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.title != defaults.title) {
                output.encodeNullableSerializableElement(serialDesc, 1, ACTextPropsSerializer, self.title)
            }
            // Example: selected = true differs from the default false and is always written, while
            // selected = false is left out unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.selected != defaults.selected) {
                output.encodeBooleanElement(serialDesc, 2, self.selected)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.icon != defaults.icon) {
                output.encodeNullableSerializableElement(serialDesc, 3, CoilImagePropsSerializer, self.icon)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.badge != defaults.badge) {
                output.encodeNullableSerializableElement(serialDesc, 4, EasyBadgePropsSerializer, self.badge)
            }
            // clickProps is non-nullable, so it uses the non-nullable encode call; a value equal
            // to EasyClickProps() is omitted like any other default.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.clickProps != defaults.clickProps) {
                output.encodeSerializableElement(serialDesc, 5, EasyClickPropsSerializer, self.clickProps)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.shape != defaults.shape) {
                output.encodeNullableSerializableElement(serialDesc, 6, ShapeSerializer, self.shape)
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
            title: ACTextProps?,
            selected: Boolean,
            icon: CoilImageProps?,
            badge: EasyBadgeProps?,
            clickProps: EasyClickProps?,
            shape: Shape?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): NavigationDrawerItemProps {
            // Example: seen = 0x5 sets bits 0 and 2, so modifier and selected come from the
            // arguments and every other property, clickProps included, takes its default even if
            // its argument is null.
            val defaults = NavigationDrawerItemProps()
            // When bit 0x20 is set, clickProps must be non-null or the !! throws
            // NullPointerException; for the nullable properties a null argument with its bit set
            // is kept as null.
            return NavigationDrawerItemProps(
                modifier = if (seen and 0x1 != 0) modifier else defaults.modifier,
                title = if (seen and 0x2 != 0) title else defaults.title,
                selected = if (seen and 0x4 != 0) selected else defaults.selected,
                icon = if (seen and 0x8 != 0) icon else defaults.icon,
                badge = if (seen and 0x10 != 0) badge else defaults.badge,
                clickProps = if (seen and 0x20 != 0) clickProps!! else defaults.clickProps,
                shape = if (seen and 0x40 != 0) shape else defaults.shape,
            )
        }
    }
}
