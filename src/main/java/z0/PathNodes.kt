package z0

import androidx.compose.ui.graphics.vector.PathNode

// Compose's vector path nodes by the minified names app/features/ColorPickerContent.kt builds its
// ExpandLess arrow with (M12,8 l-6,6 1.41,1.41 L12,10.83 l4.59,4.58 L18,14 z).

object j {
    val c: PathNode = PathNode.Close
}
