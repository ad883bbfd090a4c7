package vector

import androidx.compose.ui.graphics.PathFillType

// Shim: Compose's ImageVector.Builder and its path defaults under the made-up names
// app/ui/progress/BuildButtonContent.kt gives them (z0's).

typealias ImageVectorBuilder = z0.ImageVectorBuilder

object VectorDefaults {
    val defaultFillType = PathFillType.NonZero
}
