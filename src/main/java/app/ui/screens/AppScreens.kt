/*
 * Builds the Compose screens of an app maker: a stepped form for creating an app, the list of
 * built apps, a web preview with a build button, a feedback form and a settings screen.
 * Screen-level composables such as CreateAppScreen, AppCreationContent, AppScreenContent,
 * FeedbackSection and SettingsScreen get view models from Koin, collect their uiState flows and
 * pass plain values and callbacks down to stateless composables that draw them. User actions
 * travel back up as lambdas that call view-model extension functions such as buildApp,
 * sendFeedback or deleteSelectedApp, and the resulting state change recomposes the screen. Dialog
 * visibility, the build button's raised flag and the settings sheet live in remembered
 * MutableState values local to the composable that shows them.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.screens

import auth.state.AuthViewModel as AccountViewModel
import actions.FloatingActionsBar
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appcolor.LocalAppColor
import appconfig.ProgressBarType
import background.BackgroundDecoration
import bottomnav.BottomNavViewModel
import buttons.BuildAppButton
import cards.AppCard
import cards.AppsList
import app.ui.reviews.ThemeSettingsDialog as SettingsSheet
import com.obvabex.briralix.R
import com.obvabex.briralix.core.domain.models.ClientWebApp
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import components.SectionCard
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.buildApp
import app.cache.viewmodel.buildAfterInterstitial
import app.admob.ads.AdmobInterstitialAdHandler
import app.paywall.appPaywallViewModel
import org.koin.compose.koinInject
import analytics.Analytics
import auth.LoginStateHolder
import app.cache.viewmodel.isBuilding
import app.cache.viewmodel.closePreview
import app.cache.viewmodel.deleteSelectedApp
import app.cache.viewmodel.onFeedbackChange
import app.cache.viewmodel.onSettingsRefresh
import app.cache.viewmodel.openAbout
import app.cache.viewmodel.openFeedback
import app.cache.viewmodel.sendFeedback
import dialogs.DeleteAppDialog
import dialogs.ErrorDialog
import ui.Dimens
import empty.EmptyListPlaceholder
import exitdialog.ExitPreviewDialog
import flowstep.FlowStep
import kotlinx.coroutines.launch
import loading.LoadingSpinnerLambda
import modifiers.screenEdgePadding
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import app.paywall.PaywallViewModel
import prefs.SharedPreferencesHelper as Prefs
import preview.PreviewViewModel
import settings.SettingsViewModel
import steps.StepIndicator
import theme.ThemeMode
import webapp.AppColor
import webview.WebAppPreview

// -------------------- SCREENS --------------------

@Composable
fun FeaturesSection(features: List<String>) {
    // Only puts the feature names inside a section card titled "Features"; FeatureList does the
    // layout of the entries.
    SectionCard(title = "Features") {
        FeatureList(features)
    }
}

@Composable
fun HighlightedTextBlock(text: String, icon: ImageVector, features: List<String>) {
    // The half-alpha surfaceVariant container tints the block against the surface around it;
    // FeatureGroupContent takes its arguments features first, then icon, then text, which is not
    // this function's parameter order.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
        )
    ) {
        FeatureGroupContent(features, icon, text)
    }
}

/**
 * Shows the app's web preview full screen and, only when enabled, overlays a build button at the
 * bottom centre. The button's bottom padding moves between zero and Dimens.buildButtonOffset
 * according to a raised flag, which follows isBuilding and is also passed to settleBuildButton and
 * to the settings view model when the preview finishes loading.
 */
