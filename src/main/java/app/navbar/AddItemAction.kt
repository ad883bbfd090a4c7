package app.navbar

import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import app.colorpicker.AddNavigationItemDialogData as AddDialogItem
import java.util.UUID
import androidx.compose.runtime.MutableState

// Builds a navigation-bar item from the add-item dialog and either adds it or updates the selected one.
class AddItemAction(
    val indexCallback: (Any?, Any?) -> Any?,
    val index: Int,
    val onAdd: (Any?) -> Any?,
    val onUpdate: (Any?) -> Any?,
    val showDialog: MutableState<Boolean>,
    val selectedItem: MutableState<Any?>,
    val dialogItem: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val addDialogItem = arg as AddDialogItem
        // The dialog is hidden first, whether the item ends up added or updated.
        showDialog.value = false
        // An edited item keeps the selected item's id, so the update replaces it in place. A fresh
        // id is generated only when nothing is selected.
        val id = (selectedItem.value as NavigationBarItemProps?)?.id ?: UUID.randomUUID().toString()
        val item = NavigationBarItemProps(
            id = id,
            icon = CoilImageProps(url = addDialogItem.iconUrl),
            label = ACTextProps(addDialogItem.title),
            clickProps = EasyClickProps(addDialogItem.data, addDialogItem.type),
        )
        // The index callback gets a null second argument before either the add or the update runs.
        indexCallback.invoke(index, null)
        // A null dialog item means add mode; otherwise the selected item is being edited.
        if ((dialogItem.value as AddDialogItem?) == null) {
            onAdd(item)
        } else {
            val selected = selectedItem.value as NavigationBarItemProps?
            val merged = selected?.fromOtherItem(item) ?: item
            // The merge keeps the old icon, so the dialog's icon URL is put on it. selectedItem holds
            // the merged result, and onUpdate receives the same merged item.
            val itemOld = merged.copy(icon = merged.icon?.copy(url = item.icon?.url) ?: item.icon)
            selectedItem.value = itemOld
            onUpdate(itemOld)
        }
    }
}
