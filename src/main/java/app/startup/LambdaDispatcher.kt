package app.startup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.maker.ui.AppDetailsContent
import app.ui.screens.emit
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.feature_app_maker.core.domain.models.App

/**
 * Composable contents app/maker/ui/AppDetailsContent.kt hands its chips and icon box (value, kind):
 * kind 13 a feature chip's label (the feature's name), kind 19 the app's icon, drawn by
 * AppDetailsContent's icon section over the whole box.
 */
class LambdaDispatcher(@JvmField val value: Any?, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            13 -> emit(composer) { Text((value as ClientAppFeatures).name) }
            19 -> AppDetailsContent(value as App, 3).invoke(Modifier.fillMaxSize(), composer, 6)
        }
    }
}

/**
 * A click that captures nothing, as app/maker/ui/AppDetailsContent.kt's feature chips are handed it
 * (`ActionLambda(14)` there, a () -> Unit: app/startup/ActionLambda.kt is a two-value function, and
 * its kind 14 a form screen): it does nothing, the chips being drawn disabled.
 */
class ClickAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {}
}
