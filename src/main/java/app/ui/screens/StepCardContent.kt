/*
 * Draws the body of a wizard step card as a column holding a full-width row with the localized
 * "step x of y" text, then a row with an animated back-button slot and the main action button,
 * then a CardFooter. The class is a function over ColumnScope, Composer and the changed mask, so
 * an instance is handed over as card content and its constructor values drive the layout. The two
 * rows are nested between the column's setup block and its closing composer.p calls. isCompact
 * switches the row arrangement, back-button visibility, the extra spacing and the button weight
 * together.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.screens

import a1.f
import android.content.res.Resources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import a0.AndroidLocals as AndroidCompositionLocals_androidKt
import app.dialogs.ActionButtonsContent
import app.ui.components.CardFooter
import app.ui.theme.Dimens
import com.obvabex.briralix.R
import a0.*
import W.*
import u.a
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.State
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

/**
 * Only one of selectedAction and unselectedAction is wired to the main button per call, and
 * content and listState are used only as arguments to the animated back-button slot.
 */
class StepCardContent(
    val isCompact: Boolean,
    val isSelected: Boolean,
    val stepIndex: Int,
    val stepCount: Int,
    val selectedAction: () -> Unit,
    val unselectedAction: () -> Unit,
    val enabled: Boolean,
    val content: () -> Unit,
    val listState: State<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Its second argument is false only when bits 0 and 4 of changed equal 16: changed=16
        // gives false, while changed=17 or 0 gives true; when composer.Q returns false, the else
        // branch calls composer.T() and nothing is drawn.
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val modifier = m0.o_2.a
            val spacing = Dimens.spacing

            // Outer column: full width, padded, animating its size changes
            val columnModifier = androidx.compose.animation.c_2.a(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    spacing
                ),
                null,
                3
            )
            val columnPolicy = C.y_2.a(C.j.c, m0.c_2.C, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = m0.a_2.c(composer, columnModifier)
            val nodeFactory = L0.j.b
            // The same setup block is repeated for the counter row and the actions row: policy,
            // locals, key hash and modifier are applied in that order, and the key hash only when
            // composer.S is set or the value from composer.N() differs from it.
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = L0.j.f
            a0.x_2.y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = L0.j.e
            a0.x_2.y(setLocals, composer, columnLocals)
            val setKeyHash = L0.j.g
            if (composer.S || composer.N() != columnKeyHash) {
                q8.t_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = L0.j.d
            a0.x_2.y(setModifier, composer, columnMaterialized)
            composer.Z(-100563124)

            // Row with the "step x of y" text
            val counterRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val rowArrangement = C.j.e
            val rowAlignment = m0.c_2.A
            val counterRowPolicy = C.s0_2.a(rowArrangement, rowAlignment, composer, 54)
            val counterKeyHash = composer.T.hashCode()
            val counterLocals = composer.l()
            val counterMaterialized = m0.a_2.c(composer, counterRowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            a0.x_2.y(setMeasurePolicy, composer, counterRowPolicy)
            a0.x_2.y(setLocals, composer, counterLocals)
            if (composer.S || composer.N() != counterKeyHash) {
                q8.t_2.t(counterKeyHash, composer, counterKeyHash, setKeyHash)
            }
            a0.x_2.y(setModifier, composer, counterMaterialized)
            // Both numbers are shifted by one, so stepIndex 2 with stepCount 5 formats
            // progress_step_of with 3 and 6.
            val progressText = (composer.j(AndroidCompositionLocals_androidKt.c) as Resources)
                .getString(R.string.progress_step_of, stepIndex + 1, stepCount + 1)
            val textStyle = (composer.j(W.D5.a) as Typography).l
            val colorSchemeLocal = W.r0_2.a
            W.e5_2.b(
                progressText, null, (composer.j(colorSchemeLocal) as ColorScheme).s, 0L, null, FontWeight.f, 0L, null, null,
                0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002
            )
            composer.p(true)

            C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacing))

            // Row with the back and the main action buttons
            val actionsRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val compact = isCompact
            // Compact mode reuses the counter row's arrangement, while the full layout passes
            // C.j.f instead.
            val actionsRowPolicy = C.s0_2.a(if (compact) rowArrangement else C.j.f, rowAlignment, composer, 48)
            val actionsKeyHash = composer.T.hashCode()
            val actionsLocals = composer.l()
            val actionsMaterialized = m0.a_2.c(composer, actionsRowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            a0.x_2.y(setMeasurePolicy, composer, actionsRowPolicy)
            a0.x_2.y(setLocals, composer, actionsLocals)
            if (composer.S || composer.N() != actionsKeyHash) {
                q8.t_2.t(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
            }
            a0.x_2.y(setModifier, composer, actionsMaterialized)

            // The back button is only shown when not compact; it fades and slides in and out
            val visible = !compact
            // Enter and exit each combine a fade with a slide, and all four are built from
            // identical v.d_2.t arguments.
            val fadeIn = u.H_2.b(v.d_2.t(300, 6, null), 2)
            val enterSlideSpec = v.d_2.t(300, 6, null)
            var enterOffset = composer.N()
            val empty = a0.l_2.a
            // The offset lambda is created only when composer.N() returns the `empty` marker and
            // is then passed to composer.k0; it takes a third of the height with integer division,
            // so a height of 100 gives 33.
            if (enterOffset == empty) {
                enterOffset = { fullHeight: Int ->
                    fullHeight / 3
                }
                composer.k0(enterOffset)
            }
            @Suppress("UNCHECKED_CAST")
            val enterSlide = u.G_2(2, enterOffset as (Int) -> Int)
            val enter = fadeIn.a(u.M_2(u.c0_2(null, u.a0_2(enterSlide, enterSlideSpec), null, null, null, 61)))
            val fadeOut = u.H_2.c(v.d_2.t(300, 6, null), 2)
            val exitSlideSpec = v.d_2.t(300, 6, null)
            var exitOffset = composer.N()
            // The exit offset is the negated third, so a height of 100 gives -33, and it is
            // created in the same way as the enter offset.
            if (exitOffset == empty) {
                exitOffset = { fullHeight: Int ->
                    -fullHeight / 3
                }
                composer.k0(exitOffset)
            }
            @Suppress("UNCHECKED_CAST")
            val exitSlide = u.G_2(4, exitOffset as (Int) -> Int)
            // Visibility follows !isCompact, and content, listState and the compact flag are
            // passed into the slot's content.
            androidx.compose.animation.b_2.c(
                visible, null, enter,
                fadeOut.a(u.N_2(u.c0_2(null, u.a0_2(exitSlide, exitSlideSpec), null, null, null, 61))), null,
                i0.e_2.d(-873980319, W.c1_2(3, content, listState, compact), composer), composer, 1600518
            )

            // The extra spacing after the back-button slot exists only in the full layout; each
            // branch passes its own key to composer.Z before the shared composer.p(false).
            if (!compact) {
                composer.Z(-841739718)
                C.c_2.d(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
            } else {
                composer.Z(-863749191)
            }
            composer.p(false)

            val selected = isSelected
            val action = if (selected) {
                selectedAction
            } else {
                unselectedAction
            }
            val weight: Float
            // The button takes weight 1 in compact mode and 2 in the full layout, where it shares
            // the row with the back-button slot and the extra spacing.
            if (compact) {
                weight = 1.0f
            } else {
                weight = 2.0f
            }
            if (!(weight > 0f)) {
                D.a_2.a("invalid weight; must be greater than zero")
            }
            val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                Dimens.buttonHeight
            )
            val containerColor: Long
            if (selected) {
                composer.Z(-1966795504)
                containerColor = (composer.j(colorSchemeLocal) as ColorScheme).a
                composer.p(false)
            } else {
                composer.Z(-1966792592)
                containerColor = (composer.j(colorSchemeLocal) as ColorScheme).a
                composer.p(false)
            }
            val contentColor: Long
            if (selected) {
                composer.Z(-1966788814)
                contentColor = (composer.j(colorSchemeLocal) as ColorScheme).b
                composer.p(false)
            } else {
                composer.Z(-1966785838)
                contentColor = (composer.j(colorSchemeLocal) as ColorScheme).b
                composer.p(false)
            }
            val colors = W.E_2.a(containerColor, contentColor, 0L, 0L, composer, 12)
            val shape = K.h.a(spacing)
            val elevation = W.E_2.b(Dimens.buttonElevation, Dimens.buttonPressedElevation, 28)
            val buttonContent = i0.e_2.d(-2033884807, ActionButtonsContent(selected, 1), composer)
            // The enabled field decides whether the button reacts, Dimens supplies its height and
            // both elevations, and ActionButtonsContent receives the same selected flag that
            // picked the action.
            W.x_2.b(
                action, buttonModifier, enabled, shape, colors, elevation, null, null, null, buttonContent,
                composer, 805306368, 448
            )
            composer.p(true)

            // CardFooter is the last child of the column, added after the actions row's
            // composer.p(true).
            CardFooter(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 4, 1), null, null, composer, 6, 6)
            composer.p(false)
            composer.p(true)
        } else {
            composer.T()
        }
    }

}
