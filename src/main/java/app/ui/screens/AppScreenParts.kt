/*
 * Supplies the composables the app screens call: the nine-page create-app wizard and its
 * navigation buttons, the apps list, the settings and feedback parts, and the app card's details.
 * CreateAppScreenBody is where state and events meet. It reads BriraLixState from the view model,
 * passes each field and its error to CreateAppForm, and turns every edit into a view-model call or
 * an onAction event. The current wizard page lives in the caller's MutableIntState and is moved
 * together with NextStep or PreviousStep, so the two stay in step. The other composables only draw
 * what they are given and forward clicks to their lambdas.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.screens

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.currentComposer
import app.maker.ui.AppDetailsContent as AppDetailsSection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.onAppNameChange
import app.cache.viewmodel.onFeedbackChange
import app.cache.viewmodel.onPackageNameChange
import app.cache.viewmodel.onUserAgentChange
import app.cache.viewmodel.onVersionChange
import app.events.ChangeProgressConfig
import app.features.AppIconUpload
import app.features.LocalAppIconState
import app.events.ChangePurpose
import app.events.ChangeThemeColor
import app.events.LoadApps
import app.events.NavigateEvent
import app.events.NewApp
import app.events.NextStep
import app.events.PopBackStackEvent
import app.events.PreviousStep
import app.events.SaveApp
import app.events.SelectApp
import app.events.ToggleFeature
import app.maker.state.BriraLixState
import app.nav.routes.AppDashboardRoute
import app.nav.routes.CreateApp
import appconfig.ProgressBarType
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.CreateAppRoutePurpose
import flowstep.FlowStep
import kotlinx.coroutines.launch
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import settings.SettingsViewModel

// The composables AppScreens.kt calls that the first commit defines nowhere, written from their
// call sites there.

@Composable
fun FeatureList(features: List<String>) {
    // Each feature gets its own bulleted line with a 4 dp gap above it, and an empty list draws
    // nothing.
    features.forEach { Text("• $it", modifier = Modifier.padding(top = 4.dp)) }
}

/**
 * A feature group has a heading row, with its icon tinted in the theme's primary colour, and its
 * bulleted features below, all inset by 16 dp.
 */
@Composable
fun FeatureGroupContent(features: List<String>, icon: ImageVector, text: String) {
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(8.dp))
            Text(text, style = MaterialTheme.typography.titleSmall)
        }
        FeatureList(features)
    }
}

/** Each change of the build button's raised flag, as BuildButtonSection reports it. */
fun settleBuildButton(isButtonRaised: MutableState<Boolean>) {
    // Only writes the flag's current value to the debug log under the BuildButtonSection tag and
    // changes no state.
    Log.d("BuildButtonSection", "build button raised: ${isButtonRaised.value}")
}

@Composable
fun AppPreviewTopBar(app: App) {
    // The preview's top bar shows only the app's name and has no navigation icon or actions.
    TopAppBar(title = { Text(app.appName) })
}

/** The wizard's entry, once per time CreateAppForm enters the composition. */
fun createAppScreenEntered() {
    // Only writes one debug log line and does nothing else on entry.
    Log.d("CreateAppForm", "create app screen entered")
}

@Composable
fun BuildProgressContent(animatedProgress: Animatable<Float, AnimationVector1D>, enabled: Boolean) {
    // The progress lambda reads the animatable's value, so the bar follows the running animation.
    // When disabled, the bar is dimmed to 40% alpha but stays in place.
    LinearProgressIndicator(
        progress = { animatedProgress.value },
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp).alpha(if (enabled) 1f else 0.4f)
    )
    // The percentage truncates toward zero, so 0.456 shows as 45% and 1.0 as 100%.
    Text("${(animatedProgress.value * 100).toInt()}%", modifier = Modifier.padding(top = 4.dp))
}

/** The purposes the last step offers; "Other" alone does not let the user go on. */
private val purposes = listOf("Business", "Shop", "Blog", "News", "Education", "Portfolio", "Other")

/**
 * The theme-colour swatches are #RRGGBB strings, parsed with Color.parseColor each time they are
 * drawn. The first one is also the colour CreateAppScreenBody uses when an app has no base colour.
 */
