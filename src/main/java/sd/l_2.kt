package sd

import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

// The caches of the icons app/features/ComposeSwitchLambda.kt builds (Filled.Info in l_2.d,
// Outlined.Title in l_2.h_2, Filled.DoNotDisturb in d_2.b), by their minified names.

object l_2 {
    var d: ImageVector? = null
    var h_2: ImageVector? = null

    /** The app details' "Completed" status icon (app/maker/ui/AppDetailsContent.kt). */
    fun r(): ImageVector = androidx.compose.material.icons.Icons.Filled.CheckCircle
}

object d_2 {
    var b: ImageVector? = null

    /** The person icon (app/auth/screens/ScreenComposable.kt's "Name Icon"). */
    fun e0(): ImageVector = androidx.compose.material.icons.Icons.Filled.Person
}