@Composable
fun BuildButtonSection(
    modifier: Modifier,
    settingsViewModel: SettingsViewModel = koinViewModel(),
    enabled: Boolean,
    isPremium: Boolean,
    app: App,
    isBuilding: Boolean,
    onClose: () -> Unit,
    onBuildClick: () -> Unit
) {
    // Coroutines launched from the preview's load callback run in this scope, so they are
    // cancelled when the section leaves the composition.
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the raised flag across configuration changes; the isBuilding effect,
    // settleBuildButton and onPreviewLoaded all receive or write this same state object.
    val isButtonRaised = rememberSaveable { mutableStateOf(false) }
    // Each change of isBuilding copies it into the raised flag: when a build starts (false to
    // true) the button is raised, and when it ends it is lowered.
    LaunchedEffect(isBuilding) {
        isButtonRaised.value = isBuilding
    }
    // Animates the bottom padding rather than jumping, e.g. from 0.dp up to
    // Dimens.buildButtonOffset when the flag turns true.
    val buttonOffset by animateDpAsState(
        targetValue = if (isButtonRaised.value) Dimens.buildButtonOffset else 0.dp,
        label = "build_button"
    )
    // Keyed on the flag's value, so settleBuildButton runs again after every change of the flag,
    // including a change it makes itself; the previous run is cancelled first.
    LaunchedEffect(isButtonRaised.value) {
        settleBuildButton(isButtonRaised)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The ClientWebApp is built positionally from the current app; a null baseColor falls back
        // to the same hex string CreateAppScreen uses. The three lambdas give the preview its top
        // bar, its on-load action and its close action.
        WebAppPreview(
            ClientWebApp(
                app.websiteUrl,
                app.appName,
                app.userAgent,
                AppColor(app.baseColor ?: "#3B82F6"),
                app.features,
                app.progressConfig,
                app.bottomNavProps
            ),
            { AppPreviewTopBar(app) },
            { scope.launch { settingsViewModel.onPreviewLoaded(isButtonRaised) } },
            { onClose() }
        )
        // When disabled, no button is drawn at all and only the preview shows.
        if (enabled) {
            // The button sits above the bottom navigation bar when that bar is shown.
            val buttonModifier = modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = buttonOffset)
                .padding(bottom = if (app.bottomNavProps.enabled) 70.dp else 0.dp)
            // Premium users get the animated gradient button and others get BuildAppButton; both
            // share one modifier and one click callback, so their position and action are the
            // same.
            if (isPremium) {
                GradientProgressBar(buttonModifier, isBuilding) { onBuildClick() }
            } else {
                BuildAppButton(buttonModifier, isBuilding) { onBuildClick() }
            }
        }
    }
}

/**
 * Draws one step of the create-app wizard from values the caller owns: a step indicator, the step
 * body and a navigation card. It holds no form state of its own; each field change goes out
 * through its callback, and the Next button is gated by a per-step canProceed check.
 */