private val themeColors = listOf("#3B82F6", "#10B981", "#F59E0B", "#EF4444", "#8B5CF6", "#EC4899")

/**
 * A single-line, full-width field whose error state comes from the message alone: an empty string
 * means valid, and any other text marks the field red and is shown beneath it.
 */
@Composable
private fun WizardField(label: String, value: String, error: String, enabled: Boolean = true, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(label) },
        enabled = enabled,
        isError = error.isNotEmpty(),
        supportingText = if (error.isNotEmpty()) ({ Text(error) }) else null,
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
    )
}

/**
 * Emits the page heading and its subtitle into the caller's column, with 8 dp below the subtitle
 * before the page's fields.
 */
@Composable
private fun StepTitle(title: String, subtitle: String) {
    Text(title, style = MaterialTheme.typography.headlineSmall)
    Text(subtitle, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(bottom = 8.dp))
}

/**
 * One wizard page: 0 name, 1 version and package name, 2 website, 3 user agent, 4 progress bar,
 * 5 navigation bar, 6 features, 7 theme colour, 8 purpose.
 */
@Composable
fun CreateAppStepContent(
    step: Int,
    appName: String,
    isEnabled: Boolean,
    onAppNameChange: (String, String) -> Unit,
    onNext: () -> Unit,
    appNameError: String,
    versionName: String,
    versionNameError: String,
    versionCode: String,
    versionCodeError: String,
    packageName: String,
    packageNameError: String,
    onPackageNameChange: (String) -> Unit,
    onVersionNameChange: (String) -> Unit,
    onVersionCodeChange: (String) -> Unit,
    allowDelete: Boolean,
    showBanner: Boolean,
    websiteUrl: String,
    onWebsiteUrlChange: (String) -> Unit,
    progressBarType: ProgressBarType,
    onProgressBarTypeChange: (ProgressBarType) -> Unit,
    progressBarColor: Color,
    onProgressBarColorChange: (Color) -> Unit,
    userAgent: String,
    onUserAgentChange: (String) -> Unit,
    features: List<String>,
    onFeaturesChange: (List<String>) -> Unit,
    category: String,
    onCategoryChange: (String) -> Unit
) {
    // Steps 0 to 7 each have their own page. Every other number, whether 8, a larger one or a
    // negative one, falls through to the purpose page.
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        when (step) {
            0 -> {
                StepTitle("App Name", "The name shown under the app's icon")
                // The handler receives the package name along with the new name, so it can see
                // both at once.
                WizardField("App Name", appName, appNameError) { onAppNameChange(it, packageName) }
                // The icon upload appears only when a LocalAppIconState is provided. Without one,
                // this page has just the name field.
                LocalAppIconState.current?.let { AppIconUpload(it) }
            }
            1 -> {
                StepTitle("App Details", "The app's version and its package name")
                // The app's one version number is both its name and its code.
                WizardField("Version", versionCode, versionCodeError.ifEmpty { versionNameError }) {
                    onVersionNameChange(it)
                    onVersionCodeChange(it)
                }
                // A saved app's package name is locked.
                WizardField("Package Name", packageName, packageNameError, isEnabled, onPackageNameChange)
            }
            2 -> {
                // The website page is its own composable and receives onNext, so it can move the
                // wizard forward by itself.
                app.website.WebsiteStep(websiteUrl, onWebsiteUrlChange, onNext)
            }
            3 -> {
                StepTitle("User Agent", "Leave empty for the device's own")
                // The text field and UserAgentChoice both read the same userAgent and write
                // through the same handler, so a change from either one shows in both.
                WizardField("User Agent", userAgent, "", onChange = onUserAgentChange)
                UserAgentChoice(userAgent, onUserAgentChange)
            }
            4 -> {
                StepTitle("Progress Bar", "Shown while a page loads")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per ProgressBarType entry, labelled from its enum name lowercased
                    // with its first letter capitalised and underscores turned into spaces, so
                    // CIRCULAR reads Circular.
                    ProgressBarType.entries.forEach { type ->
                        FilterChip(
                            selected = type == progressBarType,
                            onClick = { onProgressBarTypeChange(type) },
                            label = { Text(type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }) }
                        )
                    }
                }
            }
            5 -> {
                StepTitle("Navigation Bar", "The bar's items are edited in the navigation bar editor")
                // This page draws the navigation bar editor inline and passes it none of this
                // form's values.
                app.navbar.NavigationBarRoute()
            }
            6 -> {
                StepTitle("Features", "What the app can do")
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Chips toggle by enum name. Tapping a selected feature sends the list without
                    // it, and tapping an unselected one sends the list with the name appended, so
                    // the handler always gets the whole new list.
                    ClientAppFeatures.entries.forEach { feature ->
                        val selected = feature.name in features
                        FilterChip(
                            selected = selected,
                            onClick = { onFeaturesChange(if (selected) features - feature.name else features + feature.name) },
                            label = { Text(feature.name) }
                        )
                    }
                }
            }
            7 -> {
                StepTitle("Theme Colour", "The app's main colour")
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    themeColors.forEach { hex ->
                        val color = Color(android.graphics.Color.parseColor(hex))
                        Box(
                            Modifier.size(if (color == progressBarColor) 44.dp else 36.dp)
                                .background(color, CircleShape)
                                .clickable { onProgressBarColorChange(color) }
                        )
                    }
                }
            }
            else -> {
                // The selected chip is the one equal to category. A category that is not in the
                // list leaves every chip unselected.
                StepTitle("Purpose", "What the app is for")
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    purposes.forEach { purpose ->
                        FilterChip(selected = purpose == category, onClick = { onCategoryChange(purpose) }, label = { Text(purpose) })
                    }
                }
            }
        }
    }
}

