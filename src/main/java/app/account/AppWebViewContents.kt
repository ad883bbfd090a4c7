package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The button contents app/account/ComposableSlot.kt takes from AppWebViewKt by name: the dialog's
 * one button (AppWebViewKt.kt's dialogs confirm with "OK"), the picker's and a loading indicator.
 */
object AppWebViewKt {
    val lambdaDialogOne: @Composable RowScope.() -> Unit = { Text("OK") }

    val lambdaPicker: @Composable RowScope.() -> Unit = { Text("Choose") }

    val lambdaLoading: @Composable () -> Unit = { CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp) }
}
