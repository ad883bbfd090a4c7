package navigation

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import navigation.event.SetNavigationBarProps
import app.navigation.events.NavigationBarStateEvents
import app.navigation.state.UpdateProps

/**
 * Carries the navigation bar props of the app being edited between the wizard and the bar's
 * editor: the view model sets them through onEvent and reads them back from state when it saves.
 */
class EventBus {
    data class State(val props: NavigationBarProps = NavigationBarProps())

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    fun onEvent(event: SetNavigationBarProps) {
        mutableState.update { it.copy(props = event.props) }
    }

    /** The navigation bar state's own events: UpdateProps hands the bus new props. */
    fun onEvent(event: NavigationBarStateEvents) {
        if (event is UpdateProps) mutableState.update { it.copy(props = event.props) }
    }
}
