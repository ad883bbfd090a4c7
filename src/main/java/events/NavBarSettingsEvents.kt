package events

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import uievents.UiEvent

// The navigation bar settings' events as app/navbar/NavBarEventDispatcher.kt and
// NavigationBarEventHandler.java send them to BottomNavViewModel.onEvent. The dispatcher's kinds
// follow the settings panel's rows (NavigationBarSettingsContent.java): its two flags are the bar's
// on/off and always-show-labels, its three values icon size, text size and tonal elevation; the
// handler's seven picked colours (hex strings) follow the editor route's colour callbacks in order.
// Those the view model has an event for are that event; Java sees no typealias, so the handler's
// are classes of their own, which the view model hands on to its event where it has one.

typealias FlagChanged = navbarevents.SetEnabled
typealias OptionToggled = navbarevents.SetLabel
typealias ValueChanged = navbarevents.SetIcon
data class AmountChanged(val value: Float) : UiEvent()
typealias MeasureChanged = navbarevents.SetElevation
typealias PropsSelected = navbarevents.SetProps
typealias ItemAdded = navbarevents.AddItem
typealias ItemUpdated = navbarevents.UpdateItem
data class ItemRemoved(val item: NavigationBarItemProps) : UiEvent()

/** A picked colour (a hex string) for the field its event sets. */
abstract class PickedColor(val value: String?) : UiEvent()

/** Sets the selected icon colour (SetActiveColor). */
class ItemSizeEvent(value: String?) : PickedColor(value)
/** Sets the selected text colour. */
class IconSizeEvent(value: String?) : PickedColor(value)
/** Sets the selected indicator colour (SetIndicatorColor). */
class TextSizeEvent(value: String?) : PickedColor(value)
/** Sets the unselected icon colour (SetInactiveColor). */
class TonalElevationEvent(value: String?) : PickedColor(value)
/** Sets the unselected text colour. */
class LabelSizeEvent(value: String?) : PickedColor(value)
/** Sets the bar's background colour (SetBackgroundColor). */
class SpacingEvent(value: String?) : PickedColor(value)
/** Sets the bar's content colour. */
class WidthEvent(value: String?) : PickedColor(value)
