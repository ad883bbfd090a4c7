package app.ui.paywall

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.TitledContent
import app.ui.screens.emit

/** The paywall's title row app/startup/ActionLambda.kt (default kind) re-calls through a composer. */
object PaywallScreens {
    /** The title over the subtitle, as a titled section. */
    fun showTitleRow(modifier: Modifier, title: String, subtitle: String, composer: Composer, changed: Int) =
        TitledContent.section(modifier, title, { c: Composer, _: Int ->
            emit(c) { Text(subtitle, style = MaterialTheme.typography.bodyMedium) }
        }, composer, changed)
}
