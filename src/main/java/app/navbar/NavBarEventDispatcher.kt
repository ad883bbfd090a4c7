/*
 * Turns a one-argument callback into a typed event for the settings view model. Kind picks the
 * event class once, at construction. Each call casts the payload to that event's type and hands
 * the event to onEvent.
 */
package app.navbar

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import events.FlagChanged
import events.ItemAdded
import events.ItemRemoved
import events.ItemUpdated
import events.MeasureChanged
import events.OptionToggled
import events.PropsSelected
import events.AmountChanged
import events.ValueChanged
import settings.NavBarSettingsViewModel

// Wraps a navigation-bar settings payload in the event selected by [kind] and sends it to [callback].
class NavBarEventDispatcher(val callback: NavBarSettingsViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        // Kinds 0 to 7 map to specific events, and any other value, negatives included, sends
        // ItemRemoved. A payload of the wrong type throws ClassCastException before any event is
        // sent.
        when (kind) {
            0 -> callback.onEvent(FlagChanged(payload as Boolean))
            1 -> callback.onEvent(ValueChanged(payload as Float))
            2 -> callback.onEvent(AmountChanged(payload as Float))
            3 -> callback.onEvent(MeasureChanged(payload as Float))
            4 -> callback.onEvent(PropsSelected(payload as NavigationBarProps))
            5 -> callback.onEvent(OptionToggled(payload as Boolean))
            6 -> callback.onEvent(ItemAdded(payload as NavigationBarItemProps))
            7 -> callback.onEvent(ItemUpdated(payload as NavigationBarItemProps))
            else -> callback.onEvent(ItemRemoved(payload as NavigationBarItemProps))
        }
    }
}
