package stateactions

import androidx.compose.runtime.MutableState

/**
 * The click app/navbar/SettingsCardContent.kt gives its delete button (kind 28, the only one any
 * file names): it sets the card's flag, the delete confirmation its Kotlin twin NavigationItemRow
 * shows on a delete tap (`showDeleteConfirm.value = true`). Written from that call; nothing else
 * defines or describes it.
 */
class StateAction(private val state: MutableState<*>, @Suppress("unused") private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<Boolean>).value = true
        return Unit
    }
}
