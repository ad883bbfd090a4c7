package app.briralix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.deleteSelectedApp
import androidx.compose.runtime.CompositionLocalProvider
import app.events.ChangeIcon
import app.features.AppIconState
import app.features.LocalAppIconState
import app.events.PopBackStackEvent
import app.ui.screens.AppListItem
import app.ui.screens.AppScreenContent
import app.ui.screens.CreateAppScreen
import app.ui.screens.FeedbackSection
import app.ui.screens.HighlightedTextBlock
import app.ui.screens.ShareAction
import app.ui.screens.UpcomingFeatureList
import app.ui.screens.openAppEditor
import app.ui.screens.openBuildPreview
import app.admob.ads.AdmobInterstitialAdHandler
import org.koin.compose.koinInject
import dialogs.DeleteAppDialog

// The app maker graph's screens that app/nav/routes/AppNavScreenContent.kt names (kinds 1 to 3)
// and the dashboard of app/dispatch/SwitchLambda.kt case 3, written from those calls over the
// content of app/ui/screens/AppScreens.kt. The unused parameters are AppNavScreenContent's nulls.

/** The wizard (the CreateApp route). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BriraLixMainScreen(modifier: Modifier, viewModel: BriraLixViewModel, a: Any?, b: Any?) {
    // The name page's icon upload (app/features/AppIconUpload.kt) sets the app's icon.
    val icon = viewModel.uiState.collectAsState().value.currentApp.iconBase64
    CompositionLocalProvider(LocalAppIconState provides AppIconState(icon) { viewModel.onAction(ChangeIcon(it)) }) {
        CreateAppScreen(modifier, viewModel)
    }
}

/**
 * The upcoming features (SectionLambda's list), where the user sends feedback (the UpcomingFeatures
 * route); the list and the feedback form share the height.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BriraLixDetailsScreen(modifier: Modifier, viewModel: BriraLixViewModel) {
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        HighlightedTextBlock("Upcoming Features", Icons.Filled.Star, listOf("Tell us what your app needs next"))
        UpcomingFeatureList(Modifier.weight(1f))
        FeedbackSection(Modifier.fillMaxWidth().weight(1f), viewModel)
    }
}

/** The app's preview, with its build button when [showBuildButton] (the PreviewApp route). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PreviewAppScreen(modifier: Modifier, showBuildButton: Boolean, viewModel: BriraLixViewModel, a: Any?, b: Any?, c: Any?) {
    AppScreenContent(modifier, showBuildButton, viewModel)
}

/**
 * The opened app (the AppDashboard route): its card, edit and preview (with its build button), each
 * after the interstitial; delete asks first, then goes back to the list.
 */
@Composable
fun AppDashboardScreen(modifier: Modifier, viewModel: BriraLixViewModel) {
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val showDeleteDialog = remember { mutableStateOf(false) }
    val adHandler = koinInject<AdmobInterstitialAdHandler>()
    AppListItem(
        modifier = modifier,
        app = uiState.value.currentApp,
        onEditClicked = { openAppEditor(adHandler, context, viewModel, uiState) },
        onDeleteClicked = { showDeleteDialog.value = true },
        onPreviewClicked = { openBuildPreview(adHandler, context, viewModel, uiState) },
        onDownloadClicked = { ShareAction(context, uiState)() },
        onDirectDownloadClick = { ShareAction(context, uiState)() },
        onShareClicked = { ShareAction(uiState, context)() }
    )
    if (showDeleteDialog.value) {
        DeleteAppDialog(
            onConfirm = {
                viewModel.deleteSelectedApp()
                showDeleteDialog.value = false
                viewModel.onAction(PopBackStackEvent)
            },
            onDismiss = { showDeleteDialog.value = false }
        )
    }
}
