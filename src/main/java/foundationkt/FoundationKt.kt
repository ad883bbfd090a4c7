package foundationkt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Compose foundation's modifier functions by their compiled file classes and minified member
// names, as app/ui/screens/SectionLambda.kt calls them (the file classes can't be named from
// Kotlin; its imports point here).

object BackgroundKt {
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

object SizeKt {
    /** size(dp), as app/navbar/MoveItemButton.java calls it from Java. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
}

object PaddingKt {
    /** padding(start, top, end, bottom); the defaults mask is the compiled call's. */
    @Suppress("UNUSED_PARAMETER")
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
