package viewmodel

import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.saveUnfinishedApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine app/ui/screens/NavigationActionLambda.java case 5 launches as the wizard goes back
 * to its first step, written from that call: the app being made is saved (as an unfinished app,
 * the first time).
 */
class AppMakerCoroutine(
    private val viewModel: BriraLixViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveUnfinishedApp()
}
