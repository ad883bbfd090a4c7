package com.obvabex.briralix.core.domain.models.components_props.easy_components.top_app_bar

import com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar.AppBarItemType
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import app.modifier.serializers.DynamicModifierSerializer
import app.serialization2.CoilImagePropsSerializer
import app.serialization.props.EasyClickPropsSerializer
import ui.props.serializers.AppBarItemPropsSerializer

/**
 * Every property has a default, so absent keys decode to an enabled ICON item. dropDownItems holds
 * this same type, so menus can nest to any depth.
 */
@Serializable
data class AppBarItemProps(
    val modifier: DynamicModifier? = null,
    val itemType: AppBarItemType = AppBarItemType.ICON,
    val dropDownItems: List<AppBarItemProps> = emptyList(),
    val text: String? = null,
    val leadingIcon: CoilImageProps? = null,
    val trailingIcon: CoilImageProps? = null,
    val clickProps: EasyClickProps = EasyClickProps(),
    val enabled: Boolean = true,
) {
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { DynamicModifierSerializer },
                lazy { AppBarItemType.serializer() },
                lazy { ListSerializer(AppBarItemPropsSerializer) },
                lazy { String.serializer() },
                lazy { CoilImagePropsSerializer },
                lazy { CoilImagePropsSerializer },
                lazy { EasyClickPropsSerializer },
                lazy { Boolean.serializer() },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: AppBarItemProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = AppBarItemProps()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.modifier != defaults.modifier) {
                output.encodeNullableSerializableElement(serialDesc, 0, DynamicModifierSerializer, self.modifier)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.itemType != defaults.itemType) {
                output.encodeSerializableElement(serialDesc, 1, AppBarItemType.serializer(), self.itemType)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.dropDownItems != defaults.dropDownItems) {
                output.encodeSerializableElement(serialDesc, 2, ListSerializer(AppBarItemPropsSerializer), self.dropDownItems)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.text != defaults.text) {
                output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.text)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.leadingIcon != defaults.leadingIcon) {
                output.encodeNullableSerializableElement(serialDesc, 4, CoilImagePropsSerializer, self.leadingIcon)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.trailingIcon != defaults.trailingIcon) {
                output.encodeNullableSerializableElement(serialDesc, 5, CoilImagePropsSerializer, self.trailingIcon)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.clickProps != defaults.clickProps) {
                output.encodeSerializableElement(serialDesc, 6, EasyClickPropsSerializer, self.clickProps)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.enabled != defaults.enabled) {
                output.encodeBooleanElement(serialDesc, 7, self.enabled)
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
            itemType: AppBarItemType?,
            dropDownItems: List<AppBarItemProps>?,
            text: String?,
            leadingIcon: CoilImageProps?,
            trailingIcon: CoilImageProps?,
            clickProps: EasyClickProps?,
            enabled: Boolean,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): AppBarItemProps {
            val defaults = AppBarItemProps()
            return AppBarItemProps(
                modifier = if (seen and 0x1 != 0) modifier else defaults.modifier,
                itemType = if (seen and 0x2 != 0) itemType!! else defaults.itemType,
                dropDownItems = if (seen and 0x4 != 0) dropDownItems!! else defaults.dropDownItems,
                text = if (seen and 0x8 != 0) text else defaults.text,
                leadingIcon = if (seen and 0x10 != 0) leadingIcon else defaults.leadingIcon,
                trailingIcon = if (seen and 0x20 != 0) trailingIcon else defaults.trailingIcon,
                clickProps = if (seen and 0x40 != 0) clickProps!! else defaults.clickProps,
                enabled = if (seen and 0x80 != 0) enabled else defaults.enabled,
            )
        }
    }
}
