/*
 * Serializes Shape as a two-element structure made of an optional shapeType and an optional
 * radius. shapeType's serializer comes from entry 0 of Shape's lazily held child serializer array,
 * and radius nests a ShapeRadiusValues structure through ShapeRadiusValuesSerializer. deserialize
 * reads the elements in any order into nullable locals and records each one in a bit mask before
 * building the Shape. serialize brackets Shape's write$Self between beginStructure and
 * endStructure.
 */
@file:OptIn(InternalSerializationApi::class)

package app.modifier.serializers

import com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape
import com.obvabex.briralix.core.domain.models.components_props.modifiers.ShapeRadiusValues
import com.obvabex.briralix.core.domain.models.components_props.modifiers.ShapeType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ShapeSerializer :
    GeneratedSerializer<Shape> {
    /**
     * The count 2 must match the two addElement calls, and these indices are the ones the when
     * branches and mask bits use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape", this, 2).also {
            it.addElement("shapeType", isOptional = true)
            it.addElement("radius", isOptional = true)
        }

    /**
     * Entry 0 comes from Shape's lazy child array and entry 1 is ShapeRadiusValuesSerializer,
     * matching descriptor indices 0 (shapeType) and 1 (radius).
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Shape.`$childSerializers`[0].value,
            ShapeRadiusValuesSerializer,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Both locals start null, so a structure with neither element yields mask 0 and two null
     * values.
     */
    override fun deserialize(decoder: Decoder): Shape {
        val lazySerializers = Shape.`$childSerializers`
        var shapeType: ShapeType? = null
        var radius: ShapeRadiusValues? = null
        // Bit mask of the elements present in the input
        var seenFields = 0
        var index: Int? = null
        decoder.beginStructure(descriptor).apply {
            while ((decodeElementIndex(descriptor).also { index = it }) != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // The cast relies on entry 0 of the lazy array being a ShapeType
                        // serializer. The previous value is passed so a repeated key reaches that
                        // serializer.
                        shapeType = decodeSerializableElement(
                            descriptor, 0,
                            lazySerializers[0].value as KSerializer<ShapeType>,
                            shapeType
                        )
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        // ShapeRadiusValuesSerializer opens and closes its own nested structure
                        // for this element.
                        radius = decodeSerializableElement(
                            descriptor, 1,
                            ShapeRadiusValuesSerializer,
                            radius
                        )
                        seenFields = seenFields or 2
                    }
                    else -> throw UnknownFieldException(index ?: 0)
                }
            }
            endStructure(descriptor)
        }

        // The mask comes first, so the constructor can tell a missing element from one that was
        // read.
        return Shape(seenFields, shapeType, radius, null)
    }

    /**
     * endStructure runs on the captured encoder only after write$Self has emitted both elements as
     * it chooses.
     */
    override fun serialize(encoder: Encoder, value: Shape) {
        var output: CompositeEncoder? = null
        encoder.beginStructure(descriptor).apply {
            output = this
            Shape.`write$Self`(value, this, descriptor)
        }
        output?.endStructure(descriptor)
    }


}
