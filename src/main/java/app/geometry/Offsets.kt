package app.geometry

import androidx.compose.ui.geometry.Offset

/** Offset's parts as app/startup/ActionLambda.kt (kind 5) reads them. */
object Offsets {
    fun x(offset: Offset): Float = offset.x
}
