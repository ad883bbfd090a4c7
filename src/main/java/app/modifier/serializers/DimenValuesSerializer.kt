package app.modifier.serializers

import app.serialization.j
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DimenValues
import ed.g_2
import encoding.c_2
import encoding.d_2
import serialization.B_2
import serialization.C_2
import serialization.b0_2
import serialization.d0_2

internal object DimenValuesSerializer : C_2 {

    /**
     * x is element 0 and y is element 1, matching the two B_2.a entries in childSerializers. Both
     * are optional.
     */
    override val descriptor: g_2 = d0_2("com.obvabex.briralix.core.domain.models.components_props.modifiers.DimenValues", DimenValuesSerializer, 2).apply {
        k("x",true)
        k("y",true)
    }
    override fun childSerializers(): Array<cd.a_2> = arrayOf(
        B_2.a,
        B_2.a
    )

    override fun deserialize(decoder: c_2): DimenValues {

    // Bit 0x1 marks x as read and 0x2 marks y. An absent value stays 0f, so input with only y
    // gives seen1 = 0x2.
    var seen1 = 0
    var x = 0f
    var y = 0f

        val composite = decoder.c(descriptor)
        var exitI = true
        while (exitI) {
            when (val i = composite.u(descriptor)) {
                -1 -> exitI = false
                0 -> { x = composite.h(descriptor, 0); seen1 = seen1 or 0x1 }
                1 -> { y = composite.h(descriptor,1); seen1 = seen1 or 0x2 }
                else -> throw j(i)
            }
        }
        composite.b(descriptor)
        return DimenValues(seen1, x, y, null)

    }

    override fun serialize(encoder: d_2, value: Any?) {
        val values = value as DimenValues
        val s = encoder.c(descriptor)
        DimenValues.`write$Self$core_release`(values, s, descriptor)
        s.b(descriptor)
    }
    override fun typeParametersSerializers() = b0_2.b
}
