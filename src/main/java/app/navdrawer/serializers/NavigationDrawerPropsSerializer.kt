/*
 * Converts NavigationDrawerProps to and from any kotlinx.serialization format, using ten optional
 * elements in descriptor order, indices 0 to 9. That order is shared by childSerializers,
 * deserialize and write$Self. The serializers for initialState, headlineType and items are not
 * named here but taken by index from the lazily built array
 * NavigationDrawerProps.`$childSerializers`. Decoding stores each element it meets into a local
 * and sets a bit in a mask, then passes the locals and the mask to the serialization constructor
 * so unread fields keep their defaults. Encoding delegates the field writes to write$Self inside
 * one opened structure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navdrawer.serializers

import app.modifier.serializers.DynamicModifierSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import app.serialization2.CoilImagePropsSerializer
import app.serializers.ACTextPropsSerializer
import kotlinx.serialization.builtins.nullable
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_drawer.NavigationDrawerItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_drawer.NavigationDrawerProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers.EasyBadgePropsSerializer
import com.obvabex.briralix.core.domain.enums.component_props.easy_components.navigation_drawer.EasyDrawerState
import com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar.AppHeadlineType

object NavigationDrawerPropsSerializer : GeneratedSerializer<NavigationDrawerProps> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_drawer.NavigationDrawerProps",  this, 10).apply {addElement("enabled", true)
            addElement("badge", true)
            addElement("gestureEnabled", true)
            addElement("initialState", true)
            addElement("navModifier", true)
            addElement("modifier", true)
            addElement("headlineText", true)
            addElement("headlineImage", true)
            addElement("headlineType", true)
            addElement("items", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // An array of lazy serializers owned by the props class. Only indices 3, 8 and 9 are read
        // here, and .value builds each one on first access.
        val lazySerializers = NavigationDrawerProps.`$childSerializers`
        // Order must match the descriptor: the two Booleans are plain, the lazily fetched entries
        // are used as returned, and the rest are wrapped in nullable.
        return arrayOf<KSerializer<*>>(
            BooleanSerializer,
            EasyBadgePropsSerializer.nullable,
            BooleanSerializer, lazySerializers[3].value,
            DynamicModifierSerializer.nullable,
            DynamicModifierSerializer.nullable,
            ACTextPropsSerializer.nullable,
            CoilImagePropsSerializer.nullable,
            lazySerializers[8].value,
            lazySerializers[9].value
        )
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    public override fun deserialize(decoder: Decoder): NavigationDrawerProps {
        // bit i is set once element i has been read
        var seen: Int = 0
        // Boolean placeholders start at false. The value passed for an unread element is ignored
        // because its bit in seen stays clear.
        var enabled: Boolean = false
        var badge: EasyBadgeProps? = null
        var gestureEnabled: Boolean = false

        // Nullable only so it can start empty. It stays null only when the element is absent,
        // since index 3 is decoded through the non-nullable path.
        var initialState: EasyDrawerState? = null
        var navModifier: DynamicModifier? = null
        var modifier: DynamicModifier? = null
        var headlineText: ACTextProps? = null
        var headlineImage: CoilImageProps? = null
        var headlineType: AppHeadlineType? = null
        var items: List<NavigationDrawerItemProps>? = null

        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder =
            decoder.beginStructure(descriptor)
        // Fetched once before the loop so each lazy lookup below reuses the same array.
        val lazySerializers = NavigationDrawerProps.`$childSerializers`
        var isGlobalLoop: Boolean = true
        while (isGlobalLoop) {
            // Gives the next present element's index in the order the format reports it, or -1
            // when the structure is done, which ends the loop.
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    isGlobalLoop = false
                }

                0 -> {
                    enabled = composite.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The current value is passed as previousValue, which the decoder may use if
                    // the element repeats.
                    badge = composite.decodeNullableSerializableElement<EasyBadgeProps>(
                        descriptor, 1,
                        EasyBadgePropsSerializer,
                        badge
                    )
                    seen = seen or 2
                }

                2 -> {
                    gestureEnabled = composite.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    // The array entry is untyped, so it is cast to the serializer type this index
                    // expects. The cast is unchecked, so it relies on the array holding that type
                    // at index 3.
                    initialState = composite.decodeSerializableElement<EasyDrawerState>(
                        descriptor, 3,
                        lazySerializers[3].value as KSerializer<EasyDrawerState>, initialState
                    )
                    seen = seen or 8
                }

                4 -> {
                    // navModifier and modifier share DynamicModifierSerializer but are separate
                    // elements, 4 and 5, with separate bits.
                    navModifier =
                        composite.decodeNullableSerializableElement<DynamicModifier>(
                            descriptor, 4,
                            DynamicModifierSerializer,
                            navModifier
                        )
                    seen = seen or 0x10
                }

                5 -> {
                    modifier =
                        composite.decodeNullableSerializableElement<DynamicModifier>(
                            descriptor, 5,
                            DynamicModifierSerializer,
                            modifier
                        )
                    seen = seen or 0x20
                }

                6 -> {
                    headlineText =
                        composite.decodeNullableSerializableElement<ACTextProps>(
                            descriptor, 6,
                            ACTextPropsSerializer,
                            headlineText
                        )
                    seen = seen or 0x40
                }

                7 -> {
                    headlineImage =
                        composite.decodeNullableSerializableElement<CoilImageProps>(
                            descriptor, 7,
                            CoilImagePropsSerializer,
                            headlineImage
                        )
                    seen = seen or 0x80
                }

                8 -> {
                    // Same cast pattern as index 3, using entry 8 of the lazy array.
                    headlineType = composite.decodeSerializableElement<AppHeadlineType>(
                        descriptor, 8,
                        lazySerializers[8].value as KSerializer<AppHeadlineType>, headlineType
                    )
                    seen = seen or 0x100
                }

                9 -> {
                    // The whole list is read as one element through entry 9, so seen gains the
                    // single bit 0x200 however many items the list holds.
                    items =
                        composite.decodeSerializableElement<List<NavigationDrawerItemProps>>(
                            descriptor, 9,
                            lazySerializers[9].value as KSerializer<List<NavigationDrawerItemProps>>,
                            items
                        )
                    seen = seen or 0x200
                }

                else -> {
                    // Indices outside 0 to 9, other than -1, are rejected.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure after the loop; the trailing null below fills the constructor's
        // marker parameter. Example: input with enabled, headlineType and items gives seen = 1 or
        // 0x100 or 0x200 = 0x301, and the seven unread fields take defaults. All ten present gives
        // 0x3FF.
        composite.endStructure(descriptor)
        // serialization constructor: fields missing from `seen` take their defaults
        return NavigationDrawerProps(
            seen,
            enabled,
            badge,
            gestureEnabled,
            initialState,
            navModifier,
            modifier,
            headlineText,
            headlineImage, headlineType,
            items,
            null
        )
    }

    /**
     * write$Self writes into the composite opened here, so the begin, write and end calls must
     * stay in this order.
     */
    public override fun serialize(encoder: Encoder, value: NavigationDrawerProps) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder =
            encoder.beginStructure(descriptor)
        NavigationDrawerProps.`write$Self`(
            value,
            composite,
            descriptor
        )
        composite.endStructure(descriptor)
    }
}
