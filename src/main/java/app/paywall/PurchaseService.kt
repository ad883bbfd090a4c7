package app.paywall

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The app maker's navigator, which the paywall's coroutines, the app maker's view model
 * (purchaseService) and its graph (koinInject) share: each call becomes a request that the
 * graph's NavHost carries out in order (navigationActions). Other files name it
 * app.briralix.PurchaseService, purchase.PurchaseService and app.account.PurchaseFlow.
 */
class PurchaseService {

    sealed interface NavigationAction {
        /** Opens route; with popUpTo, the back stack is popped to it first (inclusive or not). */
        data class Navigate(val route: Any, val popUpTo: Any?, val inclusive: Boolean) : NavigationAction
        data object NavigateUp : NavigationAction
    }

    private val actions = Channel<NavigationAction>(Channel.BUFFERED)
    val navigationActions: Flow<NavigationAction> = actions.receiveAsFlow()

    suspend fun navigate(route: Any, popUpTo: Any?, inclusive: Boolean) =
        actions.send(NavigationAction.Navigate(route, popUpTo, inclusive))

    suspend fun navigateUp() = actions.send(NavigationAction.NavigateUp)
}
