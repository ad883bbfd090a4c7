package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A solid border in this colour, width dp wide. */
fun Color.createColoredStroke(width: Int): BorderStroke = BorderStroke(width.dp, this)
