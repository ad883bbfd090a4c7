package app.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens.emit

/**
 * The delete dialog's warning row (an icon and its text) by the name app/features/ComposeSwitchLambda.kt
 * case 21 calls it, in the compiled form (composer, changed): DialogComposables.kt's showIconWeightedText.
 */
object DialogComposables {
    @Suppress("UNUSED_PARAMETER")
    fun WarningItem(icon: ImageVector, text: String, composer: Composer, changed: Int) =
        emit(composer) { showIconWeightedText(icon, text) }
}
