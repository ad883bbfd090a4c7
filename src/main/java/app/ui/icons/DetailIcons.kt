/*
 * Maps each on-screen role to a Material filled icon through getters, so changing an icon here
 * changes it wherever the role name is used.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

// The material icons app/ui/detail/ComposeLambda.kt names by what they show.

val deleteAppIcon: ImageVector get() = Icons.Filled.DeleteForever
/**
 * Kept apart from deleteAppIcon, which shows DeleteForever, so the two delete roles can show
 * different icons.
 */
val deleteIcon: ImageVector get() = Icons.Filled.Delete
val downloadIcon: ImageVector get() = Icons.Filled.Download
val linkIcon: ImageVector get() = Icons.Filled.Link
/**
 * The navigation style role shows the plain menu icon.
 */
val navigationStyleIcon: ImageVector get() = Icons.Filled.Menu
val profileIcon: ImageVector get() = Icons.Filled.Person
