package app.ui.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The delete card's contents (app/ui/detail/ComposeLambda.kt variant 1): its two revealed texts
 * and its buttons' labels, in the words the app's delete dialogs use.
 */
object ConfirmCardSingletons {
    val firstAnimatedContent: @Composable AnimatedVisibilityScope.() -> Unit =
        { Text("Delete App", style = MaterialTheme.typography.titleLarge) }
    val secondAnimatedContent: @Composable AnimatedVisibilityScope.() -> Unit = { Text("This action cannot be undone") }
    val dismissButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("Delete") }
}
