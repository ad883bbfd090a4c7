package app.paywall

import androidx.compose.runtime.Composable
import org.koin.compose.koinInject

/**
 * The app's one PaywallViewModel (a Koin single), as app/nav/routes/AppNavScreenContent.kt takes it
 * (koinInject) for the paywall: the paywall, the screens that read `isPremium` and the interstitial
 * handler share it, so a purchase made on the paywall unlocks what they gate. Not kept in a
 * screen's ViewModelStore, so leaving a screen does not clear it.
 */
@Composable
fun appPaywallViewModel(): PaywallViewModel = koinInject()
