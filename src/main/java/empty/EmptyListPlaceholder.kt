package empty

import androidx.compose.runtime.Composable
import app.ui.empty.EmptyState

/** The empty apps list's placeholder (app/ui/empty); its button starts a new app. */
@Composable
fun EmptyListPlaceholder(onCreateAppClick: () -> Unit) = EmptyState(onCreateAppClick)
