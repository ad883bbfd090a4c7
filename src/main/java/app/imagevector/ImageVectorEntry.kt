/*
 * Pairs an ImageVector with an integer of configuration flags stored alongside it.
 */
package app.imagevector

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int)
