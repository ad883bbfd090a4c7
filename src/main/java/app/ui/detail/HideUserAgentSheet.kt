/*
 * Hides the sheet shown by UserAgentSheet once a user agent has been chosen.
 */
package app.ui.detail

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideUserAgentSheet(sheetState: SheetState) {
    sheetState.hide()
}
