package navitem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.colorpicker.AddNavigationItemDialogData
import app.colorpicker.showAddDialog
import app.colorpicker.showDeleteDialog
import app.navbar.AddItemAction
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps

// The bar editor's item dialogs, as app/navbar/NavigationBarContent2.kt calls them, on the code's
// own dialogs in app/colorpicker/ActionDialogs.kt.

/** An item being edited is the bar's item model itself (the view model's addItem/updateItem take it). */
typealias NavigationItemDraft = NavigationBarItemProps

/**
 * The add/edit item dialog: showAddDialog (name, icon URL with the icon search and colour picker,
 * click type and data), seeded from [item] when one is edited; Save builds the item as
 * AddItemAction does (an edited item keeps its id) and hands it to [onSave].
 */
@Composable
fun NavigationItemEditorDialog(item: NavigationItemDraft?, onSave: (NavigationItemDraft) -> Unit, onDismiss: () -> Unit) {
    val dialogData = item?.let {
        AddNavigationItemDialogData(it.label?.text ?: "", it.icon?.url ?: "", it.clickProps.data, it.clickProps.type)
    }
    val save = remember(item) {
        AddItemAction({ _, _ -> null }, 0, { onSave(it as NavigationItemDraft) }, { onSave(it as NavigationItemDraft) },
            mutableStateOf(true), mutableStateOf(item), mutableStateOf(dialogData))
    }
    showAddDialog(addNavigationItemDialogData = dialogData, onAddClick = { save(it) }, onDismiss = onDismiss)
}

/** Asks before an item is deleted (the code's "Delete Item?" dialog). */
@Composable
fun DeleteConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    showDeleteDialog(onDeleteClick = onConfirm, onDismiss = onDismiss)
}
