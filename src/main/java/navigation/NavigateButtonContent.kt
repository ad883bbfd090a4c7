package navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The navigate button's content (app/ui2/FunctionLambda.kt): its label. */
val NavigateButtonContent: @Composable RowScope.() -> Unit = { Text("Navigate") }
