/*
 * Draws one colour swatch of a lazy list, chosen by the item index. It reads colors[index] and
 * draws a 40-size shaped swatch filled with that colour. The swatch gets a 2f border in
 * ColorScheme.a when it matches swatchState, and a 1f border in ColorScheme.A otherwise. A click
 * runs k_2, which captures the colour, onSelect, pickerState, swatchState and selectedState.
 */
package app.features

import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import a0.*
import W.*
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SwatchListItem(
    val colors: List<*>,
    val selectedState: MutableState<*>,
    val onSelect: Function1<*, *>,
    val pickerState: FocusManager,
    val swatchState: MutableState<*>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as LazyItemScope
        // The index and changed arguments arrive as Any and are unboxed via Number.toInt().
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var flags: Int
        // Bits 1–2 come from composer.f(itemScope) and bits 4–5 from composer.d(index), each only
        // when its pair is clear. For example, changed 0 with f false and d true gives 2 or 32,
        // which is 34.
        if ((changed and 6) == 0) {
            flags = (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            flags = changed
        }
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.d(index)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and only 146 skips drawing. For example, flags 34 masks
        // to 2 and draws.
        if (composer.Q(flags and 1, (flags and 0x93) != 146)) {
            // index must be within colors, or List.get throws.
            val color = t0.q_2.a(colors[index])
            composer.Z(-1764976041)
            val sizeModifier: Modifier = androidx.compose.foundation.layout.c_2.k(m0.o_2.a, 40f)
            val shape: Shape = K.h.a
            val background: Modifier = androidx.compose.foundation.a_2.b(nd.b_2.g(sizeModifier, shape), color, t0.H_2.a)
            val current: State<*> = swatchState
            // The swatch matching the current colour gets a thicker, highlighted border
            val borderWidth = if (t0.q_2.c(t0.q_2.a(current.getValue()), color)) 2f else 1f
            val borderColor: Long
            if (t0.q_2.c(t0.q_2.a(current.getValue()), color)) {
                composer.Z(-1026752134)
                borderColor = (composer.j(r0_2.a) as ColorScheme).a
                composer.p(false)
            } else {
                composer.Z(-1026749734)
                borderColor = (composer.j(r0_2.a) as ColorScheme).A
                composer.p(false)
            }
            val bordered: Modifier = n0.m_2.g(background, borderWidth, borderColor, shape)
            // Kotlin's Boolean `or` is not short-circuit, so all four composer checks run before
            // the stored click is reused or rebuilt.
            val invalid = composer.e(color) or composer.f(selectedState) or composer.f(onSelect) or composer.h(pickerState)
            var onClick = composer.N()
            if (invalid || onClick === a0.l_2.a) {
                val click = k_2(color, onSelect, pickerState, swatchState, selectedState)
                composer.k0(click)
                onClick = click
            }
            C.q_2.a(androidx.compose.foundation.a_2.e(bordered, false, null, onClick as Function0<*>, 7), composer, 0)
            // This p(false) closes the Z(-1764976041) opened before the swatch, and it runs only
            // on the drawing path.
            composer.p(false)
        } else {
            composer.T()
        }
        return Unit
    }
}
