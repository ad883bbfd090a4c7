package app.webview

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** The content drawn at [alpha] (a graphics-layer alpha), as app/ui/ButtonContent.kt applies its progress. */
fun Modifier.applyAlpha(alpha: Float): Modifier = alpha(alpha)
