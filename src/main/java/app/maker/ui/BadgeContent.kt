/*
 * Draws a small horizontal badge made of an icon, a gap of 4 and a label. Each color is derived
 * with t0.q_2.b from the current value of a shared Float Animatable, so the badge follows that
 * animation. variant picks both the icon and the ColorScheme field used for icon and text. invoke
 * builds the row node with the same composer.d0, node creation and L0.j setter sequence, fills it,
 * and closes it with composer.p(true). When composer.Q returns false, it calls composer.T instead.
 */
package app.maker.ui

import C.j
import C.s0_2
import androidx.compose.material3.Typography
import W.D5
import W.G1_2
import W.e5_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.runtime.Composer
import a0.x_2
import a0.*
import W.o
import W.a
import W.j
import v.c
import m0.o_2
import q8.t_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class BadgeContent(
    @JvmField val owner: Animatable<Float, AnimationVector1D>,
    @JvmField val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // state comes from owner.c and is read twice below. Each read converts its value with as
        // Number, which throws if the value is not numeric.
        val state = owner.c
        // Worked case: changed = 2 gives (2 and 3) = 2, so false is passed, while changed = 3
        // passes true.
        if (composer.Q(changed and 1, changed and 3 != 2)) {
            val modifier = o_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.p(modifier, 8f, 0.0f, 2)
            val verticalAlignment = m0.c_2.A
            val measurePolicy = s0_2.a(j.e, verticalAlignment, composer, 54)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = m0.a_2.c(composer, rowModifier)
            val nodeFactory = L0.j.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            x_2.y(L0.j.f, composer, measurePolicy)
            x_2.y(L0.j.e, composer, localMap)
            val setKeyHash = L0.j.g
            if (composer.S || composer.N() != keyHash) {
                t_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            x_2.y(L0.j.d, composer, materialized)
            // Variant 0 is the "Unfinished" badge, any other the "Premium" badge
            val icon = if (variant == 0) Ec.a_2.p() else H7.b_2.N()
            val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 12f)
            val colorSchemeLocal = r0_2.a
            val iconScheme = composer.j(colorSchemeLocal) as ColorScheme
            // Icon and text each fetch the ColorScheme through composer.j(r0_2.a). Each picks
            // field j for variant 0 and field a otherwise, so both parts always share one color.
            val iconColor = if (variant == 0) iconScheme.j else iconScheme.a
            G1_2.b(icon, null, iconModifier, t0.q_2.b(iconColor, (state.value as Number).toFloat()), composer,
                432, 0)
            C.c_2.d(composer, androidx.compose.foundation.layout.c_2.o(modifier, 4f))
            val textStyle = (composer.j(D5.a) as Typography).o
            val textScheme = composer.j(colorSchemeLocal) as ColorScheme
            val textColor = if (variant == 0) textScheme.j else textScheme.a
            // The label string is the only difference between these two calls; the style, color
            // and remaining arguments match.
            if (variant == 0) {
                e5_2.b("Unfinished", null, t0.q_2.b(textColor, (state.value as Number).toFloat()),
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066)
            } else {
                e5_2.b("Premium", null, t0.q_2.b(textColor, (state.value as Number).toFloat()),
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131066)
            }
            composer.p(true)
        } else {
            composer.T()
        }
    }
}
