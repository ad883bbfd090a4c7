/*
 * Adapts a property reference holding a Color into a ColorProducer that reads the property on
 * every call. Equality and hashing go through that reference, so two wrappers over the same
 * property compare equal.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.reflect.KProperty0

class ColorStateWrapper(val state: KProperty0<Color>) :
    ColorProducer, FunctionAdapter {
    override fun invoke(): Color = state.get()

    override fun getFunctionDelegate(): Function<*> = state

    override fun equals(other: Any?): Boolean {
        if (other !is ColorProducer || other !is FunctionAdapter) return false
        return state == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = state.hashCode()
}
