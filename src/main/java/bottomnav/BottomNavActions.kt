package bottomnav

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import kotlinx.coroutines.flow.update
import navbarevents.MoveItem
import navbarevents.SelectItem
import stateflowext.publish

// The editor's actions as the navigation bar editor route (app/navbar/NavigationBarContent2.kt)
// calls them, each sent as the view model's own event where it has one, through the settings
// panel's dispatchers (app/navbar/NavBarEventDispatcher.kt, NavigationBarActionHandler.java).

private fun BottomNavViewModel.dispatch(kind: Int, payload: Any?) = app.navbar.NavBarEventDispatcher(this, kind).invoke(payload)

fun BottomNavViewModel.addItem(item: NavigationBarItemProps) = dispatch(6, item)

/** The item at [index] takes the edited values and keeps its id, so UpdateItem finds it. */
fun BottomNavViewModel.updateItem(index: Int, item: NavigationBarItemProps) =
    dispatch(7, item.copy(id = uiState.value.props.items[index].id))

fun BottomNavViewModel.deleteItem(index: Int) = dispatch(8, uiState.value.props.items[index])

/** Moves the item at [from] one place towards [to]. */
fun BottomNavViewModel.moveItem(from: Int, to: Int) = onEvent(MoveItem(from, up = to < from))

/** A ready-made bar replaces the one being edited. */
fun BottomNavViewModel.applyTemplate(props: NavigationBarProps) {
    dispatch(4, props)
    mutableState.publish()
}

fun BottomNavViewModel.setSelectedIndex(index: Int) =
    app.navbar.NavigationBarActionHandler(this, 1).invoke(index, uiState.value.props.items.getOrNull(index))

fun BottomNavViewModel.setEnabled(enabled: Boolean) = dispatch(0, enabled)

fun BottomNavViewModel.setElevation(elevation: Float) = dispatch(3, elevation)

fun BottomNavViewModel.setAlwaysShowLabel(show: Boolean) = dispatch(5, show)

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
