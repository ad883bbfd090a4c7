/*
 * Holds the screens' fixed dp sizes, all multiples of 8 dp except elevationMedium at 4 and
 * cardElevation at 2.
 */
package ui

import androidx.compose.ui.unit.dp

/** Spacing and sizes shared by the screens. */
object Dimens {
    /**
     * Several names below hold the same dp, each as its own val, so changing one changes no other.
     */
    val spacingSmall = 8.dp
    val spacingMedium = 16.dp
    val spacingLarge = 24.dp
    val buttonHeight = 56.dp
    val contentPadding = 16.dp
    val titleSpacing = 8.dp
    val fieldSpacing = 8.dp
    val sectionSpacing = 24.dp
    val screenPadding = 24.dp
    val iconSpacing = 16.dp
    val itemSpacing = 8.dp
    val paddingMedium = 16.dp
    val paddingLarge = 24.dp
    val listVerticalPadding = 16.dp
    val elevationMedium = 4.dp
    val elevationLarge = 8.dp
    val cardElevation = 2.dp
    val buildButtonOffset = 16.dp
    val cardPadding = 16.dp
    val smallSpacing = 8.dp
}
