/*
 * Converts DimenValues to and from a structure of two optional float elements, x and y.
 * deserialize loops over the decoder's indices, stores each float, marks it in a bit mask and
 * builds the model from the mask and the values. serialize wraps DimenValues' own write method
 * between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.modifier.serializers

import kotlinx.serialization.UnknownFieldException as j
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DimenValues
import kotlinx.serialization.descriptors.SerialDescriptor as g_2
import kotlinx.serialization.encoding.Decoder as c_2
import kotlinx.serialization.encoding.Encoder as d_2
import kotlinx.serialization.internal.FloatSerializer as B_2
import kotlinx.serialization.internal.GeneratedSerializer as C_2
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as d0_2
import kotlinx.serialization.KSerializer

internal object DimenValuesSerializer : C_2<DimenValues> {

    /**
     * x is element 0 and y is element 1, matching the two B_2 entries in childSerializers. Both
     * are optional.
     */
    override val descriptor: g_2 = d0_2("com.obvabex.briralix.core.domain.models.components_props.modifiers.DimenValues", DimenValuesSerializer, 2).apply {
        addElement("x",true)
        addElement("y",true)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        B_2,
        B_2
    )

    override fun deserialize(decoder: c_2): DimenValues {

    // The mask gets 0x1 for x and 0x2 for y. Input holding only y yields seen1 = 2, with x left at
    // its 0f placeholder.
    var seen1 = 0
    var x = 0f
    var y = 0f

        val composite = decoder.beginStructure(descriptor)
        var exitI = true
        while (exitI) {
            // -1 ends the loop and an index above 1 throws UnknownFieldException. If an index
            // repeats, the later float wins.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> exitI = false
                0 -> { x = composite.decodeFloatElement(descriptor, 0); seen1 = seen1 or 0x1 }
                1 -> { y = composite.decodeFloatElement(descriptor,1); seen1 = seen1 or 0x2 }
                else -> throw j(i)
            }
        }
        composite.endStructure(descriptor)
        return DimenValues(seen1, x, y, null)

    }

    override fun serialize(encoder: d_2, value: DimenValues) {
        val values = value as DimenValues
        val s = encoder.beginStructure(descriptor)
        DimenValues.`write$Self$core_release`(values, s, descriptor)
        s.endStructure(descriptor)
    }
    /**
     * DimenValues has no type parameters, so this returns the shared empty array.
     */
    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY
}
