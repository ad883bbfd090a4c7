/*
 * Reads and writes AppBarProps for kotlinx.serialization as seven optional elements: an enabled
 * flag, a modifier, two images, headline text, headline type and a list of AppBarItemProps.
 * serialize delegates to the model's generated write$Self$core_release inside one structure.
 * deserialize collects elements in whatever order the decoder returns them, tracks the indices
 * seen in a bit mask, and builds the model through its mask-taking constructor. Element positions
 * tie the descriptor, the decode branches and childSerializers together, so all three must change
 * together.
 */
package ui.props.serializers

import app.serializers.ACTextPropsSerializer
import app.serialization2.CoilImagePropsSerializer
import app.modifier.serializers.DynamicModifierSerializer
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.top_app_bar.AppBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.top_app_bar.AppBarProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.builtins.nullable
import com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar.AppHeadlineType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AppBarPropsSerializer : GeneratedSerializer<AppBarProps> {
    /**
     * Here enabled is element 0, unlike AppBarItemProps where it is last; indices below follow
     * this order, not the other serializer's.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.easy_components.top_app_bar.AppBarProps", this, 7).apply {
            addElement("enabled", true)
            addElement("modifier", true)
            addElement("navigationIcon", true)
            addElement("headlineImage", true)
            addElement("headlineText", true)
            addElement("headlineType", true)
            addElement("items", true)
        }

    /**
     * beginStructure and endStructure frame the generated writer's output.
     */
    override fun serialize(encoder: Encoder, value: AppBarProps) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        AppBarProps.`write$Self$core_release`(value, output,descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    /**
     * Order must follow the descriptor; entries 5 and 6 come from the model's Lazy child
     * serializers, the rest are named directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyChildSerializers = AppBarProps.`$childSerializers`
        return arrayOf<KSerializer<*>>(Boolean.serializer(), DynamicModifierSerializer.nullable, CoilImagePropsSerializer.nullable, CoilImagePropsSerializer.nullable, ACTextPropsSerializer.nullable, lazyChildSerializers[5].value, lazyChildSerializers[6].value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AppBarProps {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        val lazyChildSerializers = AppBarProps.`$childSerializers`
        // A payload with only headlineType and items sets 0x20 or 0x40 = 0x60, that is 96, and the
        // other five fields count as absent.
        var seen = 0
        var enabled: Boolean = false
        var modifier: DynamicModifier? = null
        var navigationIcon: CoilImageProps? = null
        var headlineImage: CoilImageProps? = null
        var headlineText: ACTextProps? = null
        var headlineType: AppHeadlineType? = null
        var items: List<AppBarItemProps>? = null
        while (true) {
            var idx = input.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }

                0 -> {
                    // The boolean is read directly; false above stands in until bit 0x01 is set.
                    enabled = input.decodeBooleanElement(descriptor, 0)
                    seen = seen or 0x00000001
                }

                1 -> {
                    modifier = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = DynamicModifierSerializer,
                        previousValue = modifier
                    )
                    seen = seen or 0x00000002
                }

                2 -> {
                    navigationIcon = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = CoilImagePropsSerializer,
                        previousValue = navigationIcon
                    )
                    seen = seen or 0x00000004
                }

                3 -> {
                    headlineImage = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = CoilImagePropsSerializer,
                        previousValue = headlineImage
                    )
                    seen = seen or 0x00000008
                }

                4 -> {
                    headlineText = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = ACTextPropsSerializer,
                        previousValue = headlineText
                    )
                    seen = seen or 0x00000010
                }

                5 -> {
                    // headlineType and items use the non-nullable decode path with casts from the
                    // lazy entries; the remaining object elements use the nullable path.
                    headlineType = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = lazyChildSerializers[5].value as KSerializer<AppHeadlineType>,
                        previousValue = headlineType
                    )
                    seen = seen or 0x00000020
                }

                6 -> {
                    // items holds AppBarItemProps values, each of which may nest further drop-down
                    // items.
                    items = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = lazyChildSerializers[6].value as KSerializer<List<AppBarItemProps>>,
                        previousValue = items
                    )
                    seen = seen or 0x00000040
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)

        // Arguments follow the constructor's order with seen first and a trailing null; the mask
        // decides which fields the constructor treats as missing.
        return AppBarProps(seen,enabled,modifier,navigationIcon,headlineImage,headlineText,headlineType,items,null)
    }
}
