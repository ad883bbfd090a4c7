/*
 * Suspends until the given modal sheet finishes hiding; used by the back button.
 */
package app.ui.detail

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheetOnBack(sheetState: SheetState) {
    sheetState.hide()
}
