package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.features.AgentCardContent
import app.ui.detail.UserAgentSheet

/**
 * The wizard's user-agent step beside its field: the user agent set is shown in its card
 * (app/features/AgentCardContent, whose Change empties it); with none, a button opens the picker's
 * sheet (app/ui/detail/UserAgentSheet), whose pick sets it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserAgentChoice(userAgent: String, onUserAgentChange: (String) -> Unit) {
    val showSheet = remember { mutableStateOf(false) }
    if (userAgent.isNotEmpty()) {
        AgentCardContent(true, userAgent, null, onUserAgentChange, 1)(Unit)
    } else {
        OutlinedButton(onClick = { showSheet.value = true }, modifier = Modifier.fillMaxWidth()) { Text("Select User Agent") }
    }
    if (showSheet.value) {
        UserAgentSheet(
            rememberModalBottomSheetState(),
            onUserAgentSelected = {
                onUserAgentChange(it)
                showSheet.value = false
            },
            onDismiss = { showSheet.value = false }
        )
    }
}
