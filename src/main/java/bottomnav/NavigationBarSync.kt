package bottomnav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.cache.viewmodel.BriraLixViewModel
import app.events.ChangeBottomNavProps
import navigation.EventBus
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel

/**
 * Joins the bar editor to the wizard it sits in: the editor starts from the bar the event bus holds
 * for the app being edited (SelectApp and NewApp put it there), and each edit goes back to the
 * wizard's view model as ChangeBottomNavProps, so SaveApp stores it with the app.
 */
@Composable
fun NavigationBarSync(maker: BriraLixViewModel, bar: BottomNavViewModel = koinViewModel(), bus: EventBus = koinInject()) {
    LaunchedEffect(bar) {
        bar.applyTemplate(bus.state.value.props)
        bar.uiState.collect { maker.onAction(ChangeBottomNavProps(it.props)) }
    }
}
