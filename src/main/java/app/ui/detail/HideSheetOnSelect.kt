/*
 * Hides the given sheet, suspending through the animation, after a user agent is picked.
 */
package app.ui.detail

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheetOnSelect(sheetState: SheetState) {
    sheetState.hide()
}
