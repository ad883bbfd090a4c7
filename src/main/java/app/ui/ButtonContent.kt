/*
 * Builds the row content of a retry button as a Compose content lambda that takes RowScope,
 * Composer and an Int. kind selects one of two layouts, each a refresh icon whose alpha follows
 * progress, followed by a label. progress is read on every invocation, so recomposition picks up
 * its current value.
 */
package app.ui

import app.ui.ButtonSpacer as Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.UiHelpers
import app.webview.applyAlpha
import app.ui2.ButtonComponent
import app.ui2.IconComponent
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope

class ButtonContent(private val kind: Int, private val progress: State<Float>) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            // In layout 0 the icon is 20 dp, and the 8 dp gap comes from start padding on the "Try
            // Again" label rather than from a spacer.
            0 -> {
                IconComponent(
                    icon = UiHelpers.getRefreshIcon(),
                    contentDescription = "Refresh",
                    modifier = Modifier.Companion
                        .applyAlpha(progress.value)
                        .size(20.dp),
                    composer = composer,
                )
                ButtonComponent(
                    text = "Try Again",
                    modifier = Modifier.Companion.padding(start = 8.dp),
                    composer = composer,
                )
            }
            else -> {
                // Any kind other than 0 lands here: an 18 dp icon, an explicit 8 dp spacer, then
                // "Retry"; here size is applied before applyAlpha, the reverse of layout 0.
                IconComponent(
                    icon = UiHelpers.getRefreshIcon(),
                    contentDescription = "Retry",
                    modifier = Modifier.Companion
                        .size(18.dp)
                        .applyAlpha(progress.value),
                    composer = composer,
                )
                Spacer(Modifier.Companion.width(8.dp), composer)
                ButtonComponent(text = "Retry", composer = composer)
            }
        }
    }
}
