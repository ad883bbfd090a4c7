/*
 * Composes a navigation item editor as a layout node holding a card that hosts
 * NavigationItemFormContent. The node's modifier gets a GraphicsLayerBlock driven by scaleState
 * and alphaState. The layer block and the card's click callback are built only when their inputs
 * change or the composer's slot is empty, and k0 then stores them. The node is opened with d0 and
 * closed by p(true), with its measure policy, locals, key hash and modifier set in between. Every
 * form state and callback passes through unchanged to the form content.
 */
package app.colorpicker

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import a0.*
import W.*
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class NavigationItemEditorContent(
    val modifier: Modifier,
    val scaleState: State<*>,
    val alphaState: State<*>,
    val interactionSource: MutableInteractionSource,
    val cardClickTarget: FocusManager,
    val onSubmit: (Any?) -> Any?,
    val dialogData: AddNavigationItemDialogData,
    val onDismiss: () -> Any?,
    val titleState: MutableState<*>,
    iconState: MutableState<*>,
    val dataState: MutableState<*>,
    val typeState: MutableState<*>,
    val typeMenuState: MutableState<*>,
    val titleErrorState: MutableState<*>,
    val dataErrorState: MutableState<*>,
    val types: List<*>
) : (Any?, Any?) -> Any? {
    /**
     * The field keeps only a read-only State view, and that view is what the form content
     * receives.
     */
    val iconState: State<*> = iconState

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.Q(changed and 1, (changed and 3) != 2)) {
            val scaleState = this.scaleState
            val alphaState = this.alphaState
            // Unlike ||, or evaluates both f calls, so the second is not skipped when the first
            // returns true.
            val statesChanged = composer.f(scaleState) or composer.f(alphaState)
            var layerBlock = composer.N()
            val empty = a0.l_2.a
            if (statesChanged || layerBlock === empty) {
                // Variant 0 sends scaleState to the layer's l and j setters and alphaState to b.
                layerBlock = GraphicsLayerBlock(scaleState, alphaState, 0)
                composer.k0(layerBlock)
            }
            val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as (Any?) -> Any?)
            val measurePolicy: MeasurePolicy = C.q_2.d(m0.c_2.a, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap: CompositionLocalMap = composer.l()
            val materialized = m0.a_2.c(composer, layerModifier)
            val constructor = L0.j.b
            composer.d0()
            // When S is set, the node is created from constructor; otherwise n0 is called instead.
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            a0.x_2.y(L0.j.f, composer, measurePolicy)
            a0.x_2.y(L0.j.e, composer, localMap)
            val setCompositeKeyHash = L0.j.g
            // The key hash is written only when S is set or the stored slot value differs from it.
            if (composer.S || composer.N() != compositeKeyHash) {
                q8.t_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            a0.x_2.y(L0.j.d, composer, materialized)
            val cardModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(m0.o_2.a, 0.9f), 16)
            val clickTarget = this.cardClickTarget
            // A new click callback is built from clickTarget whenever h reports a change, as well
            // as when the slot is empty.
            val targetChanged = composer.h(clickTarget)
            var onCardClick = composer.N()
            if (targetChanged || onCardClick === empty) {
                onCardClick = G4.c_2(clickTarget, 1)
                composer.k0(onCardClick)
            }
            W.x_2.d(androidx.compose.foundation.a_2.d(cardModifier, interactionSource, null, false, null,
                    onCardClick as () -> Any?, 28), K.h.a(24),
                    W.x_2.B((composer.j(r0_2.a) as ColorScheme).p, 0L, composer, 14), W.x_2.C(8, 0.0f, 0.0f, 62), null,
                    i0.e_2.d(-1946619440, NavigationItemFormContent(onSubmit, dialogData, onDismiss, titleState,
                            this.iconState, dataState, typeState, typeMenuState, titleErrorState, dataErrorState,
                            types), composer),
                    composer, 196608, 16)
            composer.p(true)
        } else {
            composer.T()
        }
        return Unit
    }
}