@Composable
fun CreateAppForm(
    modifier: Modifier = Modifier,
    currentStep: Int,
    totalSteps: Int = 6,
    websiteUrl: String = "",
    onWebsiteUrlChange: (String) -> Unit = {},
    packageName: String = "",
    onPackageNameChange: (String) -> Unit = {},
    packageNameError: String = "",
    versionName: String = "",
    onVersionNameChange: (String) -> Unit = {},
    versionNameError: String = "",
    versionCode: String = "",
    onVersionCodeChange: (String) -> Unit = {},
    versionCodeError: String = "",
    appName: String = "",
    onAppNameChange: (String, String) -> Unit = { _, _ -> },
    appNameError: String = "",
    userAgent: String = "",
    onUserAgentChange: (String) -> Unit = {},
    features: List<String> = emptyList(),
    progressBarType: ProgressBarType = ProgressBarType.CIRCULAR,
    onProgressBarTypeChange: (ProgressBarType) -> Unit = {},
    onFeaturesChange: (List<String>) -> Unit = {},
    progressBarColor: Color = MaterialTheme.colorScheme.primary,
    onProgressBarColorChange: (Color) -> Unit = {},
    allowDelete: Boolean = false,
    isEnabled: Boolean = false,
    showBanner: Boolean = false,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onFinish: () -> Unit = {},
    navBarProps: NavigationBarProps = NavigationBarProps(),
    category: String = "",
    onCategoryChange: (String) -> Unit = {}
) {
    // Back presses are intercepted only after the first step; on step 0 they fall through to
    // whatever enclosing handler or the system provides.
    BackHandler(enabled = currentStep > 0) { onBack() }
    // Keyed on Unit, so createAppScreenEntered runs once each time the form enters the
    // composition, not on every step change.
    LaunchedEffect(Unit) {
        createAppScreenEntered()
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The decoration is drawn first so the scrolling column paints on top of it.
        BackgroundDecoration()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(Dimens.paddingMedium)
        ) {
            StepIndicator(currentStep = currentStep, totalSteps = totalSteps)
            // The step body crossfades when currentStep changes; the lambda's step is the state
            // being shown, which during the transition can be the outgoing step, so the body must
            // use step rather than currentStep.
            AnimatedContent(
                targetState = currentStep,
                modifier = Modifier.weight(1f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "create_app_steps"
            ) { step ->
                CreateAppStepContent(
                    step = step,
                    appName = appName,
                    isEnabled = isEnabled,
                    onAppNameChange = onAppNameChange,
                    onNext = onNext,
                    appNameError = appNameError,
                    versionName = versionName,
                    versionNameError = versionNameError,
                    versionCode = versionCode,
                    versionCodeError = versionCodeError,
                    packageName = packageName,
                    packageNameError = packageNameError,
                    onPackageNameChange = onPackageNameChange,
                    onVersionNameChange = onVersionNameChange,
                    onVersionCodeChange = onVersionCodeChange,
                    allowDelete = allowDelete,
                    showBanner = showBanner,
                    websiteUrl = websiteUrl,
                    onWebsiteUrlChange = onWebsiteUrlChange,
                    progressBarType = progressBarType,
                    onProgressBarTypeChange = onProgressBarTypeChange,
                    progressBarColor = progressBarColor,
                    onProgressBarColorChange = onProgressBarColorChange,
                    userAgent = userAgent,
                    onUserAgentChange = onUserAgentChange,
                    features = features,
                    onFeaturesChange = onFeaturesChange,
                    category = category,
                    onCategoryChange = onCategoryChange
                )
            }
            // Whether the current step has the input it needs to go on.
            val canProceed = when (currentStep) {
                // Step 0 needs a non-empty name with no error, e.g. an empty name blocks Next even
                // though its error string is empty.
                0 -> appNameError.isEmpty() && appName.isNotEmpty()
                // Step 1 needs version name, version code and package name all filled in and all
                // three error strings empty.
                1 -> versionNameError.isEmpty() && versionName.isNotEmpty() &&
                    versionCode.isNotEmpty() && versionCodeError.isEmpty() &&
                    packageName.isNotEmpty() && packageNameError.isEmpty()
                // Step 2 only checks that some URL text exists; its format is not checked here.
                2 -> websiteUrl.isNotEmpty()
                // On step 5 an enabled navigation bar must have at least one item; a disabled bar
                // lets the step pass.
                5 -> if (navBarProps.enabled) {
                    val empty = navBarProps.items.isEmpty()
                    Log.d("TAG", "CreateAppScreenContent: $empty")
                    !empty
                } else {
                    true
                }
                // The category must be non-empty and not "other" in any letter case, e.g. "Other"
                // blocks while "Games" passes; steps not listed here always allow moving on.
                8 -> category.lowercase() != "other" && category.isNotEmpty()
                else -> true
            }
            // Receives onBack, onNext and onFinish unchanged, plus the computed canProceed.
            BackButtonOverlay(
                canProceed = canProceed,
                currentStep = currentStep,
                totalSteps = totalSteps,
                onBack = onBack,
                onNext = onNext,
                onFinish = onFinish
            )
        }
    }
}

