package app.navbar

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.emit
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps

/** Navigation bar parts app/startup/ActionLambda.kt (kinds 12, 13) re-calls through a composer. */
object NavBarScreens {
    /** The editor's bar: a Close button. */
    @Suppress("UNUSED_PARAMETER")
    fun editor(modifier: Modifier, onChange: (Any?) -> Any?, onClose: () -> Any?, composer: Composer, changed: Int) =
        emit(composer) { Row(modifier) { TextButton(onClick = { onClose() }) { Text("Close") } } }

    /** A bar as the samples draw one (SampleBarCard), tappable. */
    @Suppress("UNUSED_PARAMETER")
    fun navigationBar(modifier: Modifier, bar: NavigationBarProps, onClick: () -> Any?, composer: Composer, changed: Int) =
        emit(composer) { SampleBarCard(modifier, bar) { onClick() } }
}
