/*
 * Draws an outlined, surface-coloured button whose width springs between a fixed icon-only size
 * and nearly full screen width.
 */
package app.signin

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.dialogs.ActionButtonsContent
import borders.createColoredStroke
import ui.Dimens

@Composable
fun GoogleSignInButton(
    iconOnly: Boolean,
    onGoogleSignInClick: () -> Unit,
) {
    // Used as dp below, so the collapsed button is 56 dp wide.
    val minWidthPixels = 56f
    // Example: on a 360 dp wide screen the expanded target is 328 dp.
    val targetWidth = if (iconOnly) minWidthPixels else LocalConfiguration.current.screenWidthDp - 32f
    // A medium-bouncy, low-stiffness spring means toggling iconOnly overshoots slightly before
    // settling at the new width.
    val animatedWidth by animateFloatAsState(
        targetValue = targetWidth,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = "width_animation"
    )
    // Holds the negation, so the button is enabled only when iconOnly is false and the collapsed
    // form ignores clicks.
    val effectiveIconOnly = !iconOnly
    Button(
        onClick = onGoogleSignInClick,
        modifier = Modifier
            .width(animatedWidth.dp)
            .height(Dimens.buttonHeight),
        enabled = effectiveIconOnly,
        border = MaterialTheme.colorScheme.outline.createColoredStroke(1),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        contentPadding = PaddingValues((if (iconOnly) 0f else 16f).dp, 0.dp, (if (iconOnly) 0f else 16f).dp, 0.dp),
        content = { ActionButtonsContent(iconOnly = iconOnly) }
    )
}
