package presets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.demo.navigation.NavigationBarSamples
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import kotlinx.coroutines.launch

/**
 * The ready-made bars to start from (written from its call in app/navbar/NavigationBarContent2.kt):
 * the code's twelve samples as NavigationBarSamples.navigationBarList shows them; picking one hands
 * it to [onPresetSelected] and, like Create Custom, hides the sheet: the route's flag follows
 * [sheetState]'s visibility, and [onDismiss] after the hide clears it if the sheet never settled open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationBarPresetSheet(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onPresetSelected: (NavigationBarProps) -> Unit,
    onCreateCustom: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val hide = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Templates", style = MaterialTheme.typography.titleLarge)
            TextButton(onClick = { onCreateCustom(); hide() }) { Text("Create Custom") }
            NavigationBarSamples.navigationBarList(
                Modifier.fillMaxWidth().heightIn(max = 560.dp),
                { preset -> onPresetSelected(preset as NavigationBarProps); hide() },
                onDismiss,
                currentComposer,
                0,
            )
        }
    }
}
