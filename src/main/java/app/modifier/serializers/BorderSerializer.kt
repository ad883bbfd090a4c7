/*
 * Converts Border to and from kotlinx.serialization's structured form as three optional elements:
 * width as a float, color as a string and shape through ShapeSerializer. deserialize reads
 * elements in whatever order the decoder yields them, records each one in a bit mask, and hands
 * the mask and the values to the model's constructor. serialize opens a structure, lets Border's
 * own write method fill it, then closes it. descriptor, childSerializers and the when branches all
 * depend on the same index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.modifier.serializers

import kotlinx.serialization.UnknownFieldException as j
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Border
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape
import kotlinx.serialization.descriptors.SerialDescriptor as g_2
import kotlinx.serialization.encoding.Decoder as c_2
import kotlinx.serialization.encoding.Encoder as d_2
import kotlinx.serialization.internal.FloatSerializer as B_2
import kotlinx.serialization.internal.GeneratedSerializer as C_2
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as d0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.StringSerializer as q0_2

internal object BorderSerializer : C_2<Border> {

    /**
     * Element indices follow the order of the addElement calls: width 0, color 1, shape 2. childSerializers
     * and the branches in deserialize must keep that order. true marks each element optional.
     */
    override val descriptor: g_2 = d0_2("com.obvabex.briralix.core.domain.models.components_props.modifiers.Border", BorderSerializer, 3).apply {
        addElement("width",true)
        addElement("color",true)
        addElement("shape",true)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        B_2,
        q0_2,
        ShapeSerializer
    )

    override fun deserialize(decoder: c_2): Border {

    // Bit i of seen1 is set when element i is read. Input with only width and shape gives 0x1 |
    // 0x4 = 0x5, and color stays at its null placeholder.
    var seen1 = 0
    var width = 0.0f
    var color: String? = null
    var shape: Shape? = null

        val composite = decoder.beginStructure(descriptor)
        var exitI = true
        while (exitI) {
            // Any index above 2 raises UnknownFieldException. A repeated index only overwrites the
            // variable, since OR-ing a bit that is already set changes nothing.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> exitI = false
                0 -> { width = composite.decodeFloatElement(descriptor,0); seen1 = seen1 or 0x1 }
                1 -> { color = composite.decodeStringElement(descriptor, 1); seen1 = seen1 or 0x2 }
                2 -> { shape = composite.decodeSerializableElement(descriptor, 2, ShapeSerializer, shape) as Shape?; seen1 = seen1 or 0x4 }
                else -> throw j(i)
            }
        }
        composite.endStructure(descriptor)
        return Border(seen1, width, color, shape, null)

    }

    override fun serialize(encoder: d_2, value: Border) {
        val border = value as Border
        val s = encoder.beginStructure(descriptor)
        Border.`write$Self$core_release`(border, s, descriptor)
        s.endStructure(descriptor)
    }
    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY
}