/**
 * The wizard on the view model's state: each field goes to its handler, Next and Back move the
 * step, Finish saves (a new app as an unfinished app, an opened one as an update) and goes back.
 */
@Composable
fun CreateAppScreenBody(
    viewModel: BriraLixViewModel,
    modifier: Modifier,
    uiState: State<BriraLixState>,
    featuresViewModel: FlowStep,
    context: Context,
    navBarProps: NavigationBarProps,
    stepState: MutableIntState
) {
    // The state is read once per recomposition, and the lambdas below capture this snapshot and
    // app rather than later values.
    val state = uiState.value
    val app = state.currentApp
    // An app counts as new until the loaded list holds its id. That decides how Finish saves it
    // and whether its package name can be edited.
    val isNew = state.apps.none { it.id == app.id }
    bottomnav.NavigationBarSync(viewModel)
    // Version name and version code both carry state.version and its error, and the code's handler
    // is empty because the version handler already gets every edit. Features cross as enum names:
    // the change handler compares each ClientAppFeatures entry's membership in the new list with
    // app.features and sends one ToggleFeature per difference, so ticking one chip sends one
    // event. A picked colour returns as #RRGGBB with alpha masked off, so opaque 0xFF3B82F6
    // formats as #3B82F6, the same default used when baseColor is null.
    CreateAppForm(
        modifier = modifier,
        currentStep = stepState.intValue,
        totalSteps = state.totalSteps,
        websiteUrl = state.websiteUrl,
        onWebsiteUrlChange = { viewModel.onWebsiteUrlChange(it, true) },
        packageName = state.packageName,
        onPackageNameChange = viewModel::onPackageNameChange,
        packageNameError = state.packageNameError.orEmpty(),
        versionName = state.version,
        onVersionNameChange = viewModel::onVersionChange,
        versionNameError = state.versionError.orEmpty(),
        versionCode = state.version,
        onVersionCodeChange = {},
        versionCodeError = state.versionError.orEmpty(),
        appName = state.appName,
        onAppNameChange = { name, _ -> viewModel.onAppNameChange(name) },
        appNameError = state.appNameError.orEmpty(),
        userAgent = state.userAgent,
        onUserAgentChange = viewModel::onUserAgentChange,
        features = app.features.map { it.name },
        progressBarType = app.progressConfig.type ?: ProgressBarType.CIRCULAR,
        onProgressBarTypeChange = { viewModel.onAction(ChangeProgressConfig(it)) },
        onFeaturesChange = { names ->
            ClientAppFeatures.entries
                .filter { (it.name in names) != (it in app.features) }
                .forEach { viewModel.onAction(ToggleFeature(it)) }
        },
        progressBarColor = Color(android.graphics.Color.parseColor(app.baseColor ?: "#3B82F6")),
        onProgressBarColorChange = { color ->
            viewModel.onAction(ChangeThemeColor(String.format("#%06X", 0xFFFFFF and android.graphics.Color.argb(
                (color.alpha * 255).toInt(), (color.red * 255).toInt(), (color.green * 255).toInt(), (color.blue * 255).toInt()))))
        },
        isEnabled = isNew,
        onBack = {
            if (stepState.intValue > 0) {
                // The local counter and the view model's step move together, just as Next pairs
                // its increment with NextStep.
                stepState.intValue--
                viewModel.onAction(PreviousStep)
            } else {
                // On the first page, Back leaves the wizard and sends no PreviousStep, so the step
                // never goes below 0.
                viewModel.onAction(PopBackStackEvent)
            }
        },
        onNext = {
            stepState.intValue++
            viewModel.onAction(NextStep)
        },
        onFinish = {
            if (isNew) AppEventHandler(viewModel, 7)(null) else viewModel.onAction(SaveApp)
            viewModel.onAction(PopBackStackEvent)
        },
        navBarProps = navBarProps,
        category = state.purpose,
        onCategoryChange = { viewModel.onAction(ChangePurpose(it)) }
    )
}

