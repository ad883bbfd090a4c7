@file:JvmName("ActionDialogs")

package app.colorpicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle
import iconselector.IconSelectorState
import model.IconItem
import viewmodel.ActionDialogsViewModel
import viewmodel.IconPickerUiState

// The dialogs of ActionDialogs.kt in the shape app/colorpicker/SearchScreenContent.java calls them
// (the static class ActionDialogs, every argument given).

/** showAddDialog with its view model given. */
@JvmName("showAddDialog")
@Composable
fun showAddDialogWith(
    modifier: Modifier, viewModel: ActionDialogsViewModel, addNavigationItemDialogData: AddNavigationItemDialogData?,
    onAddClick: (AddNavigationItemDialogData) -> Unit, onDismiss: () -> Unit
) = showAddDialog(modifier, viewModel, addNavigationItemDialogData, onAddClick, onDismiss)

/**
 * showTypeSelector over iconselector's state and IconSelectorViewModel's calls: a search searches in
 * the selected style, the switch picks outlined over baseline, Reset clears the search, clearing
 * the field clears the error.
 */
@Composable
fun showTypeSelector(
    modifier: Modifier, state: IconSelectorState, onSearch: (String, IconStyle) -> Unit, onStyle: (IconStyle) -> Unit,
    onClearSearch: () -> Unit, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, onClearError: () -> Unit
) {
    val icons = state.icons.filterIsInstance<IconItem>()
    showTypeSelector(
        modifier,
        IconPickerUiState(state.isLoading, state.error, icons, icons, state.selectedStyle == IconStyle.OUTLINED),
        { query, _ -> onSearch(query, state.selectedStyle) },
        { onSelect(it) },
        onClearSearch,
        { onStyle(if (it) IconStyle.OUTLINED else IconStyle.BASE_LINE) },
        onClearError,
        onDismiss
    )
}
