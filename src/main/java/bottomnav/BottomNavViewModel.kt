/*
 * Holds the editable state of a bottom navigation bar and changes it in response to UI events.
 * Every change goes through the single MutableStateFlow, either by copying UiState directly with
 * update or through the props and colour-scheme helpers. Observers read the read-only uiState view
 * of that flow. Events that add or remove items call publish after the change is applied. Some
 * settings-panel events are handled by sending a view model event back through onEvent, so they
 * follow the same path as that event.
 */
package bottomnav

import navbarevents.AddItem
import navbarevents.AddItems
import navbarevents.MoveItem
import navbarevents.SelectItem
import navbarevents.SetActiveColor
import navbarevents.SetBackgroundColor
import navbarevents.SetBadge
import navbarevents.SetElevation
import navbarevents.SetEnabled
import navbarevents.SetIcon
import navbarevents.SetIndicatorColor
import navbarevents.SetInactiveColor
import navbarevents.SetLabel
import navbarevents.SetMode
import navbarevents.SetProps
import navbarevents.SetRippleColor
import navbarevents.SetVisible
import navbarevents.UpdateItem
import navbarstate.UiState
import androidx.lifecycle.ViewModel
import android.util.Log
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import stateflowext.publish
import stateflowext.updateColorSchemes
import stateflowext.updateProps
import uievents.UiEvent

/**
 * Log tag used only for the not-found message when an UpdateItem event matches no item.
 */
private const val TAG = "BottomNavVM"

class BottomNavViewModel: ViewModel() {
    /**
     * Internal rather than private so that same-module extensions such as loadingTimeout can write
     * to it, while outside code reads uiState. The state starts from default NavigationBarProps.
     */
    internal val mutableState = MutableStateFlow(UiState(NavigationBarProps(), false, 0, 0, ""))
    val uiState = mutableState.asStateFlow()

