/*
 * Draws a row of a 16-unit icon, a spacer and a text, with icon and text both tinted by the same
 * color passed in as a Long. The text style comes from the Typography read through
 * composer.j(D5.a). The row node goes through composer.d0, node creation or composer.n0, and the
 * four L0.j setters, then closes with composer.p(true). When composer.Q returns false, composer.T
 * runs instead.
 */
package app.maker.ui

import C.j
import C.s0_2
import androidx.compose.material3.Typography
import W.D5
import W.G1_2
import W.e5_2
import androidx.compose.runtime.Composer
import a0.x_2
import a0.*
import W.o
import m0.o_2
import q8.t_2
import androidx.compose.ui.graphics.vector.ImageVector

class IconLabel(
    @JvmField val icon: ImageVector,
    @JvmField val color: Long,
    @JvmField val text: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.Q(changed and 1, changed and 3 != 2)) {
            // spacing feeds both the row modifier and the spacer width, so changing it moves both.
            val spacing = 4f
            val modifier = o_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 8f, spacing)
            val verticalAlignment = m0.c_2.A
            val measurePolicy = s0_2.a(j.a, verticalAlignment, composer, 48)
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
            val iconModifier = androidx.compose.foundation.layout.c_2.k(modifier, 16f)
            G1_2.b(icon, null, iconModifier, color, composer, 432, 0)
            C.c_2.d(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
            val textStyle = (composer.j(D5.a) as Typography).o
            e5_2.b(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066)
            composer.p(true)
        } else {
            composer.T()
        }
    }
}
