package Xd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The cache of the Rounded.Clear icon app/features/ComposeSwitchLambda.kt builds, by its minified name. */
object j {
    var i: ImageVector? = null

    /** The cache of the Filled.ExpandLess arrow app/features/ColorPickerContent.kt builds. */
    var e: ImageVector? = null

    /** The password icon (app/auth/screens/ScreenComposable.kt's "Password Icon"). */
    fun K(): ImageVector = Icons.Filled.Lock
}
