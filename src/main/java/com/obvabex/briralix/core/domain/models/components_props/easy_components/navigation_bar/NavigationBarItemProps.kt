/*
 * Describes one navigation bar item: an id, an optional modifier, selected and enabled flags, an
 * optional icon and label, and the click settings, with their own serializers for the nested
 * types. As in the color scheme model, the mask constructor, the companion writer and the
 * companion invoke use one bit or descriptor index per property in declaration order.
 * fromOtherItem merges another item's label text and click settings into this one while keeping
 * this item's id, modifier, flags and icon.
 */
package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar

import com.benasher44.uuid.uuid4
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import app.modifier.serializers.DynamicModifierSerializer
import app.serialization2.CoilImagePropsSerializer
import app.serializers.ACTextPropsSerializer
import app.serialization.props.EasyClickPropsSerializer

/**
 * The id default calls uuid4 on each construction, so each default item gets its own random id; in
 * the mask constructor a set bit 0 draws a new uuid, and a clear bit 0 or 6 with a null id or
 * clickProps throws a NullPointerException through !!.
 */
@Serializable
data class NavigationBarItemProps(
    val id:String = uuid4().toString(),
    val modifier: DynamicModifier? = null,
    val selected : Boolean = false,
    val enabled: Boolean = true,
    val icon:CoilImageProps? = null,
    val label:ACTextProps? = null,
    val clickProps: EasyClickProps = EasyClickProps()
){
    /**
     * The default-argument form as the Java samples (app/demo/navigation/NavigationBarSamples.java)
     * call it: bit i of mask leaves parameter i at its default. The compiler's own form of it is
     * synthetic, which javac does not see.
     */
    constructor(
        id: String?, modifier: DynamicModifier?, selected: Boolean, enabled: Boolean,
        icon: CoilImageProps?, label: ACTextProps?, clickProps: EasyClickProps?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Nothing?,
    ) : this(
        if (mask and 1 != 0) uuid4().toString() else id!!, if (mask and 2 != 0) null else modifier,
        if (mask and 4 != 0) false else selected, if (mask and 8 != 0) true else enabled,
        if (mask and 16 != 0) null else icon, if (mask and 32 != 0) null else label,
        if (mask and 64 != 0) EasyClickProps() else clickProps!!,
    )

    /**
     * Returns a copy of this item in which only label and clickProps can change, and clickProps is
     * taken from other as is.
     */
    fun fromOtherItem(other:NavigationBarItemProps):NavigationBarItemProps{
        // If this item has no label, the result has none even when other has label text; if other
        // has no label, the copied label's text is set to null.
        return copy(
            label = this.label?.copy(
                text = other.label?.text
            ),
            clickProps = other.clickProps
        )
    }

    companion object {
        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: NavigationBarItemProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // This default carries a freshly generated id, so self.id almost always differs from
            // it, and element 0 is written even when the format skips defaults.
            val defaults = NavigationBarItemProps()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != defaults.id) {
                output.encodeStringElement(serialDesc, 0, self.id)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.modifier != defaults.modifier) {
                output.encodeNullableSerializableElement(serialDesc, 1, DynamicModifierSerializer, self.modifier)
            }
            // The flag defaults are false and true, so selected is written only when true and
            // enabled only when false, unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.selected != defaults.selected) {
                output.encodeBooleanElement(serialDesc, 2, self.selected)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.enabled != defaults.enabled) {
                output.encodeBooleanElement(serialDesc, 3, self.enabled)
            }
            // A non-null icon or label always differs from the null default and is written; a null
            // one is written only when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.icon != defaults.icon) {
                output.encodeNullableSerializableElement(serialDesc, 4, CoilImagePropsSerializer, self.icon)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.label != defaults.label) {
                output.encodeNullableSerializableElement(serialDesc, 5, ACTextPropsSerializer, self.label)
            }
            // clickProps is never null here, so the non-null encode call is used, and whether it
            // is omitted depends on how EasyClickProps compares with a fresh EasyClickProps().
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.clickProps != defaults.clickProps) {
                output.encodeSerializableElement(serialDesc, 6, EasyClickPropsSerializer, self.clickProps)
            }
        }

        /**
         * Builds the value from decoded elements: element i is taken when bit i of seen is set, and
         * takes its default otherwise.
         */
        @Suppress("DEPRECATION_ERROR")
        operator fun invoke(
            seen: Int,
            id: String?,
            modifier: DynamicModifier?,
            selected: Boolean,
            enabled: Boolean,
            icon: CoilImageProps?,
            label: ACTextProps?,
            clickProps: EasyClickProps?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): NavigationBarItemProps {
            // Building defaults here draws a new uuid on every call, and that uuid becomes the id
            // whenever bit 0 of seen is clear.
            val defaults = NavigationBarItemProps()
            // Example: seen = 0x41 takes id and clickProps from the arguments and gives the other
            // five their defaults, so selected is false and enabled is true; with bit 0 or 6 set,
            // a null id or clickProps throws through !!.
            return NavigationBarItemProps(
                id = if (seen and 0x1 != 0) id!! else defaults.id,
                modifier = if (seen and 0x2 != 0) modifier else defaults.modifier,
                selected = if (seen and 0x4 != 0) selected else defaults.selected,
                enabled = if (seen and 0x8 != 0) enabled else defaults.enabled,
                icon = if (seen and 0x10 != 0) icon else defaults.icon,
                label = if (seen and 0x20 != 0) label else defaults.label,
                clickProps = if (seen and 0x40 != 0) clickProps!! else defaults.clickProps,
            )
        }
    }
}
