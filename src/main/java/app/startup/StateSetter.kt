/*
 * Writes the incoming value into a shared mutable state, casting it according to variant. Variant
 * 1 instead passes a URI list to a stored callback and clears it, and variant 10 stores a color as
 * uppercase hex.
 */
package app.startup

import actions.Action1
import android.net.Uri
import colorpicker.ColorEnvelope
import graphics.ColorUtils
import java.util.Locale
import state.MutableState
import text.TextInput

/**
 * Writes the incoming value into [state]; [variant] selects how the value is read.
 */
class StateSetter(val state: MutableState<Any?>, val variant: Int) : Action1 {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> state.value = o as Boolean
            1 -> {
                val list = o as List<*>
                // The callback is consumed: state is set to null after the call, so a second
                // invoke does nothing until a new callback is stored.
                val value = state.value as Action1?
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    value.invoke((list as List<Uri>).toTypedArray())
                }
                state.value = null
            }
            2 -> state.value = o as String
            3 -> state.value = o as String
            4 -> state.value = o as Boolean
            5 -> state.value = o as Boolean
            // Only this branch accepts null; the other casts on the input are non-nullable and
            // throw on null.
            6 -> state.value = o as TextInput?
            7 -> state.value = o as Boolean
            8 -> state.value = o as String
            9 -> state.value = o as String
            10 -> {
                val envelope = o as ColorEnvelope
                // Integer.toHexString drops leading zeros, so 0xFFFF0000 gives FFFF0000 but a
                // zero-alpha 0x00FF0000 gives FF0000.
                val hex = Integer.toHexString(ColorUtils.toArgb(envelope.color))
                val upper = hex.uppercase(Locale.ROOT)
                state.value = upper
            }
            11 -> state.value = o as Boolean
            else -> state.value = o as Boolean
        }
        return Unit
    }
}
