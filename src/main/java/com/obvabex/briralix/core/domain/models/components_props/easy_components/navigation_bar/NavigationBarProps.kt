/*
 * Holds a navigation bar's settings and its items as one serializable value, with a default for
 * every property. A mask-taking secondary constructor lets callers choose which arguments fall
 * back to their defaults. The companion writes a value element by element through a
 * CompositeEncoder, and rebuilds one from decoded elements plus a bit set saying which were
 * present. Descriptor index i, mask bit i and seen bit i all name the same property, in the order
 * the primary constructor declares them. Both the writer and the builder read defaults from a
 * fresh NavigationBarProps(), so the primary constructor's defaults alone decide what counts as a
 * default.
 */
package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar

import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import app.modifier.serializers.DynamicModifierSerializer
import app.serial.NavigationBarItemColorSchemesSerializer
import app.serial.NavigationBarItemPropsSerializer

/**
 * Every property has a default, so NavigationBarProps() is valid, but each such call draws a new
 * random id, so two default-built values almost surely differ in id and are not equal.
 */
@Serializable
data class NavigationBarProps(
    val id: String = UUID.randomUUID().toString(),

    val modifier: DynamicModifier? = null,

    val enabled: Boolean = false,

    val defaultIconSize: Float? = 24f,

    val containerColor: String? = null,
    val contentColor: String? = null,

    val tonalElevation: Float = 0f,
    val alwaysShowLabel: Boolean = true,

    val items: List<NavigationBarItemProps> = emptyList(),

    val itemColors: NavigationBarItemColorSchemes = NavigationBarItemColorSchemes(),
    val itemsTextSize: Float? = null,
) {
    /**
     * The default-argument form as the Java samples (app/demo/navigation/NavigationBarSamples.java)
     * call it: bit i of mask leaves parameter i at its default. The compiler's own form of it is
     * synthetic, which javac does not see.
     */
    constructor(
        id: String?, modifier: DynamicModifier?, enabled: Boolean, defaultIconSize: Float?,
        containerColor: String?, contentColor: String?, tonalElevation: Float, alwaysShowLabel: Boolean,
        items: List<NavigationBarItemProps>?, itemColors: NavigationBarItemColorSchemes?, itemsTextSize: Float?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        if (mask and 1 != 0) UUID.randomUUID().toString() else id!!, if (mask and 2 != 0) null else modifier,
        if (mask and 4 != 0) false else enabled, if (mask and 8 != 0) 24f else defaultIconSize,
        if (mask and 16 != 0) null else containerColor, if (mask and 32 != 0) null else contentColor,
        if (mask and 64 != 0) 0f else tonalElevation, if (mask and 128 != 0) true else alwaysShowLabel,
        if (mask and 256 != 0) emptyList() else items!!, if (mask and 512 != 0) NavigationBarItemColorSchemes() else itemColors!!,
        if (mask and 1024 != 0) null else itemsTextSize,
    )

    /**
     * Holds the serialization helpers, all indexed by descriptor positions 0 to 10 in declaration
     * order.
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
                lazy { Boolean.serializer() },
                lazy { Float.serializer() },
                lazy { String.serializer() },
                lazy { String.serializer() },
                lazy { Float.serializer() },
                lazy { Boolean.serializer() },
                lazy { ListSerializer(NavigationBarItemPropsSerializer) },
                lazy { NavigationBarItemColorSchemesSerializer },
                lazy { Float.serializer() },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: NavigationBarProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A fresh default instance is built on each call; its id is a new random UUID, so
            // self.id differs from it and element 0 is written in practice even when the format
            // skips defaults.
            val defaults = NavigationBarProps()
            // The element is written if the format wants all elements, or if this value differs
            // from the default; otherwise it is left out and decoding restores the default.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != defaults.id) {
                output.encodeStringElement(serialDesc, 0, self.id)
            }
            // The modifier defaults to null, so it is skipped when null unless the format asks for
            // defaults, in which case a null is written explicitly.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.modifier != defaults.modifier) {
                output.encodeNullableSerializableElement(serialDesc, 1, DynamicModifierSerializer, self.modifier)
            }
            // The default for enabled is false, so only true is written unless defaults are
            // requested.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.enabled != defaults.enabled) {
                output.encodeBooleanElement(serialDesc, 2, self.enabled)
            }
            // Example: 24f equals the default and is skipped, and 32f is written. A null differs
            // from 24f, so it is written explicitly, which keeps it from being decoded back as
            // 24f.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.defaultIconSize != defaults.defaultIconSize) {
                output.encodeNullableSerializableElement(serialDesc, 3, Float.serializer(), self.defaultIconSize)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.containerColor != defaults.containerColor) {
                output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.containerColor)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.contentColor != defaults.contentColor) {
                output.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), self.contentColor)
            }
            // Skipped when the elevation is 0f.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.tonalElevation != defaults.tonalElevation) {
                output.encodeFloatElement(serialDesc, 6, self.tonalElevation)
            }
            // Skipped when alwaysShowLabel is true, its default.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.alwaysShowLabel != defaults.alwaysShowLabel) {
                output.encodeBooleanElement(serialDesc, 7, self.alwaysShowLabel)
            }
            // Lists compare by their elements, so any empty items list counts as the default and
            // is skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.items != defaults.items) {
                output.encodeSerializableElement(serialDesc, 8, ListSerializer(NavigationBarItemPropsSerializer), self.items)
            }
            // Whether this is skipped rests on the equality of NavigationBarItemColorSchemes
            // against a freshly built default scheme.
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.itemColors != defaults.itemColors) {
                output.encodeSerializableElement(serialDesc, 9, NavigationBarItemColorSchemesSerializer, self.itemColors)
            }
            // Default is null, so a null text size is skipped and is decoded back as null.
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.itemsTextSize != defaults.itemsTextSize) {
                output.encodeNullableSerializableElement(serialDesc, 10, Float.serializer(), self.itemsTextSize)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
        operator fun invoke(
            seen: Int,
            id: String?,
            modifier: DynamicModifier?,
            enabled: Boolean,
            defaultIconSize: Float?,
            containerColor: String?,
            contentColor: String?,
            tonalElevation: Float,
            alwaysShowLabel: Boolean,
            items: List<*>?,
            itemColors: NavigationBarItemColorSchemes?,
            itemsTextSize: Float?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): NavigationBarProps {
            // Supplies the value for every element whose seen bit is clear; an id that was not
            // seen gets a new random UUID.
            val defaults = NavigationBarProps()
            // Example: seen = 0x101 takes id and items from the decoded values and defaults
            // everything else. A set bit 0 with a null id, or a set bit 9 with null itemColors,
            // throws NullPointerException at the !! operator.
            return NavigationBarProps(
                id = if (seen and 0x1 != 0) id!! else defaults.id,
                modifier = if (seen and 0x2 != 0) modifier else defaults.modifier,
                enabled = if (seen and 0x4 != 0) enabled else defaults.enabled,
                defaultIconSize = if (seen and 0x8 != 0) defaultIconSize else defaults.defaultIconSize,
                containerColor = if (seen and 0x10 != 0) containerColor else defaults.containerColor,
                contentColor = if (seen and 0x20 != 0) contentColor else defaults.contentColor,
                tonalElevation = if (seen and 0x40 != 0) tonalElevation else defaults.tonalElevation,
                alwaysShowLabel = if (seen and 0x80 != 0) alwaysShowLabel else defaults.alwaysShowLabel,
                items = if (seen and 0x100 != 0) items as List<NavigationBarItemProps> else defaults.items,
                itemColors = if (seen and 0x200 != 0) itemColors!! else defaults.itemColors,
                itemsTextSize = if (seen and 0x400 != 0) itemsTextSize else defaults.itemsTextSize,
            )
        }
    }
}