@Composable
fun BuildProgressIndicator(progress: Float, enabled: Boolean) {
    // Remembered so the displayed value persists across recompositions and starts at 0 on first
    // composition.
    val animatedProgress = remember { Animatable(0f) }
    // Each new progress value animates from whatever is currently shown, e.g. 0.3 to 0.6 glides
    // instead of jumping; a newer value cancels an unfinished animation.
    LaunchedEffect(progress) {
        animatedProgress.animateTo(progress)
    }
    // The Animatable itself, not its value, is handed down, so the animated reads happen inside
    // BuildProgressContent.
    SectionCard(title = "Build Progress") {
        BuildProgressContent(animatedProgress, enabled)
    }
}

/**
 * Entry point of the create-app flow: it reads the builder and bottom-navigation view models,
 * seeds a saveable step counter and provides the current app's colour to everything below before
 * delegating to CreateAppScreenBody.
 */
@Composable
fun CreateAppScreen(
    modifier: Modifier,
    viewModel: BriraLixViewModel = koinViewModel(),
    bottomNavViewModel: BottomNavViewModel = koinViewModel(),
    featuresViewModel: FlowStep = koinViewModel()
) {
    // The State object, not its value, is passed on, so the body reads the latest value at its own
    // recomposition.
    val uiState = viewModel.uiState.collectAsState()
    // Fails fast when no navigation host is in the composition.
    val navController = checkNotNull(LocalNavController.current)
    val context = LocalContext.current
    // The navigation bar props are read afresh from the bottom-navigation view model on each
    // recomposition.
    val navBarProps = bottomNavViewModel.uiState.collectAsState().value.props
    // Seeded from the view model's currentStep only on first composition; after that
    // rememberSaveable keeps its own value, so later changes to currentStep in uiState do not
    // reset it.
    val stepState = rememberSaveable { mutableIntStateOf(uiState.value.currentStep) }
    // Descendants reading LocalAppColor get the app's base colour, or the fallback hex when the
    // app has none.
    CompositionLocalProvider(LocalAppColor provides AppColor(uiState.value.currentApp.baseColor ?: "#3B82F6")) {
        CreateAppScreenBody(viewModel, modifier, uiState, featuresViewModel, context, navBarProps, stepState)
    }
}

/**
 * Main list screen: a Scaffold with a top bar and the apps body, overlaid by a loading spinner, an
 * error dialog and a delete confirmation, each shown from its own state.
 */
@Composable
fun AppCreationContent(
    viewModel: BriraLixViewModel = koinViewModel(),
    bottomNavViewModel: BottomNavViewModel = koinViewModel(),
    featuresViewModel: FlowStep = koinViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    // A null message means no error dialog; saveable, so an open error survives rotation.
    val errorMessage = rememberSaveable { mutableStateOf<String?>(null) }
    val showDeleteDialog = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    // The main screen logs the signed-in user in to billing and analytics once (LoginCoroutine).
    val loginStateHolder = koinInject<LoginStateHolder>()
    val analytics = koinInject<Analytics>()
    // Typed Any? and starting at false, this saveable value outlives configuration changes while
    // the Unit-keyed effect below runs again each time this composable enters the composition.
    val loggedIn = rememberSaveable { mutableStateOf<Any?>(false) }
    LaunchedEffect(Unit) { LoginCoroutine(loginStateHolder, analytics, loggedIn) }
    // The same pinned scroll behaviour goes to the top bar and the body so the body's scrolling is
    // connected to the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { AppsTopBar(scrollBehavior) },
        content = { padding ->
            AppsScreenBody(
                padding,
                scrollBehavior,
                viewModel,
                uiState,
                featuresViewModel,
                context,
                showDeleteDialog,
                errorMessage
            )
        }
    )
    // Drawn after the Scaffold, so the spinner covers the screen while apps load.
    if (uiState.value.isAppsLoading) {
        LoadingSpinnerLambda()
    }
    if (errorMessage.value != null) {
        // The null check just above is what keeps the !! from throwing; dismissing clears the
        // message, which hides the dialog.
        ErrorDialog(message = errorMessage.value!!, onDismiss = { errorMessage.value = null })
    }
    if (showDeleteDialog.value) {
        // Confirming deletes the view model's selected app and then hides the dialog; dismissing
        // only hides it.
        DeleteAppDialog(
            onConfirm = {
                viewModel.deleteSelectedApp()
                showDeleteDialog.value = false
            },
            onDismiss = { showDeleteDialog.value = false }
        )
    }
}

