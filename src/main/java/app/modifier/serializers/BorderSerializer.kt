package app.modifier.serializers

import app.serialization.j
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Border
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape
import ed.g_2
import encoding.c_2
import encoding.d_2
import serialization.B_2
import serialization.C_2
import serialization.b0_2
import serialization.d0_2
import serialization.q0_2

internal object BorderSerializer : C_2 {

    /**
     * Element indices follow the order of the k calls: width 0, color 1, shape 2. childSerializers
     * and the branches in deserialize must keep that order. true marks each element optional.
     */
    override val descriptor: g_2 = d0_2("com.obvabex.briralix.core.domain.models.components_props.modifiers.Border", BorderSerializer, 3).apply {
        k("width",true)
        k("color",true)
        k("shape",true)
    }
    override fun childSerializers(): Array<cd.a_2> = arrayOf(
        B_2.a,
        q0_2.a,
        ShapeSerializer
    )

    override fun deserialize(decoder: c_2): Border {

    // One bit per element read: width 0x1, color 0x2, shape 0x4. Absent elements keep the values
    // set here.
    var seen1 = 0
    var width = 0.0f
    var color: String? = null
    var shape: Shape? = null

        val composite = decoder.c(descriptor)
        var exitI = true
        while (exitI) {
            // -1 ends the loop, and any other unknown index throws.
            when (val i = composite.u(descriptor)) {
                -1 -> exitI = false
                0 -> { width = composite.h(descriptor,0); seen1 = seen1 or 0x1 }
                1 -> { color = composite.y(descriptor, 1); seen1 = seen1 or 0x2 }
                2 -> { shape = composite.k(descriptor, 2, ShapeSerializer, shape) as Shape?; seen1 = seen1 or 0x4 }
                else -> throw j(i)
            }
        }
        composite.b(descriptor)
        return Border(seen1, width, color, shape, null)

    }

    override fun serialize(encoder: d_2, value: Any?) {
        val border = value as Border
        val s = encoder.c(descriptor)
        Border.`write$Self$core_release`(border, s, descriptor)
        s.b(descriptor)
    }
    override fun typeParametersSerializers() = b0_2.b
}
