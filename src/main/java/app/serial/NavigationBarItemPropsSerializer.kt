/*
 * Converts NavigationBarItemProps to and from a seven-element structure: a string id, an optional
 * modifier, two flags, an optional icon, an optional label and click settings. Nested values are
 * handed to their own serializers, both through childSerializers and inside deserialize.
 * deserialize loops over the element indices the decoder reports and fills typed locals. Each
 * element it reads sets one bit of a mask, and the constructor receives the mask together with the
 * values. serialize delegates the element writing to the model's `write$Self$core_release`.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serial

import kotlinx.serialization.KSerializer as NavDescriptorHolder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import app.modifier.serializers.DynamicModifierSerializer
import app.serialization.props.EasyClickPropsSerializer
import app.serialization2.CoilImagePropsSerializer
import app.serializers.ACTextPropsSerializer
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

public object NavigationBarItemPropsSerializer :
    GeneratedSerializer<NavigationBarItemProps> {
  /**
   * The indices 0..6 defined by this order must match childSerializers and the branches of
   * deserialize. Every element is marked optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps",
          NavigationBarItemPropsSerializer,
          7,
      )
          .apply {
            addElement("id", true)
            addElement("modifier", true)
            addElement("selected", true)
            addElement("enabled", true)
            addElement("icon", true)
            addElement("label", true)
            addElement("clickProps", true)
          }

  /**
   * id, selected, enabled and clickProps use non-nullable serializers, so an explicit null for
   * them cannot be decoded. Only modifier, icon and label accept null.
   */
  override fun childSerializers(): Array<NavDescriptorHolder<*>> =
      arrayOf<NavDescriptorHolder<*>>(
          StringSerializer,
          DynamicModifierSerializer.nullable,
          BooleanSerializer,
          BooleanSerializer,
          CoilImagePropsSerializer.nullable,
          ACTextPropsSerializer.nullable,
          EasyClickPropsSerializer,
      )

  override fun typeParametersSerializers(): Array<NavDescriptorHolder<*>> = EMPTY_SERIALIZER_ARRAY

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): NavigationBarItemProps {
    val desc = descriptor
    val structureDecoder = decoder.beginStructure(desc)
    // id is nullable here only so that it has a value before it is read. If the element is absent
    // it stays null and bit 1 stays clear.
    var id: String? = null
    var modifier: DynamicModifier? = null
    // false is just a placeholder for an absent flag. Bits 4 and 8 in the mask tell an explicit
    // false apart from a flag that was never read.
    var selected: Boolean = false
    var enabled: Boolean = false
    var icon: CoilImageProps? = null
    var label: ACTextProps? = null
    var clickProps: EasyClickProps? = null
    // For example, input with only id, selected and clickProps gives 1 + 4 + 64 = 69.
    var propertyMask: Int = 0
    var index: Int = 0
    // The loop ends through the break on -1. An index outside 0..6 throws UnknownFieldException.
    var ready = true
    mainLoop@while (ready) {
      index = structureDecoder.decodeElementIndex(desc)
      when (index) {
        -1 -> {
          ready = false
          break@mainLoop
        }
        0 -> {
          // This is read as a plain non-null string, matching the StringSerializer entry at index
          // 0.
          id = structureDecoder.decodeStringElement(desc, 0)
          propertyMask = propertyMask or 1
        }
        1 -> {
          modifier =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 1,
                  DynamicModifierSerializer, modifier,
              )
          propertyMask = propertyMask or 2
        }
        2 -> {
          selected = structureDecoder.decodeBooleanElement(desc, 2)
          propertyMask = propertyMask or 4
        }
        3 -> {
          enabled = structureDecoder.decodeBooleanElement(desc, 3)
          propertyMask = propertyMask or 8
        }
        4 -> {
          icon =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 4,
                  CoilImagePropsSerializer, icon,
              )
          propertyMask = propertyMask or 16
        }
        5 -> {
          label =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 5,
                  ACTextPropsSerializer, label,
              )
          propertyMask = propertyMask or 32
        }
        6 -> {
          // clickProps is decoded with the non-nullable form, unlike icon and label. The current
          // value is passed as the previous value.
          clickProps =
              structureDecoder.decodeSerializableElement(
                  desc, 6,
                  EasyClickPropsSerializer, clickProps,
              )
          propertyMask = propertyMask or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed only after the decoder has reported -1.
    structureDecoder.endStructure(desc)
    // The mask comes first, then the values in descriptor order. The trailing null fills the last
    // constructor parameter.
    return NavigationBarItemProps(
        propertyMask,
        id,
        modifier,
        selected,
        enabled,
        icon,
        label,
        clickProps,
        null,
    )
  }

  /**
   * Element writing is delegated to the model, bracketed by beginStructure and endStructure on
   * this descriptor.
   */
  override fun serialize(encoder: Encoder, value: NavigationBarItemProps) {
    val desc = descriptor
    val compositeencoder = encoder.beginStructure(desc)
    NavigationBarItemProps.`write$Self$core_release`(value, compositeencoder, desc)
    compositeencoder.endStructure(desc)
  }
}