@Composable
fun FeedbackForm(
    modifier: Modifier = Modifier,
    feedback: String = "",
    feedbackError: String = "",
    isSending: Boolean,
    onFeedbackChange: (String) -> Unit = {},
    onSend: () -> Unit = {}
) {
    // Plain remember, not rememberSaveable, so an open dialog closes when the activity is
    // recreated.
    val showDialog = remember { mutableStateOf(false) }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        BackgroundDecoration()
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.paddingLarge),
            shape = MaterialTheme.shapes.large,
            elevation = CardDefaults.cardElevation(defaultElevation = Dimens.elevationLarge)
        ) {
            // The card content gets the dialog flag so its button can open the dialog.
            FeedbackCardContent(isSending, showDialog)
        }
    }
    if (showDialog.value) {
        // The text field lives in the dialog; both buttons receive isSending and the show flag,
        // and a dismiss request outside the buttons only hides the dialog.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = { FeedbackConfirmButton(onSend, showDialog, isSending) },
            dismissButton = { FeedbackDismissButton(showDialog, isSending) },
            title = { FeedbackDialogTitle() },
            text = { FeedbackDialogText(feedbackError, feedback, onFeedbackChange) }
        )
    }
}

@Composable
fun FeedbackSection(
    modifier: Modifier,
    viewModel: BriraLixViewModel = koinViewModel()
) {
    // Feedback text, its error and the sending flag all come from the builder view model's
    // uiState.
    val uiState = viewModel.uiState.collectAsState()
    val feedback = uiState.value.feedback
    val feedbackError = uiState.value.feedbackError
    val isSending = uiState.value.isFeedbackSending
    // onSend reads uiState.value.feedback at click time rather than the feedback value captured in
    // this composition, so it sends the latest text.
    FeedbackForm(
        modifier = modifier,
        feedback = feedback,
        feedbackError = feedbackError,
        isSending = isSending,
        onFeedbackChange = viewModel::onFeedbackChange,
        onSend = { viewModel.sendFeedback(uiState.value.feedback) }
    )
}

@Composable
fun AppStepsList(
    modifier: Modifier = Modifier,
    features: List<String>,
    onSelect: (Int) -> Unit = {},
    onNext: () -> Unit = {}
) {
    // With no steps it shows only the placeholder; with steps it shows the list and an add button
    // over the decoration.
    Box(modifier = modifier.fillMaxSize()) {
        BackgroundDecoration()
        if (features.isEmpty()) {
            // The placeholder's action is onNext, the same action as the floating add button.
            EmptyListPlaceholder(onNext)
        } else {
            AppsList(
                modifier = Modifier.fillMaxWidth().screenEdgePadding(),
                contentModifier = Modifier.padding(horizontal = Dimens.paddingMedium),
                contentPadding = PaddingValues(top = Dimens.listVerticalPadding, bottom = Dimens.listVerticalPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.paddingMedium)
            ) {
                // Selection reports the index rather than the name, so two steps with the same
                // name are still told apart.
                items(features.size) { index ->
                    StepListItem(features[index]) { onSelect(index) }
                }
            }
            // Aligned to the bottom end of the box, over the list.
            FloatingActionButton(
                onClick = onNext,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(Dimens.paddingLarge)
            ) {
                AddStepIcon()
            }
        }
    }
}

