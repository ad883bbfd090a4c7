/*
 * Converts NavigationBarItemColorSchemes to and from a structure of seven nullable string colour
 * elements. The descriptor fixes each element's name and index. childSerializers supplies the
 * serializer for each index in that same order. deserialize reads elements in whatever order the
 * decoder yields them, records which ones it saw in a bit mask, and passes that mask to the
 * model's constructor. serialize opens a structure, lets the model's `write$Self$core_release`
 * write the elements, and closes the structure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serial

import kotlinx.serialization.KSerializer as NavDescriptorHolder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemColorSchemes
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

public object NavigationBarItemColorSchemesSerializer :
    GeneratedSerializer<NavigationBarItemColorSchemes> {
  /**
   * The order of addElement calls sets the indices 0..6 that childSerializers and the when
   * branches in deserialize depend on, so all three must change together. The `true` flag marks
   * each element as optional, so input may leave it out.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemColorSchemes",
          NavigationBarItemColorSchemesSerializer,
          7,
      )
          .apply {
            addElement("selectedIconColor", true)
            addElement("selectedTextColor", true)
            addElement("selectedIndicatorColor", true)
            addElement("unselectedIconColor", true)
            addElement("unselectedTextColor", true)
            addElement("disabledIconColor", true)
            addElement("disabledTextColor", true)
          }

  /**
   * Entry i is the serializer for descriptor element i. Each of the seven is a nullable string, so
   * an explicit null is accepted for every colour.
   */
  override fun childSerializers(): Array<NavDescriptorHolder<*>> =
      arrayOf(
          StringSerializer.nullable,
          StringSerializer.nullable,
          StringSerializer.nullable,
          StringSerializer.nullable,
          StringSerializer.nullable,
          StringSerializer.nullable,
          StringSerializer.nullable,
      )

  /**
   * The class has no type parameters, so this array is empty.
   */
  override fun typeParametersSerializers(): Array<NavDescriptorHolder<*>> = EMPTY_SERIALIZER_ARRAY

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): NavigationBarItemColorSchemes {
    val desc = descriptor
    val structureDecoder = decoder.beginStructure(desc)
    // Every local starts as null. An element missing from the input is passed to the constructor
    // as null, and its bit in propertyMask stays clear.
    var selectedIconColor: String? = null
    var selectedTextColor: String? = null
    var selectedIndicatorColor: String? = null
    var unselectedIconColor: String? = null
    var unselectedTextColor: String? = null
    var disabledIconColor: String? = null
    var disabledTextColor: String? = null
    // Bit (1 shl i) is set once element i has been read. For example, input holding only
    // selectedIconColor and disabledTextColor gives 1 or 64 = 65.
    var propertyMask: Int = 0
    var index: Int = 0
    mainLoop@while (true) {
      // decodeElementIndex returns the next element's index, or -1 when the structure ends. Any
      // index outside 0..6 reaches the else branch and throws UnknownFieldException.
      index = structureDecoder.decodeElementIndex(desc)
      when (index) {
        -1 -> break@mainLoop
        0 -> {
          // The current value is passed as the previous value. For a string this has no merging
          // effect, so if the same element appears twice the later one wins.
          selectedIconColor =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 0,
                  StringSerializer, selectedIconColor,
              )
          propertyMask = propertyMask or 1
        }
        1 -> {
          selectedTextColor =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 1,
                  StringSerializer, selectedTextColor,
              )
          propertyMask = propertyMask or 2
        }
        2 -> {
          selectedIndicatorColor =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 2,
                  StringSerializer, selectedIndicatorColor,
              )
          propertyMask = propertyMask or 4
        }
        3 -> {
          unselectedIconColor =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 3,
                  StringSerializer, unselectedIconColor,
              )
          propertyMask = propertyMask or 8
        }
        4 -> {
          unselectedTextColor =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 4,
                  StringSerializer, unselectedTextColor,
              )
          propertyMask = propertyMask or 16
        }
        5 -> {
          disabledIconColor =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 5,
                  StringSerializer, disabledIconColor,
              )
          propertyMask = propertyMask or 32
        }
        6 -> {
          disabledTextColor =
              structureDecoder.decodeNullableSerializableElement(
                  desc, 6,
                  StringSerializer, disabledTextColor,
              )
          propertyMask = propertyMask or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure is called only after the loop has seen -1, closing the structure that
    // beginStructure opened.
    structureDecoder.endStructure(desc)
    // The mask comes first, then the seven values in descriptor order. The trailing null fills the
    // constructor's last parameter.
    return NavigationBarItemColorSchemes(
        propertyMask,
        selectedIconColor,
        selectedTextColor,
        selectedIndicatorColor,
        unselectedIconColor,
        unselectedTextColor,
        disabledIconColor,
        disabledTextColor,
        null,
    )
  }

  /**
   * The element writing is delegated to the model. This method only brackets it with
   * beginStructure and endStructure on the same descriptor.
   */
  override fun serialize(encoder: Encoder, value: NavigationBarItemColorSchemes) {
    val desc = descriptor
    val compositeencoder = encoder.beginStructure(desc)
    NavigationBarItemColorSchemes.`write$Self$core_release`(
        value,
        compositeencoder,
        desc,
    )
    compositeencoder.endStructure(desc)
  }
}
