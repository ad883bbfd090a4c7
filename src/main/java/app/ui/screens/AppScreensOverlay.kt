package app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * AppScreens.BackButtonOverlay as app/ui/screens/ComposableWrapperLambda.java (its restart lambda)
 * calls it, with values no file describes further: the icon [iconRes] titled [titleRes], clicked
 * or long-clicked while [enabled]; back dismisses it.
 */
object AppScreens {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun BackButtonOverlay(enabled: Boolean, titleRes: Int, iconRes: Int, onClick: () -> Any?, onLongClick: () -> Any?, onDismiss: () -> Any?) {
        BackHandler(enabled) { onDismiss() }
        Icon(
            painterResource(iconRes),
            stringResource(titleRes),
            Modifier.combinedClickable(enabled = enabled, onLongClick = { onLongClick() }) { onClick() }
        )
    }
}
