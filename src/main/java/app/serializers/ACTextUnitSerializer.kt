/*
 * Reads and writes ACTextUnit as a two-element structure: a float named value at index 0, and the
 * unit type at index 1, whose serializer comes lazily from ACTextUnit.$childSerializers. Decoding
 * loops over element indices and records each element it sees in a bitmask, then passes the mask
 * and the values to the ACTextUnit constructor. Encoding hands the work to ACTextUnit's static
 * writer inside the begin and end structure calls. ACTextPropsSerializer uses it for fontSize,
 * letterSpacing and lineHeight.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serializers

import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnit
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnitType
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ACTextUnitSerializer : GeneratedSerializer<ACTextUnit> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnit",
        this,
        2
    ).apply {
        addElement("value", true)
        addElement("unit", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ACTextUnit.`$childSerializers`
        return arrayOf(FloatSerializer, lazySerializers[1].value)
    }

    override fun deserialize(decoder: Decoder): ACTextUnit {
        val descriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = ACTextUnit.`$childSerializers`
        // If value is left out, it stays 0.0 with bit 1 clear; if unit is left out, type stays
        // null with bit 2 clear. So input holding only unit gives a presentFields of 2.
        var value: Float = 0.0F
        var type: ACTextUnitType? = null
        // One bit per element that was present in the input.
        var presentFields: Int = 0
        var continueReading: Int = 1

        while (continueReading != 0) {
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> continueReading = 0
                0 -> {
                    value = input.decodeFloatElement(descriptor, 0)
                    presentFields = presentFields or 1
                }
                1 -> {
                    // The descriptor names this element unit, but the local that holds it is
                    // called type. The decoded result is cast to a non-null ACTextUnitType.
                    type = input.decodeSerializableElement(descriptor, 1, lazySerializers[1].value, type) as ACTextUnitType
                    presentFields = presentFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        return ACTextUnit(presentFields, value, type, null)
    }

    override fun serialize(encoder: Encoder, value: ACTextUnit) {
        val descriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        ACTextUnit.`write$Self$core_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
