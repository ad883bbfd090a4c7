/*
 * Places a popup just under its anchor, aligned to the anchor's left edge and 4 pixels below its
 * bottom. It then moves the popup back inside the window where it would overflow. layoutDirection
 * is not read.
 */
package app.graphics

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class AnchorPositionProvider() : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        var popupX = anchorBounds.left
        var popupY = anchorBounds.bottom + 4

        val windowWidth = windowSize.width
        val windowHeight = windowSize.height
        val popupWidth = popupContentSize.width
        val popupHeight = popupContentSize.height

        if (popupX + popupWidth > windowWidth) {
            // For example, with a window 1080 wide, a popup 300 wide and anchor left 900: 1200
            // exceeds 1080, so x becomes 764, leaving a 16-pixel right margin.
            popupX = windowWidth - popupWidth - 16
        }

        if (popupY + popupHeight > windowHeight) {
            // When the popup overflows the bottom, it flips above the anchor with a 4-pixel gap.
            // If the space above is smaller than the popup, y ends up negative.
            popupY = anchorBounds.top - popupHeight - 4
        }

        return IntOffset(popupX, popupY)
    }
}
