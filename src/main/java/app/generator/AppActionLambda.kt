package app.generator

import android.content.Context
import app.cache.viewmodel.BriraLixViewModel
import app.events.SelectApp

/** Opens the app named appName (app/account/AccountScreenLambda.kt kind 2's open, this kind 10): selects it among the view model's apps. */
class AppActionLambda(val viewModel: BriraLixViewModel, val appName: String, val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.uiStateHolder.value.apps.firstOrNull { it.appName == appName }?.let { viewModel.onAction(SelectApp(it)) }
        return Unit
    }
}
