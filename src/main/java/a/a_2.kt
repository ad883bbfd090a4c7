package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/features/ComposeSwitchLambda.kt calls it for
 * "Close", and its cache of the built Filled.ContentCopy icon.
 */
object a_2 {
    var b: ImageVector? = null

    /** The collapsed card's arrow (app/features' expand icons): ExpandMore. */
    fun v(): ImageVector = Icons.Filled.ExpandMore

    fun s(): ImageVector = Icons.Filled.Close

    /** The delete-account warning "All your created apps will be removed" (app/account/AccountScreenLambda.kt kind 3). */
    fun p(): ImageVector = Icons.Filled.Apps
}
