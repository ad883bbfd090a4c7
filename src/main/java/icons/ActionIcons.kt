package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Visibility

// The pills' icons as app/ui2/FunctionLambda.kt names them: edit (the "Filled.Edit" UiHelpers
// builds) and preview (an eye).

fun editIcon() = Icons.Filled.Edit

fun previewIcon() = Icons.Filled.Visibility
