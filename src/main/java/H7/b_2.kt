package H7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Language
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/maker/ui/BadgeContent.kt calls it for the
 * "Premium" badge (the file doesn't name the icon: a star).
 */
object b_2 {
    fun N(): ImageVector = Icons.Filled.Star

    // The app details' error status (E) and website row (H) icons (app/maker/ui/AppDetailsContent.kt).
    fun E(): ImageVector = Icons.Filled.Error
    fun H(): ImageVector = Icons.Filled.Language

    /** The colour a theme colour text names (#RRGGBB), packed; the fallback when it names none. */
    fun U(fallback: Long, text: String?): Long =
        colors.parseColorOrDefault(androidx.compose.ui.graphics.Color(fallback.toULong()), text).value.toLong()

    /** The reward card's header icon (app/ads/rewarded/RewardCard.kt; the file doesn't name it: a play button, the ad to watch). */
    fun K(): ImageVector = Icons.Filled.PlayArrow

    /** The cache of the AutoMirrored.Filled.ArrowForward icon app/auth/screens/ScreenComposable.kt builds. */
    var b: ImageVector? = null
}
