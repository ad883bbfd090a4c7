package theme

import androidx.compose.ui.unit.dp

/** The sizes app/ui2/FunctionLambda.kt reads: the rows' and pills' spacing, the navigate button's height. */
object Dimens {
    val spacing = Spacing.small
    val controlSize = 48.dp
}
