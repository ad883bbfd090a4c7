package zd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Tag
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A material icon getter by its minified name, as app/maker/ui/AppDetailsContent.kt calls it for
 * the "Task ID" row (the file does not name the icon: a tag).
 */
object b_2 {
    fun x(): ImageVector = Icons.Filled.Tag

    /** The delete-account warning about downloaded ZIP files (app/account/AccountScreenLambda.kt kind 3). */
    fun u(): ImageVector = Icons.Filled.Download
}
