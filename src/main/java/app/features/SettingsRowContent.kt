/*
 * Draws one selectable feature row as two nested pieces, built from the same click callback,
 * selected flag and V4.a_2 value. Kind 0 chooses a container colour and border from selected. It
 * draws a full-width G4_2.a surface whose content is a new kind-1 instance built from the same
 * three values. Kind 1 opens a clickable full-width row containing a 36-size circle holding P3_2
 * content, the text from palette.a with weight 1, and a trailing 24-size circle. Every colour is
 * read from the ColorScheme returned by composer.j(r0_2.a). Each selected branch pairs its own Z
 * key with p(false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.features

import C.s0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.Typography
import W.D5
import W.G4_2
import W.P3_2
import W.e5_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.CompositionLocalMap
import a0.*
import W.*
import a1.f
import a1.w
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A selectable feature row, selected by [kind]:
 * 0 draws the outer surface, 1 draws the clickable row inside it.
 */
class SettingsRowContent : Function2<Any?, Any?, Any?> {
    /**
     * 0 draws the outer surface, and any other value draws the inner row.
     */
    val kind: Int
    val onClick: Function0<*>
    val selected: Boolean
    /**
     * Its field a supplies the row's text, and the whole value is passed to P3_2 for the icon
     * circle.
     */
    val palette: V4.a_2

    /**
     * Putting onClick first picks this constructor and gives kind 1. The kind-0 branch calls it to
     * build its own content, so both levels share the same three values.
     */
    constructor(onClick: Function0<*>, selected: Boolean, palette: V4.a_2) {
        kind = 1
        this.onClick = onClick
        this.selected = selected
        this.palette = palette
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only bits 0 and 1 are kept, and only 2 skips drawing. For example, changed 2
                // goes to composer.T(), while 0 or 3 draw.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val modifier: Modifier = androidx.compose.animation.c_2.a(
                        androidx.compose.foundation.layout.c_2.e(m0.o_2.a, 1.0f), null, 3
                    )
                    val shape: Shape = K.h.a(A5.b_2.c)
                    val containerColor: Long
                    // When selected, the container uses ColorScheme.c; otherwise it uses
                    // ColorScheme.F.
                    if (selected) {
                        composer.Z(-812943897)
                        containerColor = (composer.j(r0_2.a) as ColorScheme).c
                        composer.p(false)
                    } else {
                        composer.Z(-812941465)
                        containerColor = (composer.j(r0_2.a) as ColorScheme).F
                        composer.p(false)
                    }
                    val border: BorderStroke
                    // Both borders are 1f wide. Selected uses ColorScheme.a passed with 0.5f, and
                    // unselected uses ColorScheme.A passed with 0.3f.
                    if (selected) {
                        composer.Z(568677945)
                        border = n0.n_2.a(t0.q_2.b((composer.j(r0_2.a) as ColorScheme).a, 0.5f), 1f)
                        composer.p(false)
                    } else {
                        composer.Z(568860473)
                        border = n0.n_2.a(t0.q_2.b((composer.j(r0_2.a) as ColorScheme).A, 0.3f), 1f)
                        composer.p(false)
                    }
                    // The content is a fresh kind-1 SettingsRowContent. Its constructor takes
                    // onClick first, which is what makes it the inner row and not another surface.
                    G4_2.a(
                        modifier, shape, containerColor, 0L, 0.0f, 0.0f, border,
                        i0.e_2.d(-1833051044, SettingsRowContent(onClick, selected, palette), composer),
                        composer, 12582912, 56
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The wrapper T4.l_2(onClick, 6) is reused until composer.f(onClick) reports a
                    // change or the stored value is identical to a0.l_2.a.
                    val clickChanged = composer.f(onClick)
                    var click = composer.N()
                    if (clickChanged || click === a0.l_2.a) {
                        click = T4.l_2(onClick, 6)
                        composer.k0(click)
                    }
                    // The click sits on the innermost modifier, so the whole full-width row
                    // responds to it.
                    val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.a_2.e(m0.o_2.a, false, null, click as Function0<*>, 7),
                            1.0f
                        ),
                        A5.b_2.c
                    )
                    val rowPolicy: MeasurePolicy = s0_2.a(C.j.g(A5.b_2.b), m0.c_2.A, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals: CompositionLocalMap = composer.l()
                    val materialized: Modifier = m0.a_2.c(composer, rowModifier)
                    val nodeFactory = L0.j.b
                    // The row is opened by d0() here and stays open until p(true) after the
                    // trailing circle, so every child is emitted inside it.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(L0.j.f, composer, rowPolicy)
                    a0.x_2.y(L0.j.e, composer, locals)
                    val setKeyHash = L0.j.g
                    if (composer.S || composer.N() != keyHash) {
                        q8.t_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.x_2.y(L0.j.d, composer, materialized)
                    val iconBox: Modifier = androidx.compose.foundation.layout.c_2.k(m0.o_2.a, 36f)
                    val circle: Shape = K.h.a
                    val iconBackground: Long
                    // The icon circle uses ColorScheme.a with 0.1f when selected and 0.05f
                    // otherwise.
                    if (selected) {
                        composer.Z(-1100866894)
                        iconBackground = t0.q_2.b((composer.j(r0_2.a) as ColorScheme).a, 0.1f)
                        composer.p(false)
                    } else {
                        composer.Z(-1100863629)
                        iconBackground = t0.q_2.b((composer.j(r0_2.a) as ColorScheme).a, 0.05f)
                        composer.p(false)
                    }
                    G4_2.a(
                        iconBox, circle, iconBackground, 0L, 0.0f, 0.0f, null,
                        i0.e_2.d(-1021362789, P3_2(palette, selected, 1), composer),
                        composer, 12582918, 120
                    )
                    val text = palette.a
                    val style: TextStyle = (composer.j(D5.a) as Typography).k
                    // Selected rows use FontWeight.w and unselected rows FontWeight.f. The text
                    // colour likewise switches between ColorScheme.d and ColorScheme.q.
                    val weight: FontWeight = if (selected) FontWeight.w else FontWeight.f
                    val textColor: Long
                    if (selected) {
                        composer.Z(-1100833038)
                        textColor = (composer.j(r0_2.a) as ColorScheme).d
                        composer.p(false)
                    } else {
                        composer.Z(-1100830039)
                        textColor = (composer.j(r0_2.a) as ColorScheme).q
                        composer.p(false)
                    }
                    // LayoutWeightElement(1.0f, true) gives the text the row's remaining width,
                    // which keeps the trailing circle against the end.
                    e5_2.b(
                        text, LayoutWeightElement(1.0f, true), textColor, 0L, null, weight, 0L, null, null, 0L, 2, false,
                        2, 0, style, composer, 0, 24960, 110520
                    )
                    // The trailing 24-size circle does not depend on selected: it always uses
                    // ColorScheme.r with 0.5f and the content o_2.h_2.
                    G4_2.a(
                        androidx.compose.foundation.layout.c_2.k(m0.o_2.a, 24f), circle,
                        t0.q_2.b((composer.j(r0_2.a) as ColorScheme).r, 0.5f), 0L, 0.0f, 0.0f, null, o_2.h_2, composer,
                        12582918, 120
                    )
                    composer.p(true)
                } else {
                    composer.T()
                }
                return Unit
            }
        }
    }

    constructor(selected: Boolean, onClick: Function0<*>, palette: V4.a_2) {
        kind = 0
        this.selected = selected
        this.onClick = onClick
        this.palette = palette
    }
}
