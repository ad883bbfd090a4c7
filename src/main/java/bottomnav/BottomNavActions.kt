package bottomnav

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import kotlinx.coroutines.flow.update
import navbarevents.AddItem
import navbarevents.MoveItem
import navbarevents.SelectItem
import navbarevents.SetElevation
import navbarevents.SetEnabled
import navbarevents.SetLabel
import navbarevents.SetProps
import navbarevents.UpdateItem
import stateflowext.publish
import stateflowext.updateColorSchemes
import stateflowext.updateProps

// The editor's actions as the navigation bar editor route (app/navbar/NavigationBarContent2.kt)
// calls them, each sent as the view model's own event where it has one.

fun BottomNavViewModel.addItem(item: NavigationBarItemProps) = onEvent(AddItem(item))

/** The item at [index] takes the edited values and keeps its id, so UpdateItem finds it. */
fun BottomNavViewModel.updateItem(index: Int, item: NavigationBarItemProps) =
    onEvent(UpdateItem(item.copy(id = uiState.value.props.items[index].id)))

fun BottomNavViewModel.deleteItem(index: Int) = onEvent(events.ItemRemoved(uiState.value.props.items[index]))

/** Moves the item at [from] one place towards [to]. */
fun BottomNavViewModel.moveItem(from: Int, to: Int) = onEvent(MoveItem(from, up = to < from))

/** A ready-made bar replaces the one being edited. */
fun BottomNavViewModel.applyTemplate(props: NavigationBarProps) {
    onEvent(SetProps(props))
    mutableState.publish()
}

fun BottomNavViewModel.setSelectedIndex(index: Int) = onEvent(SelectItem(index))

fun BottomNavViewModel.setEnabled(enabled: Boolean) = onEvent(SetEnabled(enabled))

fun BottomNavViewModel.setElevation(elevation: Float) = onEvent(SetElevation(elevation))

fun BottomNavViewModel.setAlwaysShowLabel(show: Boolean) = onEvent(SetLabel(show))

// The editor route's colour calls: each picked colour comes as ARGB bits and goes, as the Color
// a picker hands on, through app/navbar/NavigationBarEventHandler.java, which keeps it as its hex
// string; its variants follow these calls' order.

private fun BottomNavViewModel.sendColor(variant: Int, argb: Long) =
    app.navbar.NavigationBarEventHandler(this, variant).invoke(androidx.compose.ui.graphics.Color(argb.toInt()))

fun BottomNavViewModel.setSelectedIconColor(argb: Long) = sendColor(0, argb)

fun BottomNavViewModel.setSelectedTextColor(argb: Long) = sendColor(1, argb)

fun BottomNavViewModel.setSelectedIndicatorColor(argb: Long) = sendColor(2, argb)

fun BottomNavViewModel.setUnselectedIconColor(argb: Long) = sendColor(3, argb)

fun BottomNavViewModel.setUnselectedTextColor(argb: Long) = sendColor(4, argb)

fun BottomNavViewModel.setContainerColor(argb: Long) = sendColor(5, argb)

fun BottomNavViewModel.setContentColor(argb: Long) = sendColor(6, argb)

/** The bar model has no height (nothing in it, its serializers or the build request carries one): unchanged. */
@Suppress("UNUSED_PARAMETER")
fun BottomNavViewModel.setHeight(height: Float) = Unit

/** The add button: the state's add-dialog flag, which opens the item editor on a new item. */
fun BottomNavViewModel.onAddClick() = mutableState.update { it.copy(showDialog = true) }

/** An item saved (or the editor closed) at [index]: the add-dialog flag is cleared and that item selected. */
fun BottomNavViewModel.onItemSaved(index: Int) {
    mutableState.update { it.copy(showDialog = false) }
    onEvent(SelectItem(index))
}