@Composable
fun AppsTopBar(scrollBehavior: TopAppBarScrollBehavior) {
    // The bar takes the same scroll behavior that AppsScreenBody attaches to the list, so it
    // reacts as the list scrolls.
    TopAppBar(title = { Text("My Apps") }, actions = { SettingsAction() }, scrollBehavior = scrollBehavior)
}

/**
 * The apps list: loaded on entry; an app opens its dashboard, the placeholder or the add button
 * starts a new app in the wizard; a load error shows in the error dialog.
 */
@Composable
fun AppsScreenBody(
    padding: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: BriraLixViewModel,
    uiState: State<BriraLixState>,
    featuresViewModel: FlowStep,
    context: Context,
    showDeleteDialog: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    // Keyed on Unit, the load runs once when the body enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onAction(LoadApps) }
    val userError = uiState.value.userError
    // Keyed on the error text, each new message is copied into the dialog's state once. An empty
    // message leaves any message already shown in place.
    LaunchedEffect(userError) {
        if (userError.isNotEmpty()) errorMessage.value = userError
    }
    val apps = uiState.value.apps
    // The list receives names only, and onSelect maps the index back into the same apps snapshot,
    // so the list must keep its order. Both click paths send their state event before the
    // navigation event.
    AppStepsList(
        modifier = Modifier.padding(padding).nestedScroll(scrollBehavior.nestedScrollConnection),
        features = apps.map { it.appName },
        onSelect = { index ->
            viewModel.onAction(SelectApp(apps[index]))
            viewModel.onAction(NavigateEvent(AppDashboardRoute))
        },
        onNext = {
            viewModel.onAction(NewApp)
            viewModel.onAction(NavigateEvent(CreateApp(CreateAppRoutePurpose.CREATE)))
        }
    )
}

@Composable
fun StepListItem(title: String, onClick: () -> Unit) {
    // The whole card is the click target, not just the title.
    cards.AppCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
fun AddStepIcon() {
    // The description is what accessibility services read for the add button.
    Icon(Icons.Filled.Add, contentDescription = "New App")
}

@Composable
fun StepNavigationButtons(
    isFirstStep: Boolean,
    isLastStep: Boolean,
    currentStep: Int,
    totalSteps: Int,
    onFinish: () -> Unit,
    onNext: () -> Unit,
    canProceed: Boolean,
    onBack: () -> Unit,
    backButtonAlpha: Float
) {
    // On the first page Back stays in the layout but is disabled, and backButtonAlpha sets how it
    // looks.
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack, enabled = !isFirstStep, modifier = Modifier.alpha(backButtonAlpha)) { Text("Back") }
        Spacer(Modifier.weight(1f))
        // Both numbers are shown one-based, so currentStep 0 with totalSteps 8 reads 1/9. That
        // makes totalSteps the last page's index.
        Text("${currentStep + 1}/${totalSteps + 1}")
        Spacer(Modifier.weight(1f))
        // On the last page the same button becomes Finish instead of Next, and canProceed gates
        // both.
        Button(onClick = if (isLastStep) onFinish else onNext, enabled = canProceed) {
            Text(if (isLastStep) "Finish" else "Next")
        }
    }
}

