package app.ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** A profile card button's action (kinds 2 and 3 alike): sets the flag it is handed. */
class StateFlagAction(private val flag: MutableState<Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}

/**
 * The profile card's button labels (app/ui/detail/ComposeLambda.kt's last variant), named as the
 * account forms elsewhere label those actions: the first flag's, the action's, the danger flag's.
 */
object ProfileCardSingletons {
    val firstButtonContent: @Composable RowScope.() -> Unit = { Text("Change Password") }
    val secondButtonContent: @Composable RowScope.() -> Unit = { Text("Sign Out") }
    val dangerButtonContent: @Composable RowScope.() -> Unit = { Text("Delete Account") }
}
