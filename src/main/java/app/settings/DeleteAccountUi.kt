package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.dialogs.DialogComposables

/** The delete-account form's parts by the names app/account/AccountScreenLambda.kt kind 3 calls them. */
object DeleteAccountUi {
    /** A warning row (icon and text): the built DialogComposables.WarningItem. */
    fun warningItem(icon: ImageVector, text: String, composer: Composer, changed: Int) = DialogComposables.WarningItem(icon, text, composer, changed)

    /** The password field's label: the login form's. */
    @JvmField val passwordFieldLabel: @Composable () -> Unit = app.account.AccountScreenSingletons.passwordLabel
}
