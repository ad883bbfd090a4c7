/*
 * Wraps a SheetState as a suspend function of a CoroutineScope; calling it hides the sheet,
 * suspending until hide returns.
 */
package app.ui.detail

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetScaffold(
    private val scaffoldState: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.hide()
    }
}
