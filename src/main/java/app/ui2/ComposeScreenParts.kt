package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.cache.viewmodel.BriraLixViewModel
import app.paywall.PaywallViewModel
import app.ui.screens.emit
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.feature_app_maker.core.domain.models.App

// What app/ui2/ComposeScreenLambda.kt names and nothing else defines, written from its calls: the
// wizard's finish and user-agent pages' parts, the app details' parts, and its three hand-offs.

/** A progress option as the finish page lists them: its id, its title's string and its icon. */
data class AgentCardContent(val id: String, val titleRes: Int, val icon: ImageVector)

/** The hand-offs' style values (FormStyle is ButtonComponents.kt's), only passed along. */
class LayoutMeasure

class AppInfoStyle

/** The app screen's other two view models, in the order the built AppScreenContent takes them. */
typealias AppScreenState = preview.PreviewViewModel

typealias FeatureAccess = flowstep.FlowStep

/** Case 0: the content padded by the scaffold, with an upgrade button unless loading. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ComposeScreenLambdaContent(
    content: ComposableLambda, onNavigateToUpgrade: () -> Unit, modifier: Modifier, loading: Boolean, style: FormStyle,
    padding: PaddingValues, composer: Composer, changed: Int
) = emit(composer) {
    Column(modifier.padding(padding)) {
        content.invoke(currentComposer, 0)
        if (!loading) TextButton(onNavigateToUpgrade) { Text("Upgrade") }
    }
}

/** Case 1: the app info form, its content with a step count button (off while loading). */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun AppInfoForm(
    onStepCountClick: () -> Unit, modifier: Modifier, loading: Boolean, measure: LayoutMeasure, style: AppInfoStyle,
    content: ComposableLambda, composer: Composer, changed: Int
) = emit(composer) {
    Column(modifier) {
        content.invoke(currentComposer, 0)
        TextButton(onStepCountClick, enabled = !loading) { Text("Steps") }
    }
}

/** The default case: the built app screen with the view models handed over. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun AppScreenContent(
    modifier: Modifier, enabled: Boolean, viewModel: BriraLixViewModel, paywallViewModel: PaywallViewModel,
    state: AppScreenState, featureAccess: FeatureAccess, composer: Composer, changed: Int
) = emit(composer) { app.ui.screens.AppScreenContent(modifier, enabled, viewModel, state, paywallViewModel, featureAccess) }

@Composable
fun FinishStepCard(title: String, description: String, motivation: String? = null) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(description)
            motivation?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

@Composable
fun ProgressOption(modifier: Modifier, text: String, icon: ImageVector, isSelected: Boolean, onClick: () -> Unit) {
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(isSelected, onClick)
        Icon(icon, null)
        Text(text, Modifier.padding(start = 8.dp))
    }
}

/** The custom progress text: its state, handed on to onChange; Done drops the focus. */
@Composable
fun CustomProgressInput(focusManager: FocusManager, state: MutableState<String>, onChange: (String) -> Unit) {
    OutlinedTextField(
        state.value, { state.value = it; onChange(it) }, Modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
    )
}

@Composable
fun StepFooter() = androidx.compose.foundation.layout.Spacer(Modifier.padding(8.dp))

/** The user-agent page's picker: the built picker (app/ui/detail), whose pick goes to onChange. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun UserAgentPicker(loading: Boolean, userAgent: String, label: String, onChange: (String) -> Unit) =
    app.ui.detail.UserAgentPicker(Modifier.fillMaxWidth(), onChange)

val userAgentPickerButtonContent: @Composable RowScope.() -> Unit = { Text("Use Default") }

val userAgentFieldLabel: @Composable () -> Unit = { Text("User Agent") }

val userAgentFieldPlaceholder: @Composable () -> Unit = { Text("Mozilla/5.0 ...") }

val userAgentFieldSupportingText: @Composable () -> Unit = { Text("Leave empty for the device's own") }

@Composable
fun UserAgentClearButton(onChange: (String) -> Unit) = IconButton({ onChange("") }) { Icon(Icons.Filled.Clear, "Clear") }

@Composable
fun AppDetailsDivider() = HorizontalDivider()

/** The app's details actions: its website, the one thing an app alone gives to act on. */
@Composable
fun AppDetailsActions(app: App) = Text(app.websiteUrl, style = MaterialTheme.typography.bodyMedium)

/** The app's features, by their names, as the built section lists them. */
@Composable
fun FeaturesSection(features: List<ClientAppFeatures>) = app.ui.screens.FeaturesSection(features.map { it.name })

/** The details' action buttons: install, launch, edit, uninstall. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ActionsSection(app: App, onInstall: () -> Unit, onLaunch: () -> Unit, onEdit: () -> Unit, onUninstall: () -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        Button(onInstall) { Text("Install") }
        OutlinedButton(onLaunch) { Text("Launch") }
        OutlinedButton(onEdit) { Text("Edit") }
        TextButton(onUninstall) { Text("Uninstall") }
    }
}
