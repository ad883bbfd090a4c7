/*
 * Defines the navigation bar editor's events as data classes extending UiEvent. Each one carries a
 * single new value, an item or an index for the view model to apply. Because they are data
 * classes, two events with equal values compare equal.
 */
package navbarevents

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import uievents.UiEvent

// The navigation bar editor's events, written from BottomNavViewModel.onEvent, which reads each
// one's value.

data class SetEnabled(val value: Boolean) : UiEvent()
data class SetElevation(val value: Float) : UiEvent()
data class SetVisible(val value: Boolean) : UiEvent()
data class SetBadge(val value: Boolean) : UiEvent()
data class AddItem(val item: NavigationBarItemProps) : UiEvent()
data class AddItems(val items: List<NavigationBarItemProps>) : UiEvent()
data class UpdateItem(val item: NavigationBarItemProps) : UiEvent()
data class SelectItem(val index: Int) : UiEvent()
/**
 * Unlike SetElevation, this Float may be null.
 */
data class SetIcon(val value: Float?) : UiEvent()
data class SetLabel(val value: Boolean) : UiEvent()
data class SetActiveColor(val value: String?) : UiEvent()
data class SetInactiveColor(val value: String?) : UiEvent()
data class SetIndicatorColor(val value: String?) : UiEvent()
data class SetBackgroundColor(val value: String?) : UiEvent()
data class SetRippleColor(val value: String?) : UiEvent()
data class SetMode(val value: String) : UiEvent()
/**
 * The up flag chooses the direction in which the item given by value moves.
 */
data class MoveItem(val value: Int, val up: Boolean) : UiEvent()
/**
 * Replaces the whole NavigationBarProps at once, unlike the single-field setters above.
 */
data class SetProps(val value: NavigationBarProps) : UiEvent()
