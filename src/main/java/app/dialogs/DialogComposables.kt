/*
 * Provides Compose dialogs and small rows that pair an icon with text. The delete confirmation
 * keeps three pieces of remembered state: visibility, a seconds countdown and a deleting flag. A
 * coroutine counts down from 5 to 0, an animated float turns the count into a ring drawn around
 * the Delete label, and the confirm button unlocks only at zero. Both dialogs hide themselves by
 * clearing a local flag before calling the caller's callback. The three row helpers only lay out a
 * theme-tinted icon beside text styled from the theme.
 */
package app.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun showDeleteConfirmation(
    modifier: Modifier = Modifier,
    onDeleteConfirmed: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Starts true, so the dialog shows as soon as it enters composition. Every exit path sets it
    // false, which plays the fadeOut exit animation.
    val dialog = remember { mutableStateOf(true) }
    // Seconds left before Delete is enabled. The same 5 appears in the progress formula, so the
    // two must change together.
    val countdownState = remember { mutableIntStateOf(5) }
    // Set when Delete is pressed. It stops the countdown loop and keeps the button disabled, so
    // the delete callback cannot fire twice.
    val deleting = remember { mutableStateOf(false) }

    // Counts down once per second before deletion is unlocked
    LaunchedEffect(Unit) {
        // Keyed on Unit, the loop starts once each time this composable enters composition and is
        // cancelled when it leaves. The condition is checked before each delay, so a delete
        // pressed mid-delay can still allow one more decrement.
        while (countdownState.intValue > 0 && !deleting.value) {
            delay(1000)
            countdownState.intValue -= 1
        }
    }

    // Traced values: a count of 5 gives 0f, 3 gives 0.4f, 1 gives 0.8f and 0 gives 1f. Each step
    // animates linearly over 1000 ms, matching the one-second tick, so the ring fills continuously
    // instead of jumping.
    val progress by animateFloatAsState(
        targetValue = if (countdownState.intValue == 0) 1f
        else (5 - countdownState.intValue) / 5f,
        animationSpec = tween(
            durationMillis = 1000,
            easing = LinearEasing
        ),
        label = "deleteProgress"
    )

    AnimatedVisibility(
        visible = dialog.value,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut(),
        content = {
            val errorColor = MaterialTheme.colorScheme.error
            AlertDialog(
                onDismissRequest = {
                    dialog.value = false
                    onDismissRequest()
                },
                title = { Text("Delete this entry?") },
                text = { Text("This action cannot be undone and the entry cannot be recovered.") },
                confirmButton = {
                    TextButton(
                        enabled = countdownState.intValue == 0 && !deleting.value,
                        onClick = {
                            deleting.value = true
                            dialog.value = false
                            onDeleteConfirmed()
                        }
                    ) {
                        // Stacks the label and the ring in one centered box, so the arc surrounds
                        // the Delete text.
                        Box(
                            contentAlignment = Alignment.Center,
                            content = {
                                Text("Delete", color = errorColor)
                                if (countdownState.intValue != 0) {
                                    // Drawn only while the count is above zero, so the ring
                                    // disappears at the moment the button becomes enabled.
                                    // fillMaxSize makes the canvas match the box that holds the
                                    // label.
                                    Canvas(
                                        modifier = Modifier.fillMaxSize()
                                    ) {
                                        // Converts dp to pixels with the canvas density, so the
                                        // ring keeps the same visual thickness on every screen.
                                        val strokeWidth = 3.dp.toPx()
                                        // The arc starts at -90 degrees, the top, and sweeps
                                        // clockwise by 360 times progress. A progress of 0.4
                                        // covers 144 degrees. The round cap softens both ends of
                                        // the partial ring.
                                        drawArc(
                                            color = errorColor,
                                            startAngle = -90f,
                                            sweepAngle = 360f * progress,
                                            useCenter = false,
                                            style = Stroke(
                                                width = strokeWidth,
                                                cap = StrokeCap.Round
                                            )
                                        )
                                    }
                                }
                            }
                        )
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            dialog.value = false
                            onDismissRequest()
                        }
                    ) {
                        // Cancel follows the same path as dismissing from outside: it hides the
                        // dialog, then notifies the caller.
                        Text("Cancel")
                    }
                }
            )
        }
    )
}

@Composable
fun showMessageDialog(
    modifier: Modifier = Modifier,
    message: String?,
    onDismissRequest: () -> Unit
) {
    // Read only to resolve the platform's localized OK label for the single button.
    val context = LocalContext.current
    // Local visibility flag, handled as in the delete dialog. Both outside dismissal and OK clear
    // it before calling onDismissRequest.
    val dialog = remember { mutableStateOf(true) }
    AnimatedVisibility(
        visible = dialog.value,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut(),
        content = {
            AlertDialog(
                onDismissRequest = {
                    dialog.value = false
                    onDismissRequest()
                },
                text = { Text(message ?: "") },
                confirmButton = {
                    TextButton(
                        onClick = {
                            dialog.value = false
                            onDismissRequest()
                        }
                    ) {
                        Text(context.getString(android.R.string.ok))
                    }
                }
            )
        }
    )
}

@Composable
fun showIconLabel(
    icon: ImageVector,
    label: String
) {
    // Vertically centers the 16dp icon against one line of body text, with an 8dp gap.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so the label alone carries the
        // meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun showIconTitleText(
    icon: ImageVector,
    title: String,
    text: String
) {
    // Not vertically centered, so the icon lines up with the top of the title rather than the
    // middle of the two-line block.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        // Stacks the bold title above the muted body text, both to the right of the icon.
        Column {
            Text(
                text = title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun showIconWeightedText(
    icon: ImageVector,
    text: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.error
        )
        // weight(1f) gives the text all the width left after the 20dp icon and 12dp gap. Long text
        // then wraps instead of pushing the row past the screen edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
