/*
 * Converts FourValues to and from a structure of four optional float elements, top, right, bottom
 * and left, at indices 0 to 3. deserialize reads floats in whatever order the decoder gives, ORs
 * one bit per element into a mask, and passes the mask and the values to the model's constructor.
 * serialize brackets FourValues' own write method with beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.modifier.serializers

import kotlinx.serialization.UnknownFieldException as j
import com.obvabex.briralix.core.domain.models.components_props.modifiers.FourValues
import kotlinx.serialization.descriptors.SerialDescriptor as g_2
import kotlinx.serialization.encoding.Decoder as c_2
import kotlinx.serialization.encoding.Encoder as d_2
import kotlinx.serialization.internal.FloatSerializer as B_2
import kotlinx.serialization.internal.GeneratedSerializer as C_2
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as d0_2
import kotlinx.serialization.KSerializer

internal object FourValuesSerializer : C_2<FourValues> {

    /**
     * The count 4 must equal the number of addElement calls. childSerializers lists one float
     * serializer per element in the same order.
     */
    override val descriptor: g_2 = d0_2("com.obvabex.briralix.core.domain.models.components_props.modifiers.FourValues", FourValuesSerializer, 4).apply {
        addElement("top",true)
        addElement("right",true)
        addElement("bottom",true)
        addElement("left",true)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        B_2,
        B_2,
        B_2,
        B_2
    )

    override fun deserialize(decoder: c_2): FourValues {

        // t, r, b and l hold top, right, bottom and left. Input with only right and left gives
        // seen1 = 0x2 | 0x8 = 0xA, and t and b stay 0f.
        var seen1 = 0
        var t = 0f
        var r = 0f
        var b = 0f
        var l = 0f

        val composite = decoder.beginStructure(descriptor)
        var exitI = true
        while (exitI) {
            // -1 ends the loop, an index above 3 throws UnknownFieldException, and a duplicate
            // index lets the later float win.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> exitI = false
                0 -> { t = composite.decodeFloatElement(descriptor, 0); seen1 = seen1 or 0x1 }
                1 -> { r = composite.decodeFloatElement(descriptor,1); seen1 = seen1 or 0x2 }
                2 -> { b = composite.decodeFloatElement(descriptor,2); seen1 = seen1 or 0x4 }
                3 -> { l = composite.decodeFloatElement(descriptor,3); seen1 = seen1 or 0x8 }
                else -> throw j(i)
            }
        }
        composite.endStructure(descriptor)
        return FourValues(seen1, t, r, b, l, null)

    }

    override fun serialize(encoder: d_2, value: FourValues) {
        val values = value as FourValues
        val s = encoder.beginStructure(descriptor)
        FourValues.`write$Self$core_release`(values, s, descriptor)
        s.endStructure(descriptor)
    }
    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY
}
