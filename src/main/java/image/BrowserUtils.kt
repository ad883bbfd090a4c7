@file:JvmName("BrowserUtils")

package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * The image at [url], loaded by Coil, as app/ui/wrappers/TitleContent.java (its restart lambda)
 * re-calls it: placed by [alignment] and [contentScale], drawn at [alpha]; [filterQuality] is
 * FilterQuality's value (0 none, 1 low, 2 medium, 3 high).
 */
@Composable
fun UrlImage(
    url: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    filterQuality: Int = 1,
) {
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        filterQuality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)
            .getOrElse(filterQuality) { FilterQuality.Low },
    )
}