@Composable
fun FeedbackCardContent(isSending: Boolean, showDialog: MutableState<Boolean>) {
    Column(Modifier.padding(24.dp)) {
        Text("Feedback", style = MaterialTheme.typography.titleLarge)
        Text("Tell us what to build next", modifier = Modifier.padding(vertical = 8.dp))
        // This button only opens the dialog. Sending starts from the dialog's confirm button, and
        // both are disabled while a send is running.
        Button(onClick = { showDialog.value = true }, enabled = !isSending) {
            Text(if (isSending) "Sending..." else "Send Feedback")
        }
    }
}

@Composable
fun FeedbackConfirmButton(onSend: () -> Unit, showDialog: MutableState<Boolean>, isSending: Boolean) {
    // Calls onSend and then closes the dialog straight away, without waiting for the send to
    // finish.
    Button(onClick = { onSend(); showDialog.value = false }, enabled = !isSending) { Text("Send") }
}

@Composable
fun FeedbackDismissButton(showDialog: MutableState<Boolean>, isSending: Boolean) {
    // Cancel only closes the dialog and is disabled while a send is running.
    TextButton(onClick = { showDialog.value = false }, enabled = !isSending) { Text("Cancel") }
}

@Composable
fun FeedbackDialogTitle() {
    Text("Send Feedback")
}

@Composable
fun FeedbackDialogText(feedbackError: String, feedback: String, onFeedbackChange: (String) -> Unit) {
    // As in WizardField, an empty error string means valid and any text marks the field and shows
    // beneath it. Unlike WizardField, this field is not limited to a single line.
    OutlinedTextField(
        value = feedback,
        onValueChange = onFeedbackChange,
        label = { Text("Feedback") },
        isError = feedbackError.isNotEmpty(),
        supportingText = if (feedbackError.isNotEmpty()) ({ Text(feedbackError) }) else null
    )
}

@Composable
fun SettingsHeader(
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: BriraLixViewModel,
    userName: String?,
    context: Context,
    userEmail: String?,
    showSettingsSheet: MutableState<Boolean>
) {
    // The settings view model comes from Koin here, while the shared BriraLixViewModel is passed
    // in by the caller.
    val settingsViewModel: SettingsViewModel = koinViewModel()
    val scope = rememberCoroutineScope()
    Column {
        // Rating needs an Activity. When context is not one, the tap does nothing; otherwise the
        // review request runs in a coroutine scoped to this composition.
        SettingsTopBar(
            scrollBehavior,
            onShareClick = { shareApp(context) },
            onRateClick = { (context as? Activity)?.let { scope.launch { settingsViewModel.requestReview(it) } } },
            onMoreClick = { showSettingsSheet.value = true }
        )
        // A missing name or email shows as an empty line rather than hiding the row.
        ListItem(headlineContent = { Text(userName.orEmpty()) }, supportingContent = { Text(userEmail.orEmpty()) })
    }
}

@Composable
fun SettingsBody(
    padding: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    uiState: State<BriraLixState>,
    settingsViewModel: SettingsViewModel,
    viewModel: BriraLixViewModel
) {
    Column(Modifier.padding(padding).nestedScroll(scrollBehavior.nestedScrollConnection).padding(16.dp)) {
        // The count is the size of the loaded apps list, so it reads 0 until LoadApps has filled
        // that list.
        Text("${uiState.value.apps.size} apps", style = MaterialTheme.typography.titleMedium)
        FeedbackSection(Modifier.fillMaxWidth(), viewModel)
    }
}

@Composable
fun SettingsTitle() {
    Text("Settings")
}

