package app.paywall

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel

/**
 * The activity's one PaywallViewModel, which the paywall and the screens that read `isPremium`
 * share (app/nav/routes/AppNavScreenContent.kt takes one PaywallViewModel for all its routes), so
 * a purchase made on the paywall unlocks what those screens gate.
 */
@Composable
fun activityPaywallViewModel(): PaywallViewModel =
    koinViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
