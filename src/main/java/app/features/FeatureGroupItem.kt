/*
 * Draws the header for one FeatureGroup from its title, the number of its features whose key d is
 * in selectedKeys, the total feature count and the enabled flag. The toggle callback b1_2(enabled,
 * group, selectionState) is reused between calls. It is rebuilt only when one of those three
 * inputs reports a change, or when the stored value is identical to a0.l_2.a.
 */
package app.features

import W.b1_2
import androidx.compose.runtime.MutableState
import a0.*
import androidx.compose.runtime.Composer
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures

class FeatureGroupItem(
    val group: FeatureGroup,
    val features: List<V4.a_2>,
    val enabled: Boolean,
    val selectionState: MutableState<*>,
    val selectedKeys: Set<ClientAppFeatures>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = p3 as Int
        // 0x11 keeps bits 0 and 4, and only 16 (bit 4 set, bit 0 clear) skips drawing. For
        // example, changed 0 draws and changed 16 goes to composer.T().
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val group = this.group
            val title = group.title
            val features = this.features
            // Number of features in this group whose key is selected
            val count = features.count { selectedKeys.contains(it.d) }
            val total = features.size
            val state = selectionState
            val enabled = this.enabled
            // Kotlin's Boolean `or` is not short-circuit, so all three composer checks run on
            // every call, even when an earlier one is already true.
            val invalid = composer.f(state) or composer.g(enabled) or composer.h(group)
            var onToggle = composer.N()
            if (invalid || onToggle === a0.l_2.a) {
                onToggle = b1_2(enabled, group, state)
                composer.k0(onToggle)
            }
            o_2.e(title, count, total, enabled, onToggle as Function0<*>, null, composer, 0)
        } else {
            composer.T()
        }
        return Unit
    }
}
