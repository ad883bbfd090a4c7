package app.onboarding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.Dimens

/** The space left under an onboarding step's last field (app/features/OnboardingContent.kt). */
@Composable
fun OnboardingBottom() {
    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
}
