package H7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/maker/ui/BadgeContent.kt calls it for the
 * "Premium" badge (the file doesn't name the icon: a star).
 */
object b_2 {
    fun N(): ImageVector = Icons.Filled.Star

    /** The reward card's header icon (app/ads/rewarded/RewardCard.kt; the file doesn't name it: a play button, the ad to watch). */
    fun K(): ImageVector = Icons.Filled.PlayArrow

    /** The cache of the AutoMirrored.Filled.ArrowForward icon app/auth/screens/ScreenComposable.kt builds. */
    var b: ImageVector? = null
}
