/*
 * Converts EasyBadgeProps to and from a structure of eight optional elements. The descriptor fixes
 * each element's name and index, and childSerializers lists one serializer per index in the same
 * order. deserialize reads elements in whatever order the decoder reports, records each seen index
 * as a bit, and then passes everything to the EasyBadgeProps constructor. Writing is handed to the
 * class's own write$Self$core_release, framed by beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serializers

import kotlinx.serialization.builtins.nullable
import app.serialization2.CoilImagePropsSerializer
import com.obvabex.briralix.core.domain.enums.component_props.easy_components.badge.EasyBadgeType as EasyComponentType
import app.modifier.serializers.DynamicModifierSerializer
import kotlinx.serialization.KSerializer as NavDescriptorHolder
import kotlinx.serialization.UnknownFieldException
import app.serializers.ACTextPropsSerializer

import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

object EasyBadgePropsSerializer :
    GeneratedSerializer<EasyBadgeProps> {

    /**
     * Element indexes 0 to 7 here must stay in step with childSerializers and with the branches in
     * deserialize. Adding or reordering an element in one place without the others shifts every
     * later field.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.easy_components.badge.EasyBadgeProps", this, 8).apply {
            addElement("enabled", isOptional = true)
            addElement("boxModifier", isOptional = true)
            addElement("modifier", isOptional = true)
            addElement("containerColor", isOptional = true)
            addElement("contentColor", isOptional = true)
            addElement("badgeText", isOptional = true)
            addElement("badgeIcon", isOptional = true)
            addElement("type", isOptional = true)
        }


    /**
     * Element 7's serializer is taken from EasyBadgeProps.$childSerializers rather than named
     * directly, and deserialize reads it from the same place.
     */
    override fun childSerializers(): Array<NavDescriptorHolder<*>> {
        return arrayOf(
            BooleanSerializer,
            DynamicModifierSerializer.nullable,
            DynamicModifierSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            ACTextPropsSerializer.nullable,
            CoilImagePropsSerializer.nullable,
            EasyBadgeProps.`$childSerializers`[7].value
        )
    }

    override fun deserialize(decoder: Decoder): EasyBadgeProps {
        // Bit i is set once element i is read. For example, input holding only enabled and type
        // yields 1 or 128 = 129. The constructor receives this mask as its first argument.
        var bitField = 0
        // Elements missing from the input leave these starting values, false or null, in place.
        var enabled = false
        var boxModifier: DynamicModifier? = null
        var modifier: DynamicModifier? = null
        var containerColor: String? = null
        var contentColor: String? = null
        var badgeText: ACTextProps? = null
        var badgeIcon: CoilImageProps? = null
        var type: EasyComponentType? = null

        val composite = decoder.beginStructure(descriptor)

        var shouldContinue = true
        while (shouldContinue) {
            // An index of -1 ends the loop, and any index outside 0 to 7 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    enabled = composite.decodeBooleanElement(descriptor ,index)
                    bitField = bitField or 1
                }

                1 -> {
                    // The field's current value is passed along as the previous value for this
                    // decode.
                    boxModifier = composite.decodeNullableSerializableElement(
                        descriptor, index, DynamicModifierSerializer, boxModifier
                    )
                    bitField = bitField or 2
                }

                2 -> {
                    modifier = composite.decodeNullableSerializableElement(
                        descriptor, index, DynamicModifierSerializer, modifier
                    )
                    bitField = bitField or 4
                }

                3 -> {
                    containerColor = composite.decodeNullableSerializableElement(
                        descriptor, index, StringSerializer, containerColor
                    )
                    bitField = bitField or 8
                }

                4 -> {
                    contentColor = composite.decodeNullableSerializableElement(
                        descriptor, index, StringSerializer, contentColor
                    )
                    bitField = bitField or 16
                }

                5 -> {
                    badgeText = composite.decodeNullableSerializableElement(
                        descriptor, index, ACTextPropsSerializer, badgeText
                    )
                    bitField = bitField or 32
                }

                6 -> {
                    badgeIcon = composite.decodeNullableSerializableElement(
                        descriptor, index, CoilImagePropsSerializer, badgeIcon
                    )
                    bitField = bitField or 64
                }

                7 -> {
                    // Unlike the other object fields, type is read with decodeSerializableElement,
                    // and the shared serializer is cast to a nullable EasyComponentType
                    // serializer.
                    @Suppress("UNCHECKED_CAST")
                    type = composite.decodeSerializableElement(
                        descriptor, index,
                        EasyBadgeProps.`$childSerializers`[7].value as NavDescriptorHolder<EasyComponentType?>, type
                    )
                    bitField = bitField or 128
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed only after the loop has consumed every element index.
        composite.endStructure(descriptor)

        return EasyBadgeProps(
            bitField, enabled, boxModifier, modifier, containerColor,
            contentColor, badgeText, badgeIcon, type as EasyComponentType?, null
        )
    }

    /**
     * Writing each element happens inside write$Self$core_release, on the open composite encoder.
     */
    override fun serialize(encoder: Encoder, value: EasyBadgeProps) {
        val composite = encoder.beginStructure(descriptor)
        EasyBadgeProps.`write$Self$core_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * No type-argument serializers are reported.
     */
    override fun typeParametersSerializers(): Array<NavDescriptorHolder<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