@Composable
fun RowScope.SettingsTopBarActions(onRateClick: () -> Unit, onShareClick: () -> Unit, onMoreClick: () -> Unit) {
    // The three actions follow the title in this order, and each only forwards its tap.
    IconButton(onClick = onRateClick) { Icon(Icons.Filled.Star, contentDescription = "Rate Us") }
    IconButton(onClick = onShareClick) { Icon(Icons.Filled.Share, contentDescription = "Share") }
    IconButton(onClick = onMoreClick) { Icon(Icons.Filled.MoreVert, contentDescription = "More") }
}

@Composable
fun BuildButtonLabel(isLoading: Boolean) {
    // While building, a 24 dp spinner in the onPrimary colour sits before the label inside the
    // button's content row.
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(24.dp), color = MaterialTheme.colorScheme.onPrimary)
        Spacer(Modifier.width(8.dp))
        Text("Building...")
    } else {
        Text("Build App")
    }
}

/** The app's card: its details, its build progress, and download, share and delete. */
@Composable
fun AppCardContent(
    app: App,
    isInProgress: Boolean,
    onDownloadClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onDirectDownloadClick: () -> Unit
) {
    AppDetailsHeaderContent(app)
    // The bar appears only while isInProgress is true, and it reads app.progress through a lambda.
    if (isInProgress) {
        LinearProgressIndicator(progress = { app.progress }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
        // Download and Share need a finished build that has a download URL. Delete is always shown
        // but is disabled while a build is in progress.
        if (app.completed && app.downloadUrl != null) {
            TextButton(onClick = onDownloadClicked) { Text("Download") }
            TextButton(onClick = onShareClicked) { Text("Share") }
        }
        TextButton(onClick = onDeleteClicked, enabled = !isInProgress) { Text("Delete") }
    }
}

@Composable
fun EditPreviewButtons(onEditClicked: () -> Unit, onPreviewClicked: () -> Unit, isInProgress: Boolean) {
    // Both buttons are disabled while a build is in progress.
    OutlinedButton(onClick = onEditClicked, enabled = !isInProgress) { Text("Edit") }
    Button(onClick = onPreviewClicked, enabled = !isInProgress) { Text("Preview") }
}

@Composable
fun ActionButtons(
    app: App,
    onEditClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onPreviewClicked: () -> Unit,
    onDeleteClicked: () -> Unit
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 8.dp)) {
        TextButton(onClick = onEditClicked) { Text("Edit") }
        TextButton(onClick = onPreviewClicked) { Text("Preview") }
        // Share is offered only once the app has a download URL. Edit, Preview and Delete always
        // show and, unlike in AppCardContent, are never disabled.
        if (app.downloadUrl != null) TextButton(onClick = onShareClicked) { Text("Share") }
        TextButton(onClick = onDeleteClicked) { Text("Delete") }
    }
}

@Composable
fun ColumnScope.AppDetailsContent(app: App) {
    // The first commit's sections (app/maker/ui/AppDetailsContent.kt): the header row (icon, name,
    // status, premium badge), the detail rows and the feature chips in a FlowRow.
    AppDetailsSection(app, 1).invoke(this, currentComposer, 0)
    // The sections are invoked directly with this ColumnScope and the current composer, in the
    // order 1, 2, then 0.
    AppDetailsSection(app, 2).invoke(this, currentComposer, 0)
    // Section 0 sits in a FlowRow, so its items wrap onto new lines when the width runs out.
    FlowRow { AppDetailsSection(app, 0).invoke(this, currentComposer, 0) }
    FeatureListContent(app.features)
}

@Composable
fun AppDetailsHeaderContent(app: App) {
    Column(Modifier.padding(bottom = 4.dp)) {
        Text(app.appName, style = MaterialTheme.typography.titleLarge)
        Text(app.packageName, style = MaterialTheme.typography.bodyMedium)
        // The badge draws nothing for an app that is neither unfinished nor premium.
        WebsiteLabel(app.websiteUrl)
        AppBadge(app)
        Text(
            when {
                app.completed -> "Built"
                app.error -> "Build failed"
                app.progress >= 0f -> "Building"
                else -> "Not built yet"
            },
            style = MaterialTheme.typography.labelMedium
        )
    }
}
