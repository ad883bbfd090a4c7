package app.features

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.Icon
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import appconfig.ProgressBarType
import app.ui.screens.emit
import kotlinx.coroutines.delay

/**
 * The wizard's pages as app/ui/screens/WizardStepContent.kt calls them (with the composer), written
 * from those calls: each draws the values it is handed; a callback that takes a value is given the
 * page's value.
 */
object WizardScreens {
    @Suppress("UNUSED_PARAMETER")
    fun AppInfoStep(
        title: String, showBack: Boolean, titleIcon: (Any?, Any?) -> Unit, onNext: () -> Unit, subtitle: String,
        composer: Composer, changed: Int
    ) = emit(composer) {
        Page {
            Row(verticalAlignment = Alignment.CenterVertically) {
                titleIcon(currentComposer, 0)
                Text(title, style = MaterialTheme.typography.headlineSmall)
            }
            Text(subtitle)
            Button(onNext) { Text("Next") }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun AppDetailsStep(
        hint: String, label: String, placeholder: String, description: String, actionText: String, helperText: String,
        onFirstInput: (String) -> Unit, onSecondInput: (String) -> Unit, onThirdInput: (String) -> Unit,
        allowEdit: Boolean, allowDelete: Boolean, onNext: () -> Unit, composer: Composer, changed: Int
    ) = emit(composer) {
        Page {
            Text(hint, style = MaterialTheme.typography.headlineSmall)
            Text(description)
            Field(label, onFirstInput, true)
            Field(placeholder, onSecondInput, true)
            Field(helperText, onThirdInput, allowEdit)
            Button(onNext) { Text(actionText) }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun PurposeStep(footerText: String, onFooterClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        emit(composer) { TextButton({ onFooterClick(footerText) }) { Text(footerText) } }

    @Suppress("UNUSED_PARAMETER")
    fun ProgressStyleStep(appItem: ProgressBarType?, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        emit(composer) {
            Page {
                ProgressBarType.entries.forEach { type ->
                    Row(Modifier.fillMaxWidth().clickable { onItemClick(type) }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(type == appItem, { onItemClick(type) })
                        Text(type.name)
                    }
                }
            }
        }

    @Suppress("UNUSED_PARAMETER")
    fun ScanStep(message: String?, detail: String?, composer: Composer, changed: Int) = emit(composer) {
        Page {
            CircularProgressIndicator()
            message?.let { Text(it) }
            detail?.let { Text(it) }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun ErrorStep(title: String?, errorMessage: String, onRetry: (Any?) -> Unit, composer: Composer, changed: Int) =
        emit(composer) {
            Page {
                title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                Text(errorMessage, color = MaterialTheme.colorScheme.error)
                Button({ onRetry(errorMessage) }) { Text("Retry") }
            }
        }

    @Suppress("UNUSED_PARAMETER")
    fun OptionsStep(options: List<Any?>, onOptionSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        emit(composer) {
            Page { options.forEach { option -> Text(option.toString(), Modifier.fillMaxWidth().clickable { onOptionSelect(option) }) } }
        }

    @Suppress("UNUSED_PARAMETER")
    fun SummaryStep(title: String?, summary: String, onSummaryClick: (Any?) -> Unit, composer: Composer, changed: Int) =
        emit(composer) {
            Page {
                title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
                Text(summary, Modifier.clickable { onSummaryClick(summary) })
            }
        }

    // The wizard's tiles and URL field, as app/account/WebViewEffectLambda.java (kinds 1 and 2) draws them.

    /** A tile of [text] and [imageVector]; clicking it runs [onClick]; [selected] tiles are marked. */
    @JvmStatic
    @Composable
    fun SelectableTile(modifier: Modifier, text: String, imageVector: ImageVector, selected: Boolean, onClick: Function0<Any?>) {
        Card(onClick = { onClick() }, modifier = modifier) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector, contentDescription = null)
                Text(if (selected) "✓ $text" else text, Modifier.padding(start = 8.dp))
            }
        }
    }

    /**
     * The website URL [url] (read-only, [enabled]) with [trailing] (a composable lambda) drawn at its end and [hint] under
     * it; [onClick] runs from the row's button.
     */
    @JvmStatic
    @Composable
    fun WebsiteUrlInput(url: String, enabled: Boolean, trailing: Function2<Any?, Any?, Any?>, onClick: Function0<Any?>, hint: String) {
        Column {
            OutlinedTextField(
                value = url,
                onValueChange = {},
                readOnly = true,
                enabled = enabled,
                trailingIcon = { androidx.compose.material3.IconButton(onClick = { onClick() }, enabled = enabled) { trailing(currentComposer, 0) } },
            )
            Text(hint)
        }
    }
}

/** The wizard's timed page: a spinner until timeoutMillis pass, then onTimeout. */
object FeatureCard {
    @Suppress("UNUSED_PARAMETER")
    fun TimeoutStep(timeoutMillis: Long, onTimeout: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        emit(composer) {
            LaunchedEffect(timeoutMillis) {
                delay(timeoutMillis)
                onTimeout(timeoutMillis)
            }
            CircularProgressIndicator()
        }
}

@Composable
private fun Page(content: @Composable () -> Unit) =
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) { content() }

@Composable
private fun Field(label: String, onInput: (String) -> Unit, enabled: Boolean) {
    var value by remember { mutableStateOf("") }
    OutlinedTextField(value, { value = it; onInput(it) }, Modifier.fillMaxWidth(), enabled, label = { Text(label) })
}
