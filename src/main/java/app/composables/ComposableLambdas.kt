package app.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icon buttons' contents app/account/ComposableSlot.kt takes by name: an icon and its other one (add and edit, material's). */
object ComposableLambdas {
    val iconContent: @Composable () -> Unit = { Icon(Icons.Rounded.Add, contentDescription = "Add") }

    val altIconContent: @Composable () -> Unit = { Icon(Icons.Rounded.Edit, contentDescription = "Edit") }
}
