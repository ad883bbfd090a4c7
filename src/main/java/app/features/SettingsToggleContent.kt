/*
 * Draws one of three small composables from a single enabled flag, chosen by kind. Kind 0 draws an
 * 18-size icon from a.a_2.v() in a box, with the description "Collapse" or "Expand". Kind 1 passes
 * enabled as the target of an animated content call labelled "theme_toggle". That call uses a
 * transition spec from X.b_2(2) and content from X4.f(target). Any other kind animates a scale
 * toward 1.0f or 0.8f under the label "palette_scale". A layer lambda applies that scale to a
 * 16-size dynamic colour icon.
 */
package app.features

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.LocalContentColor
import W.G1_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import a0.*
import W.*
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.animation.GraphicsLayerLambda

/**
 * Small composable pieces driven by one flag, selected by [kind]:
 * 0 the expand/collapse icon, 1 the animated theme toggle, else the dynamic colour icon.
 */
class SettingsToggleContent(
    val enabled: Boolean,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bits 0 and 1 are kept, and only 2 skips drawing. For example, changed 2 goes to
                // composer.T().
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val boxPolicy: MeasurePolicy = C.q_2.d(m0.c_2.e, false)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals: CompositionLocalMap = composer.l()
                    val modifier = m0.o_2.a
                    val materialized: Modifier = m0.a_2.c(composer, modifier)
                    val nodeFactory = L0.j.b
                    // The box stays open from d0() until p(true) after the icon, so the icon is
                    // emitted inside it.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(L0.j.f, composer, boxPolicy)
                    a0.x_2.y(L0.j.e, composer, locals)
                    val setKeyHash = L0.j.g
                    if (composer.S || composer.N() != keyHash) {
                        q8.t_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.x_2.y(L0.j.d, composer, materialized)
                    val icon: ImageVector = a.a_2.v()
                    // The icon itself is the same in both states; only the description follows
                    // enabled.
                    val desc = if (enabled) "Collapse" else "Expand"
                    val tint = (composer.j(r0_2.a) as ColorScheme).s
                    G1_2.b(icon, desc, androidx.compose.foundation.layout.c_2.k(modifier, 18f), tint, composer, 384, 0)
                    composer.p(true)
                } else {
                    composer.T()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val target = enabled
                    var transitionSpec = composer.N()
                    // Unlike the other reused lambdas, this one has no change check. X.b_2(2)
                    // captures nothing from this instance, so it is built only when the stored
                    // value is identical to a0.l_2.a.
                    if (transitionSpec === a0.l_2.a) {
                        transitionSpec = X.b_2(2)
                        composer.k0(transitionSpec)
                    }
                    // The content lambda X4.f(target) captures the Boolean target, so a new one is
                    // built on every call that draws.
                    androidx.compose.animation.a_2.a(
                        target, null, transitionSpec as Function1<*, *>, null, "theme_toggle", null,
                        i0.e_2.d(186889160, X4.f(target), composer), composer, 1597824, 42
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
                    val on = enabled
                    // The target is 1.0f when on and 0.8f when off, and the returned State is what
                    // the layer lambda reads.
                    val scale: State<*> = v.g_2.b(
                        if (on) 1.0f else 0.8f, v.d_2.s(0.5f, 200.0f, null, 4), "palette_scale", composer, 3120, 20
                    )
                    val icon: ImageVector = W6.h.z()
                    val desc = if (on) "Disable Dynamic Colors" else "Enable Dynamic Colors"
                    val tint: Long
                    // Enabled uses the fixed t0.q_2.d tint, disabled reads it from the LocalContentColor
                    // local. Each branch pairs its own Z key with p(false).
                    if (on) {
                        composer.Z(1906894137)
                        composer.p(false)
                        tint = t0.q_2.d
                    } else {
                        composer.Z(1906895067)
                        tint = t0.q_2.a(composer.j(LocalContentColor))
                        composer.p(false)
                    }
                    val iconSize = 16f
                    val sized: Modifier = androidx.compose.foundation.layout.c_2.k(m0.o_2.a, iconSize)
                    // GraphicsLayerLambda(scale, 7) is rebuilt only when composer.f(scale) reports
                    // a change or the stored value is identical to a0.l_2.a.
                    val scaleChanged = composer.f(scale)
                    var layerBlock = composer.N()
                    if (scaleChanged || layerBlock === a0.l_2.a) {
                        layerBlock = GraphicsLayerLambda(scale, 7)
                        composer.k0(layerBlock)
                    }
                    // The layer modifier wraps the 16-size modifier, so the scale applies to the
                    // sized icon.
                    G1_2.b(
                        icon, desc, androidx.compose.ui.graphics.a_2.a(sized, layerBlock as Function1<*, *>),
                        tint, composer, 0, 0
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
        }
    }
}