@Composable
fun BackButtonOverlay(
    modifier: Modifier = Modifier,
    canProceed: Boolean,
    currentStep: Int,
    totalSteps: Int,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onFinish: () -> Unit
) {
    // Steps are counted from 0, so with totalSteps 6 the last step is 6, not 5.
    val isLastStep = currentStep == totalSteps
    val isFirstStep = currentStep == 0
    // On the first step the back button's alpha animates to 0 over 300 ms rather than the button
    // being removed; other steps bring it back to 1.
    val backButtonAlpha by animateFloatAsState(
        targetValue = if (!isFirstStep) 1f else 0f,
        animationSpec = tween(300),
        label = "back_button_alpha"
    )
    // The graphics layer clips the card to the same rounded shape with no layer shadow, while the
    // card still applies its own elevation.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer(
                shadowElevation = 0f,
                shape = RoundedCornerShape(Dimens.paddingMedium),
                clip = true
            ),
        shape = RoundedCornerShape(Dimens.paddingMedium),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.elevationMedium)
    ) {
        StepNavigationButtons(
            isFirstStep,
            isLastStep,
            currentStep,
            totalSteps,
            onFinish,
            onNext,
            canProceed,
            onBack,
            backButtonAlpha
        )
    }
}

/**
 * Wires the preview screen to its view models: it takes the current app and build flag from the
 * builder, premium status from the paywall, preview state from the preview view model and an
 * interstitial ad handler from Koin.
 */
@Composable
fun AppScreenContent(
    modifier: Modifier,
    enabled: Boolean,
    viewModel: BriraLixViewModel = koinViewModel(),
    previewViewModel: PreviewViewModel = koinViewModel(),
    paywallViewModel: PaywallViewModel = appPaywallViewModel(),
    featuresViewModel: FlowStep = koinViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    val paywallState = paywallViewModel.uiState.collectAsState()
    val app = uiState.value.currentApp
    val previewState = previewViewModel.previewState.collectAsState()
    val context = LocalContext.current
    val isPremium = paywallState.value.isPremium
    val isBuilding = uiState.value.isBuilding
    val adHandler = koinInject<AdmobInterstitialAdHandler>()
    // Build goes through buildAfterInterstitial with the ad handler, context and premium flag,
    // plus a lambda that does the real build; that lambda reads previewState.value and
    // uiState.value when it runs, not when the button was pressed.
    AppPreviewContent(
        modifier = modifier,
        enabled = enabled,
        isPremium = isPremium,
        app = app,
        isBuilding = isBuilding,
        onBuild = { viewModel.buildAfterInterstitial(app, adHandler, context, isPremium) { viewModel.buildApp(app, featuresViewModel, context, previewState.value, uiState.value) } },
        onClose = { viewModel.closePreview() }
    )
}

@Composable
fun AppPreviewContent(
    modifier: Modifier,
    enabled: Boolean,
    isPremium: Boolean,
    app: App,
    isBuilding: Boolean,
    onBuild: () -> Unit,
    onClose: () -> Unit
) {
    // Saveable, so an open exit dialog survives rotation.
    val showExitDialog = rememberSaveable { mutableStateOf(false) }
    // While set, the exit dialog replaces the preview instead of overlaying it; its confirm action
    // is onClose and the trailing lambda clears the flag.
    if (showExitDialog.value) {
        ExitPreviewDialog(app.appName, onClose) { showExitDialog.value = false }
    } else {
        BuildButtonSection(
            modifier = modifier,
            enabled = enabled,
            isPremium = isPremium,
            app = app,
            isBuilding = isBuilding,
            onClose = onClose,
            onBuildClick = onBuild
        )
    }
}

