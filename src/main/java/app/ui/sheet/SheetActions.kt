package app.ui.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.ui.detail.HideSheetAction
import kotlinx.coroutines.CoroutineScope

/** A sheet option's pick: hands it on, then hides the sheet (and dismisses it once hidden). */
@OptIn(ExperimentalMaterial3Api::class)
class SheetSelectAction(
    private val onSelect: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(option: Any?) {
        onSelect(option)
        HideSheetAction(scope, sheetState, onDismiss)()
    }
}

/** A sheet's action (kind 1, the one the code makes): runs it, then hides the sheet as above. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetAction(
    private val onAction: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAction()
        HideSheetAction(scope, sheetState, onDismiss)()
    }
}