    /**
     * Dispatches on the runtime type of the event. An event that matches no branch leaves the
     * state untouched.
     */
    fun onEvent(event: UiEvent) {

        when (event) {
            is SetEnabled -> mutableState.update {
                it.copy(
                    props = it.props.copy(enabled = event.value)
                )
            }

            is SetElevation -> mutableState.update {
                it.copy(
                    props = it.props.copy(tonalElevation = event.value)
                )
            }

            is SetVisible -> mutableState.update {
                it.copy(
                    props = it.props // NavigationBarProps has no visibility field: unchanged
                )
            }

            is SetBadge -> mutableState.update {
                it.copy(
                    props = it.props // NavigationBarProps has no badge field: unchanged
                )
            }

            is AddItem -> {
                // The new item is appended at the end, so existing indices, including
                // selectedIndex, still point at the same items. publish is called only after the
                // update has been applied.
                mutableState.update {
                    it.copy(
                        props = it.props.copy(items = it.props.items + event.item)
                    )
                }
                mutableState.publish()
            }

            is AddItems -> {
                mutableState.update {
                    it.copy(
                        props = it.props.copy(items = it.props.items +  event.items)
                    )
                }
                mutableState.publish()
            }

            is UpdateItem -> {
                mutableState.updateProps {
                    // Items are matched by id rather than by position or equality, and only the
                    // first match is replaced.
                    val index = it.items.indexOfFirst { item -> item.id == event.item.id }
                    if (index != -1) {
                        // The selected index is set through a separate update on the whole state
                        // while the props are being rebuilt. For example, with ids a, b, c, an
                        // update for b sets selectedIndex to 1 and puts the new b at index 1.
                        mutableState.update { currentState ->
                            currentState.copy(selectedIndex = index)
                        }
                        val updatedItems = it.items.toMutableList()
                        updatedItems[index] = event.item
                        it.copy(
                            items = updatedItems
                        )
                    } else {
                        // An unknown id leaves both the items and selectedIndex as they were.
                        Log.d(TAG, "Item not found, state unchanged")
                        it
                    }

                }
            }

            is SelectItem -> mutableState.update { state ->
                state.copy(
                    selectedIndex = event.index,
                    props = state.props.let { props ->
                        props.copy(
                            items = props.items.mapIndexed { index, item ->
                                if (index == event.index) {
                                    // Every item's selected flag is rewritten, so exactly one item
                                    // is marked selected when event.index is in range. An
                                    // out-of-range index clears all flags, while selectedIndex
                                    // still takes that value.
                                    item.copy(selected = true)
                                } else {
                                    item.copy(selected = false)
                                }
                            }
                        )
                    }
                )
            }

            is SetIcon -> mutableState.update {
                it.copy(
                    props = it.props.copy(
                        defaultIconSize = event.value
                    ),
                )
            }

            is SetLabel -> mutableState.update {
                it.copy(
                    props = it.props.copy(
                        alwaysShowLabel = event.value
                    ),
                )
            }

            is SetActiveColor -> mutableState.updateColorSchemes {
                it.copy(
                    selectedIconColor = event.value
                )
            }
            is SetInactiveColor -> mutableState.updateColorSchemes {
                it.copy(
                    unselectedIconColor = event.value
                )
            }

            is SetIndicatorColor -> mutableState.updateColorSchemes {
                it.copy(
                    selectedIndicatorColor = event.value
                )
            }

            is SetBackgroundColor -> mutableState.updateProps {
                it.copy(
                    containerColor = event.value
                )
            }

            is SetRippleColor -> mutableState.updateColorSchemes {
                it // the item colours have no ripple colour: unchanged
            }

            is SetMode -> mutableState.update {
                it.copy(
                    props = it.props // NavigationBarProps has no mode field: unchanged
                )
            }

            is MoveItem -> mutableState.updateProps {
                val items = it.items.toMutableList()
                // event.value is the current position of the item being moved, and event.up says
                // which neighbour it swaps with.
                val currentIndex = event.value
                val newIndex = if (event.up) {
                    // Moves are clamped at both ends, so moving the first item up or the last item
                    // down gives a newIndex equal to currentIndex and nothing changes. For
                    // example, with 4 items, moving index 3 down keeps it at 3 because 3 < 3 is
                    // false.
                    if (currentIndex > 0) currentIndex - 1 else currentIndex
                } else {
                    if (currentIndex < items.size - 1) currentIndex + 1 else currentIndex
                }

                if (newIndex != currentIndex) {
                    // The moved item stays selected at its new position.
                    mutableState.update { currentState ->
                        currentState.copy(selectedIndex = newIndex)
                    }
                    // Swapping with the neighbour keeps every other item in place. For example,
                    // [a, b, c] with index 1 moved up becomes [b, a, c], and selectedIndex becomes
                    // 0.
                    val movedItem = items[currentIndex]
                    items[currentIndex] = items[newIndex]
                    items[newIndex] = movedItem
                    it.copy(items = items)
                } else {
                    it
                }
            }

            // The settings panel's events (events.*, navevents.*): those the view model has an
            // event for go on as that event.
            is events.AmountChanged -> mutableState.updateProps { it.copy(itemsTextSize = event.value) }
            is events.ItemRemoved -> {
                // Removal is by id, so every item with that id is dropped. publish follows, as it
                // does for additions.
                mutableState.updateProps { it.copy(items = it.items.filter { item -> item.id != event.item.id }) }
                mutableState.publish()
            }
            is navevents.ItemToggleEvent -> mutableState.updateProps {
                // Only the item at event.index gets its enabled flag set to event.checked. An
                // index outside the list changes nothing.
                it.copy(items = it.items.mapIndexed { index, item -> if (index == event.index) item.copy(enabled = event.checked) else item })
            }
            is navevents.ItemSelectEvent -> onEvent(SelectItem(event.index))
            is events.ItemSizeEvent -> onEvent(SetActiveColor(event.value))
            is events.IconSizeEvent -> mutableState.updateColorSchemes { it.copy(selectedTextColor = event.value) }
            is events.TextSizeEvent -> onEvent(SetIndicatorColor(event.value))
            is events.TonalElevationEvent -> onEvent(SetInactiveColor(event.value))
            is events.LabelSizeEvent -> mutableState.updateColorSchemes { it.copy(unselectedTextColor = event.value) }
            is events.SpacingEvent -> onEvent(SetBackgroundColor(event.value))
            is events.WidthEvent -> mutableState.updateProps { it.copy(contentColor = event.value) }
            is SetProps -> mutableState.update { it.copy(props = event.value) }
        }

    }

}
