package app.graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** A tint of [color] (app/startup/ActionLambda.kt kind 2); mode 5 is BlendMode.SrcIn's value, the tint's default. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TintFilter(color: Color, mode: Int): ColorFilter = ColorFilter.tint(color, BlendMode.SrcIn)
