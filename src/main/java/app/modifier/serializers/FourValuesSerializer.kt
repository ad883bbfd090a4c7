package app.modifier.serializers

import app.serialization.j
import com.obvabex.briralix.core.domain.models.components_props.modifiers.FourValues
import ed.g_2
import encoding.c_2
import encoding.d_2
import serialization.B_2
import serialization.C_2
import serialization.b0_2
import serialization.d0_2

internal object FourValuesSerializer : C_2 {

    /**
     * Indices go top 0, right 1, bottom 2, left 3, clockwise from top. The branches below and the
     * bits in seen1 follow the same order.
     */
    override val descriptor: g_2 = d0_2("com.obvabex.briralix.core.domain.models.components_props.modifiers.FourValues", FourValuesSerializer, 4).apply {
        k("top",true)
        k("right",true)
        k("bottom",true)
        k("left",true)
    }
    override fun childSerializers(): Array<cd.a_2> = arrayOf(
        B_2.a,
        B_2.a,
        B_2.a,
        B_2.a
    )

    override fun deserialize(decoder: c_2): FourValues {

        // Bits 0x1, 0x2, 0x4 and 0x8 mark top, right, bottom and left as read. Input with only top
        // and left gives seen1 = 0x9, and the others stay 0f.
        var seen1 = 0
        var t = 0f
        var r = 0f
        var b = 0f
        var l = 0f

        val composite = decoder.c(descriptor)
        var exitI = true
        while (exitI) {
            when (val i = composite.u(descriptor)) {
                -1 -> exitI = false
                0 -> { t = composite.h(descriptor, 0); seen1 = seen1 or 0x1 }
                1 -> { r = composite.h(descriptor,1); seen1 = seen1 or 0x2 }
                2 -> { b = composite.h(descriptor,2); seen1 = seen1 or 0x4 }
                3 -> { l = composite.h(descriptor,3); seen1 = seen1 or 0x8 }
                else -> throw j(i)
            }
        }
        composite.b(descriptor)
        return FourValues(seen1, t, r, b, l, null)

    }

    override fun serialize(encoder: d_2, value: Any?) {
        val values = value as FourValues
        val s = encoder.c(descriptor)
        FourValues.`write$Self$core_release`(values, s, descriptor)
        s.b(descriptor)
    }
    override fun typeParametersSerializers() = b0_2.b
}
