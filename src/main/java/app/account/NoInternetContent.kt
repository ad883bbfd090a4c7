/*
 * Shows a rounded card telling the user there is no internet connection, with a pulsing cloud
 * icon, a title, a hint and two equal-width buttons. The two callbacks are handed straight to the
 * buttons' onClick, so this composable never decides what opening in a browser or retrying means.
 * Its only state is the animation values from two infinite transitions, which run for as long as
 * the card stays in composition.
 */
package app.account

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import icons.cloudOffIcon
import app.account.NoInternetButtonContent as ButtonContent

/**
 * Content shown when there is no internet connection.
 */
@Composable
fun NoInternetContent(
    onOpenInBrowser: () -> Unit,
    onRetry: () -> Unit
) {
    // The card keeps 16dp clear of its container on every side and uses 28dp corners;
    // tonalElevation 6dp tints the surface colour rather than casting a shadow.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = RoundedCornerShape(28.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 6.dp
    ) {
        // spacedBy(16.dp) puts a gap between every pair of children, including the Spacer, so the
        // hint and the buttons end up 16 + 8 + 16 = 40dp apart.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 80dp box sets the icon's layout size; scale is a draw-time transform, so at 1.2
            // the icon draws at 96dp and spills 8dp past each edge without moving the text below.
            Box(
                modifier = Modifier.size(80.dp),
                contentAlignment = Alignment.Center
            ) {
                // Icon pulses in size and opacity
                val infiniteTransition = rememberInfiniteTransition(label = "cloudAnimation")
                // Runs from 0.8 to 1.2 in 1000ms and then back, because RepeatMode.Reverse mirrors
                // each pass, so one full pulse takes 2 seconds.
                val scale by infiniteTransition.animateFloat(
                    initialValue = 0.8f,
                    targetValue = 1.2f,
                    animationSpec = infiniteRepeatable(
                        tween(1000, easing = LinearEasing),
                        RepeatMode.Reverse
                    ),
                    label = "scaleAnimation"
                )
                // Uses the same transition, duration and easing as scale, so both values move in
                // step and the icon is fully opaque exactly when it is largest.
                val alpha by infiniteTransition.animateFloat(
                    initialValue = 0.6f,
                    targetValue = 1.0f,
                    animationSpec = infiniteRepeatable(
                        tween(1000, easing = LinearEasing),
                        RepeatMode.Reverse
                    ),
                    label = "alphaAnimation"
                )
                // With contentDescription null, accessibility services skip the icon, and the
                // headline below carries the message instead.
                Icon(
                    imageVector = cloudOffIcon(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .scale(scale)
                        .alpha(alpha),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // The headline and the hint are both centred, so wrapped lines stay aligned with the
            // icon above.
            Text(
                text = "No Internet Connection",
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            // onSurfaceVariant gives the hint less contrast than the bold headline.
            Text(
                text = "Please check your internet connection and try again",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            // Adds to the column's spacing, so the buttons sit farther from the text than the text
            // items sit from each other.
            Spacer(modifier = Modifier.height(8.dp))
            // Both buttons use weight(1f), so after the 12dp gap each one takes exactly half of
            // the remaining width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Outlined style marks opening in a browser as the secondary choice next to the
                // filled retry button.
                OutlinedButton(
                    onClick = onOpenInBrowser,
                    modifier = Modifier.weight(1f)
                ) {
                    // Gets null where the retry button gets the rotation angle.
                    ButtonContent(null)
                }

                // Continuous rotation for the retry button's icon
                val rotationAnimation by rememberInfiniteTransition(label = "retryAnimation").animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        tween(2000, easing = LinearEasing),
                        RepeatMode.Restart
                    ),
                    label = "rotationAnimation"
                )
                // The rotation above goes from 0 to 360 degrees in 2000ms with RepeatMode.Restart;
                // because 360 and 0 are the same angle, the jump back at the end of each pass is
                // not visible.
                Button(
                    onClick = onRetry,
                    modifier = Modifier.weight(1f)
                ) {
                    // The angle is read during composition, so the retry button's content
                    // recomposes on every animation frame.
                    ButtonContent(rotationAnimation)
                }
            }
        }
    }
}
