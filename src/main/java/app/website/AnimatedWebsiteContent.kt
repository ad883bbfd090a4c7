/*
 * Chooses between an optional fallback composable and a toggle container, based on a Boolean
 * target state. When the target is true, fallbackContent is invoked if it is present. Otherwise,
 * setters for isAnimatingState and elementsVisibleState are obtained, and their current values and
 * setters go to UiHelpers.ToggleContainer. Its content is a WebsiteScreenContent of variant 0,
 * built from animationEnabled, statusText, icon, both states, colorState and animatedContent.
 */
package app.website

import app.common.MutableStateSetter
import app.ui.common.UiHelpers
import a0.*
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

class AnimatedWebsiteContent(
    @JvmField val fallbackContent: Function2<Any?, Any?, Any?>?,
    @JvmField val isAnimatingState: MutableState<*>,
    @JvmField val elementsVisibleState: MutableState<*>,
    @JvmField val animationEnabled: Boolean,
    @JvmField val statusText: String,
    @JvmField val icon: ImageVector,
    @JvmField val colorState: MutableState<*>,
    @JvmField val animatedContent: ComposableLambda
) : Cc.g_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Only p2, the Boolean target, and p3, the Composer, are read; p1 and p4 are ignored. In each
     * branch the composer.Z calls are matched one for one by composer.p(false) calls before
     * returning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val targetState = p2 as Boolean
        val composer = p3 as Composer
        if (targetState) {
            composer.Z(-1502453503)
            val fallback = this.fallbackContent
            // A null fallbackContent still takes its own composer.Z key, so both sub-branches make
            // two Z calls and two p(false) calls.
            if (fallback == null) {
                composer.Z(-1502417420)
            } else {
                composer.Z(-1018296403)
                fallback.invoke(composer, 0)
            }
            composer.p(false)
            composer.p(false)
        } else {
            composer.Z(-1502358240)
            val animating = this.isAnimatingState
            val animatingValue = animating.value as Boolean
            val animatingChanged = composer.f(animating)
            var animatingSetter = composer.N()
            val empty = a0.l_2.a
            // A new MutableStateSetter is built only when composer.f reports a change for the
            // state or composer.N returns the a0.l_2.a marker. Otherwise the object returned by
            // composer.N is reused. The visibility setter below follows the same rule.
            if (animatingChanged || animatingSetter == empty) {
                animatingSetter = MutableStateSetter(animating, 4)
                composer.k0(animatingSetter)
            }
            val onAnimatingChange = animatingSetter as Function1<Any?, Any?>
            val visible = this.elementsVisibleState
            val visibleValue = visible.value as Boolean
            val visibleChanged = composer.f(visible)
            var visibleSetter = composer.N()
            if (visibleChanged || visibleSetter == empty) {
                visibleSetter = MutableStateSetter(visible, 5)
                composer.k0(visibleSetter)
            }
            // The seven-argument WebsiteScreenContent constructor gives variant 0, which reads
            // animationEnabled as its flag and the two states directly.
            UiHelpers.ToggleContainer(
                null,
                animatingValue,
                onAnimatingChange,
                visibleValue,
                visibleSetter as Function1<Any?, Any?>,
                i0.e_2.d(
                    1051126097,
                    WebsiteScreenContent(
                        animationEnabled,
                        statusText,
                        icon,
                        animating,
                        visible,
                        colorState,
                        animatedContent
                    ),
                    composer
                ),
                composer,
                196608,
                1
            )
            composer.p(false)
        }
        return Unit
    }
}
