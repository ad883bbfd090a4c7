package dimens

import androidx.compose.ui.unit.dp

/** Spacing, elevations and offsets of the app maker's screens. */
object Dimens {
    val paddingMedium = 16.dp
    val paddingLarge = 24.dp
    val listVerticalPadding = 16.dp
    val elevationMedium = 4.dp
    val elevationLarge = 8.dp
    val cardElevation = 2.dp
    val buildButtonOffset = 16.dp
}
