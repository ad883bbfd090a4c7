package app.ui.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet (SheetScaffold's hide) and, once that ends, dismisses it. */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch { SheetScaffold(sheetState)(this) }.invokeOnCompletion { onDismiss() }
    }
}

/** The navigation style sheet's close button content. */
object NavigationSheetSingletons {
    val closeButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Close") }
}
