package ui

import androidx.compose.ui.unit.dp

/** Spacing and sizes shared by the screens. */
object Dimens {
    val spacingSmall = 8.dp
    val spacingMedium = 16.dp
    val spacingLarge = 24.dp
    val buttonHeight = 56.dp
}