/**
 * Settings screen combining the builder, account and paywall view models with the activity-scoped
 * settings view model; it also owns the theme sheet, whose choices update local state at once and
 * are saved in the background.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: BriraLixViewModel = koinViewModel(),
    accountViewModel: AccountViewModel = koinViewModel(),
    paywallViewModel: PaywallViewModel = appPaywallViewModel()
) {
    val uiState = viewModel.uiState.collectAsState()
    // The activity's, whose settings MainActivity's theme follows.
    val settingsViewModel: SettingsViewModel = koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
    // Plain remember, so an open sheet closes when the activity is recreated.
    val showSettingsSheet = remember { mutableStateOf(false) }
    // Read once from shared preferences under "theme_mode", defaulting to "LIGHT";
    // Prefs.preferences must be set before this screen composes, and ThemeMode.valueOf throws on a
    // stored name that is not a ThemeMode constant.
    val themeMode = remember {
        val preferences = Prefs.preferences!!
        mutableStateOf(ThemeMode.valueOf(preferences.getString("theme_mode", "LIGHT") ?: "LIGHT"))
    }
    // Read once under "dynamic_colors", false when absent; later changes come only through the
    // sheet's callback.
    val dynamicColors = remember {
        mutableStateOf(Prefs.preferences!!.getBoolean("dynamic_colors", false))
    }
    // Both name and email come from the paywall view model's state.
    val userName = paywallViewModel.uiState.collectAsState().value.userName
    val userEmail = paywallViewModel.uiState.collectAsState().value.userEmail
    val context = LocalContext.current
    // Saveable, and used as the key of the effect below.
    val refreshRequested = rememberSaveable { mutableStateOf(false) }
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Keyed on the flag's value; onSettingsRefresh gets the state object itself, so writing it
    // from there starts another run of this effect.
    LaunchedEffect(refreshRequested.value) {
        viewModel.onSettingsRefresh(accountViewModel, refreshRequested)
    }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { SettingsHeader(scrollBehavior, viewModel, userName, context, userEmail, showSettingsSheet) },
        content = { padding -> SettingsBody(padding, scrollBehavior, uiState, settingsViewModel, viewModel) }
    )
    // The press counter is remembered across recompositions and handed to onBackPressed, which
    // decides what each press does.
    val backPressCount = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    // Enabled unconditionally, so every back press on this screen goes to the settings view model
    // instead of the default back handling.
    BackHandler(enabled = true) {
        settingsViewModel.onBackPressed(scope, context, backPressCount)
    }
    if (showSettingsSheet.value) {
        // stringResource is composable, so the URL is resolved here during composition rather than
        // inside the click lambda.
        val privacyPolicyUrl = stringResource(R.string.privacy_policy)
        // Arguments are positional: current theme and dynamic-colours flag, then callbacks for
        // theme, dynamic colours, share, privacy policy, feedback, about, sign out and dismiss.
        SettingsSheet(
            themeMode.value,
            dynamicColors.value,
            { mode: ThemeMode ->
                themeMode.value = mode
                // The local state was set first so the sheet shows the new mode at once; saving
                // with the account view model runs in the screen's coroutine scope.
                scope.launch { settingsViewModel.saveThemeMode(mode, accountViewModel) }
            },
            { enabled: Boolean ->
                dynamicColors.value = enabled
                // Same order as the theme callback: local flag first, then the save launched in
                // the background.
                scope.launch { settingsViewModel.saveDynamicColors(enabled, accountViewModel) }
            },
            {
                // Share, privacy policy, feedback and about each close the sheet before acting;
                // sign out leaves it open.
                showSettingsSheet.value = false
                shareApp(context)
            },
            {
                showSettingsSheet.value = false
                openPrivacyPolicy(context, privacyPolicyUrl)
            },
            {
                showSettingsSheet.value = false
                viewModel.openFeedback()
            },
            {
                showSettingsSheet.value = false
                viewModel.openAbout()
            },
            { scope.launch { accountViewModel.signOut(context) } },
            { showSettingsSheet.value = false }
        )
    }
}

@Composable
fun SettingsTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onShareClick: () -> Unit,
    onRateClick: () -> Unit,
    onMoreClick: () -> Unit
) {
    // The bar uses the surface colour for its container, and scrollBehavior lets it react to the
    // content's scrolling.
    TopAppBar(
        title = { SettingsTitle() },
        actions = { SettingsTopBarActions(onRateClick, onShareClick, onMoreClick) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            titleContentColor = MaterialTheme.colorScheme.onSurface
        ),
        scrollBehavior = scrollBehavior
    )
}

@Composable
fun GradientProgressBar(
    modifier: Modifier,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    val transition = rememberInfiniteTransition(label = "gradient_animation")
    // Runs 0 to 1 over 3 s with linear easing, then back to 0, endlessly.
    val gradientOffset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "gradient_offset"
    )
    // Not a repeating animation: while loading the button grows to 1.05 over one second and stays
    // there until loading ends.
    val scale by animateFloatAsState(
        targetValue = if (isLoading) 1.05f else 1f,
        animationSpec = tween(1000),
        label = "pulse_scale"
    )
    val gradientColors = listOf(
        Color(0xFF6366F1),
        Color(0xFF8B5CF6),
        Color(0xFFEC4899),
        Color(0xFFF59E0B),
        Color(0xFF10B981),
        Color(0xFF06B6D4)
    )
    // The gradient's ends move in opposite directions: at offset 0 it runs from x 0 to x 400, at
    // offset 1 from x 400 back to x 0, with y going from 0 to 100 throughout.
    val gradient = Brush.linearGradient(
        colors = gradientColors,
        start = Offset(gradientOffset * 400f, 0f),
        end = Offset((1f - gradientOffset) * 400f, 100f)
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
    ) {
        // Modifier order matters: scale, then shadow, then clip, then the gradient background; the
        // transparent container lets that background show, and the button is disabled while
        // loading.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .graphicsLayer(scaleX = scale, scaleY = scale)
                .shadow(elevation = 16.dp, shape = RoundedCornerShape(20.dp), spotColor = Color(0xFF6366F1))
                .clip(RoundedCornerShape(20.dp))
                .background(gradient),
            enabled = !isLoading,
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
        ) {
            BuildButtonLabel(isLoading)
        }
    }
}

@Composable
fun AppListItem(
    modifier: Modifier,
    app: App,
    onEditClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onPreviewClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    onDirectDownloadClick: () -> Unit,
    onShareClicked: () -> Unit
) {
    // An app counts as in progress only when it is neither completed nor failed and its progress
    // is at least 0, so a negative progress is never shown as a running build.
    val isInProgress = !app.completed && app.progress >= 0f && !app.error
    Box(modifier = modifier.fillMaxSize()) {
        AppCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.paddingMedium)
                .screenEdgePadding()
        ) {
            // The card content gets the in-progress flag along with the download, delete, share
            // and direct-download callbacks.
            AppCardContent(app, isInProgress, onDownloadClicked, onDeleteClicked, onShareClicked, onDirectDownloadClick)
        }
        // The edit and preview bar floats over the bottom of the same box as the card.
        FloatingActionsBar(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = Dimens.paddingLarge)
        ) {
            // The buttons get the in-progress flag along with their two callbacks.
            EditPreviewButtons(onEditClicked, onPreviewClicked, isInProgress)
        }
    }
}

@Composable
fun ActionsSection(
    app: App,
    onEditClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onPreviewClicked: () -> Unit,
    onShareClicked: () -> Unit
) {
    SectionCard(title = "Actions") {
        // ActionButtons takes its callbacks in edit, share, preview, delete order, which differs
        // from this function's parameter order.
        ActionButtons(app, onEditClicked, onShareClicked, onPreviewClicked, onDeleteClicked)
    }
}

/**
 * Not composable, so it can be called from any callback, not only during composition.
 */
fun assignFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun AppDetailsScreen(app: App) {
    SectionCard(title = "App Details") {
        // All detail rows come from AppDetailsContent, inside a card titled "App Details".
        AppDetailsContent(app)
    }
}

@Composable
fun AppDetailsHeader(app: App) {
    // The surface container colour with Dimens.cardElevation sets this header apart from the
    // section cards below it.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = Dimens.cardElevation)
    ) {
        AppDetailsHeaderContent(app)
    }
}
