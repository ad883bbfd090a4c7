/*
 * Reads and writes AppBarItemProps as a structure of eight optional elements for
 * kotlinx.serialization. Writing is handed to the model's generated write$Self$core_release
 * method, framed by beginStructure and endStructure. Reading walks the element indices the decoder
 * reports, stores each value in a local, and records which indices were present in a bit mask. The
 * mask, the locals and a trailing null go to the model constructor, which then knows which fields
 * were absent. Element 2 is a list of AppBarItemProps, so drop-down items nest through the same
 * type.
 */
package ui.props.serializers

import app.serialization.props.EasyClickPropsSerializer
import app.serialization2.CoilImagePropsSerializer
import app.modifier.serializers.DynamicModifierSerializer
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.top_app_bar.AppBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar.AppBarItemType
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AppBarItemPropsSerializer : GeneratedSerializer<AppBarItemProps> {
    /**
     * Element position is the index used in deserialize and in childSerializers; the count 8 must
     * match the eight addElement calls, and the true argument marks each element optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.easy_components.top_app_bar.AppBarItemProps", this, 8).apply {
            addElement("modifier", true)
            addElement("itemType", true)
            addElement("dropDownItems", true)
            addElement("text", true)
            addElement("leadingIcon", true)
            addElement("trailingIcon", true)
            addElement("clickProps", true)
            addElement("enabled", true)
        }

    /**
     * Reusing the generated writer keeps field order and defaults identical to what the model
     * itself emits.
     */
    override fun serialize(encoder: Encoder, value: AppBarItemProps) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        AppBarItemProps.`write$Self$core_release`(value, output,descriptor)
        output.endStructure(descriptor)
    }


    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AppBarItemProps {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Entries here are Lazy and are resolved through .value, only for indices 1 and 2, on
        // first use.
        val lazyChildSerializers = AppBarItemProps.`$childSerializers`
        // Bit i is set when element i is read; input holding only text and enabled gives 0x08 or
        // 0x80 = 0x88, that is 136.
        var seen = 0
        var modifier: DynamicModifier? = null
        var itemType: AppBarItemType? = null
        var dropDownItems: List<AppBarItemProps>? = null
        var text: String? = null
        var leadingIcon: CoilImageProps? = null
        var trailingIcon: CoilImageProps? = null
        var clickProps: EasyClickProps? = null
        // false is only a placeholder; when bit 0x80 is unset the constructor is told enabled was
        // absent.
        var enabled: Boolean = false
        while (true) {
            var idx = input.decodeElementIndex(descriptor)
            when (idx) {
                // DECODE_DONE is the only way out of the loop.
                CompositeDecoder.DECODE_DONE -> {
                    break
                }

                0 -> {
                    modifier = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = DynamicModifierSerializer,
                        previousValue = modifier
                    )
                    seen = seen or 0x0000001
                }

                1 -> {
                    // itemType, dropDownItems and clickProps go through decodeSerializableElement,
                    // not the nullable variant used for modifier, text and the icons.
                    itemType = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = lazyChildSerializers[1].value as KSerializer<AppBarItemType>,
                        previousValue = itemType
                    )
                    seen = seen or 0x0000002
                }

                2 -> {
                    // previousValue hands over any value already read for this index.
                    dropDownItems = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = lazyChildSerializers[2].value as KSerializer<List<AppBarItemProps>>,
                        previousValue = dropDownItems
                    )
                    seen = seen or 0x0000004
                }

                3 -> {
                    text = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = text
                    )
                    seen = seen or 0x0000008
                }

                4 -> {
                    leadingIcon = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = CoilImagePropsSerializer,
                        previousValue = leadingIcon
                    )
                    seen = seen or 0x0000010
                }

                5 -> {
                    trailingIcon = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = CoilImagePropsSerializer,
                        previousValue = trailingIcon
                    )
                    seen = seen or 0x0000020
                }

                6 -> {
                    clickProps = input.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = EasyClickPropsSerializer,
                        previousValue = clickProps
                    )
                    seen = seen or 0x0000040
                }

                7 -> {
                    // Primitive elements skip the serializer lookup and are read directly.
                    enabled = input.decodeBooleanElement(descriptor, 7)
                    seen = seen or 0x0000080
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)

        // The final null fills the constructor's last parameter; seen must carry one bit per
        // element read, or the constructor takes the field as missing.
        return AppBarItemProps(seen,modifier,itemType,dropDownItems,text,leadingIcon,trailingIcon,clickProps,enabled,null)
    }
    
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    /**
     * Array position i must describe element i of the descriptor; nullability here mirrors the
     * decode calls, with clickProps and enabled non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazyChildSerializers = AppBarItemProps.`$childSerializers`
        return arrayOf<KSerializer<*>>(DynamicModifierSerializer.nullable, lazyChildSerializers[1].value, lazyChildSerializers[2].value, String.serializer().nullable, CoilImagePropsSerializer.nullable, CoilImagePropsSerializer.nullable, EasyClickPropsSerializer, Boolean.serializer())
    }
 }
