package app.message

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens.emit

/** A message with its icon, as app/website's step shows its status (changed, composer, message, modifier, icon). */
object MessageViews {
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun MessageView(changed: Int, composer: Composer, message: String, modifier: Modifier?, icon: ImageVector) = emit(composer) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null)
            Text(message)
        }
    }
}
