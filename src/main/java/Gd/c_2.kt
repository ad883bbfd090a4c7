package Gd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

// Shim: a material icon getter (o: the close icon, as its "Close" description says) and Compose
// UI's stringResource (x), by the minified names app/features/ComposeSwitchLambda.kt calls them.

object c_2 {
    fun o(): ImageVector = Icons.Filled.Close

    /** The e-mail icon (app/auth/screens/ScreenComposable.kt's "Email Icon"). */
    fun p(): ImageVector = Icons.Filled.Email

    /** The cache of the AutoMirrored.Filled.ArrowBack icon ScreenComposable builds. */
    var b: ImageVector? = null

    fun x(id: Int, composer: Composer): String = app.ui.screens.read(composer) { stringResource(id) }
}
