package app.ui.actions

import androidx.compose.runtime.MutableState

/**
 * The delete card's confirm (app/ui/detail/ComposeLambda.kt variant 1): marks the card confirmed
 * and runs the confirmation. The kind says nothing more; `revealed` (the warning texts' flag) is
 * kept as handed.
 */
class ConfirmAction(
    private val onConfirm: () -> Unit,
    val revealed: MutableState<Boolean>,
    private val confirmed: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        confirmed.value = true
        onConfirm()
    }
}
