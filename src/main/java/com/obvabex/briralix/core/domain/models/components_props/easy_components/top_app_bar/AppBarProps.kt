package com.obvabex.briralix.core.domain.models.components_props.easy_components.top_app_bar

import com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar.AppHeadlineType
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import app.modifier.serializers.DynamicModifierSerializer
import app.serialization2.CoilImagePropsSerializer
import app.serializers.ACTextPropsSerializer
import ui.props.serializers.AppBarItemPropsSerializer

/**
 * Every property has a default, so an empty object decodes to an enabled bar with headlineType
 * NONE, no items, and null icons, image and text.
 */
@Serializable
data class AppBarProps(
    val enabled: Boolean = true,
    val modifier: DynamicModifier? = null,
    val navigationIcon: CoilImageProps? = null,
    val headlineImage: CoilImageProps? = null,
    val headlineText: ACTextProps? = null,
    val headlineType: AppHeadlineType = AppHeadlineType.NONE,
    val items: List<AppBarItemProps> = emptyList(),
) {
    companion object {
        /**
         * Serializer of each element by descriptor index; a nullable element has its non-null
         * serializer here. A new array is built on each read.
         */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>>
            get() = arrayOf(
                lazy { Boolean.serializer() },
                lazy { DynamicModifierSerializer },
                lazy { CoilImagePropsSerializer },
                lazy { CoilImagePropsSerializer },
                lazy { ACTextPropsSerializer },
                lazy { AppHeadlineType.serializer() },
                lazy { ListSerializer(AppBarItemPropsSerializer) },
            )

        /**
         * Writes the elements in descriptor order; one equal to its default is left out unless the
         * format asks for defaults.
         */
        fun `write$Self$core_release`(self: AppBarProps, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val defaults = AppBarProps()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.enabled != defaults.enabled) {
                output.encodeBooleanElement(serialDesc, 0, self.enabled)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.modifier != defaults.modifier) {
                output.encodeNullableSerializableElement(serialDesc, 1, DynamicModifierSerializer, self.modifier)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.navigationIcon != defaults.navigationIcon) {
                output.encodeNullableSerializableElement(serialDesc, 2, CoilImagePropsSerializer, self.navigationIcon)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.headlineImage != defaults.headlineImage) {
                output.encodeNullableSerializableElement(serialDesc, 3, CoilImagePropsSerializer, self.headlineImage)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.headlineText != defaults.headlineText) {
                output.encodeNullableSerializableElement(serialDesc, 4, ACTextPropsSerializer, self.headlineText)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.headlineType != defaults.headlineType) {
                output.encodeSerializableElement(serialDesc, 5, AppHeadlineType.serializer(), self.headlineType)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.items != defaults.items) {
                output.encodeSerializableElement(serialDesc, 6, ListSerializer(AppBarItemPropsSerializer), self.items)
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
            modifier: DynamicModifier?,
            navigationIcon: CoilImageProps?,
            headlineImage: CoilImageProps?,
            headlineText: ACTextProps?,
            headlineType: AppHeadlineType?,
            items: List<AppBarItemProps>?,
            marker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ): AppBarProps {
            val defaults = AppBarProps()
            return AppBarProps(
                enabled = if (seen and 0x1 != 0) enabled else defaults.enabled,
                modifier = if (seen and 0x2 != 0) modifier else defaults.modifier,
                navigationIcon = if (seen and 0x4 != 0) navigationIcon else defaults.navigationIcon,
                headlineImage = if (seen and 0x8 != 0) headlineImage else defaults.headlineImage,
                headlineText = if (seen and 0x10 != 0) headlineText else defaults.headlineText,
                headlineType = if (seen and 0x20 != 0) headlineType!! else defaults.headlineType,
                items = if (seen and 0x40 != 0) items!! else defaults.items,
            )
        }
    }
}
