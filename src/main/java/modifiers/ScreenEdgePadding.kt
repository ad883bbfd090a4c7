package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap kept between content and the screen's side edges. */
fun Modifier.screenEdgePadding(): Modifier = padding(horizontal = 8.dp)
