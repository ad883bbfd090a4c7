/*
 * Converts NavigationBarProps to and from an eleven-element structure covering id, modifier,
 * flags, sizes, colours, elevation, a list of items, the item colour schemes and text size. The
 * descriptor order defines indices 0..10. childSerializers and deserialize both follow that order,
 * and the items list reuses the serializer the model exposes at index 8 of its
 * `$childSerializers`. deserialize collects each element it reads into a local and sets one mask
 * bit per element, then builds the model from the mask and the locals. serialize delegates the
 * element writing to the model's `write$Self$core_release`.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serial

import kotlinx.serialization.KSerializer as NavDescriptorHolder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import app.modifier.serializers.DynamicModifierSerializer
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemColorSchemes
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

public object NavigationBarPropsSerializer :
    GeneratedSerializer<NavigationBarProps> {
  /**
   * The eleven addElement calls fix the indices 0..10 used below. Each element is marked optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps",
          NavigationBarPropsSerializer,
          11,
      )
          .apply {
            addElement("id", true)
            addElement("modifier", true)
            addElement("enabled", true)
            addElement("defaultIconSize", true)
            addElement("containerColor", true)
            addElement("contentColor", true)
            addElement("tonalElevation", true)
            addElement("alwaysShowLabel", true)
            addElement("items", true)
            addElement("itemColors", true)
            addElement("itemsTextSize", true)
          }

  /**
   * Non-nullable entries are id, enabled, tonalElevation, alwaysShowLabel, items and itemColors.
   * defaultIconSize, itemsTextSize, modifier and the two colours accept null. Index 8 takes
   * `.value` from the model's entry, and deserialize uses that same serializer for items.
   */
  override fun childSerializers(): Array<NavDescriptorHolder<*>> =
      arrayOf<NavDescriptorHolder<*>>(
          StringSerializer,
          DynamicModifierSerializer.nullable,
          BooleanSerializer,
          FloatSerializer.nullable,
          StringSerializer.nullable,
          StringSerializer.nullable,
          FloatSerializer,
          BooleanSerializer,
          NavigationBarProps.`$childSerializers`[8].value,
          NavigationBarItemColorSchemesSerializer,
          FloatSerializer.nullable,
      )

  override fun typeParametersSerializers(): Array<NavDescriptorHolder<*>> = EMPTY_SERIALIZER_ARRAY

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): NavigationBarProps {
    val desc = descriptor
    val structureDecoder = decoder.beginStructure(desc)
    var id: String? = null
    var modifier: DynamicModifier? = null
    var enabled: Boolean = false
    var defaultIconSize: Float? = null
    var containerColor: String? = null
    var contentColor: String? = null
    // 0.0f and false stand in for absent values. Bits 64 and 128 show whether tonalElevation and
    // alwaysShowLabel were actually read.
    var tonalElevation: Float = 0.0f
    var alwaysShowLabel: Boolean = false
    // items is typed List<Any?> here because the index-8 serializer is only known as a
    // star-projected KSerializer. It is cast when decoded.
    var items: List<Any?>? = null
    var itemColors: NavigationBarItemColorSchemes? = null
    var itemsTextSize: Float? = null
    // Eleven bits are used, from 1 up to 1024. For example, input with id, items and itemColors
    // gives 1 + 256 + 512 = 769, and input with every element gives 2047.
    var propertyMask: Int = 0
    var index: Int = 0
    var ready = true
    mainLoop@while (ready) {
      // -1 ends the loop. Any index beyond 10 throws UnknownFieldException.
      index = structureDecoder.decodeElementIndex(desc)
      when (index) {
        -1 -> {
          ready = false
          break@mainLoop
        }
        0 -> {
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
          enabled = structureDecoder.decodeBooleanElement(desc, 2)
          propertyMask = propertyMask or 4
        }
        3 -> {
          defaultIconSize =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 3,
                  FloatSerializer, defaultIconSize,
              )
          propertyMask = propertyMask or 8
        }
        4 -> {
          containerColor =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 4,
                  StringSerializer, containerColor,
              )
          propertyMask = propertyMask or 16
        }
        5 -> {
          contentColor =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 5,
                  StringSerializer, contentColor,
              )
          propertyMask = propertyMask or 32
        }
        6 -> {
          tonalElevation = structureDecoder.decodeFloatElement(desc, 6)
          propertyMask = propertyMask or 64
        }
        7 -> {
          alwaysShowLabel = structureDecoder.decodeBooleanElement(desc, 7)
          propertyMask = propertyMask or 128
        }
        8 -> {
          // The unchecked cast, allowed by the Suppress annotation on this method, lets the
          // element be decoded as List<Any?> with the previous list passed in.
          items =
              structureDecoder.decodeSerializableElement(
                  desc, 8,
                  NavigationBarProps.`$childSerializers`[8].value as NavDescriptorHolder<List<Any?>>,
                  items,
              )
          propertyMask = propertyMask or 256
        }
        9 -> {
          // itemColors uses the non-nullable NavigationBarItemColorSchemesSerializer, so a null
          // value here cannot be decoded.
          itemColors =
              structureDecoder.decodeSerializableElement(
                  desc, 9,
                  NavigationBarItemColorSchemesSerializer, itemColors,
              )
          propertyMask = propertyMask or 512
        }
        10 -> {
          itemsTextSize =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 10,
                  FloatSerializer, itemsTextSize,
              )
          propertyMask = propertyMask or 1024
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed only after the decoder has reported -1.
    structureDecoder.endStructure(desc)
    // The mask comes first, then the eleven values in descriptor order. The trailing null fills
    // the last constructor parameter.
    return NavigationBarProps(
        propertyMask,
        id,
        modifier,
        enabled,
        defaultIconSize,
        containerColor,
        contentColor,
        tonalElevation,
        alwaysShowLabel,
        items,
        itemColors,
        itemsTextSize,
        null,
    )
  }

  /**
   * Element writing is delegated to the model between beginStructure and endStructure.
   */
  override fun serialize(encoder: Encoder, value: NavigationBarProps) {
    val desc = descriptor
    val compositeencoder = encoder.beginStructure(desc)
    NavigationBarProps.`write$Self$core_release`(value, compositeencoder, desc)
    compositeencoder.endStructure(desc)
  }
}
