package app.ui2

import androidx.compose.ui.Alignment

/**
 * Alignment of an attached panel, the same when minimized and expanded.
 * It is never forced to minimize.
 */
class AttachedAlignment {
    val minimizedAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    /**
     * Both alignments are the same object, so all instances are equal.
     */
    val expandedAlignment: Alignment.Horizontal = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedAlignment) return false
        return minimizedAlignment == other.minimizedAlignment && expandedAlignment == other.expandedAlignment
    }

    /**
     * Both fields are constants, so every instance produces the same hash. This agrees with
     * equals.
     */
    override fun hashCode(): Int {
        // alwaysMinimize is always false
        var result = false.hashCode() * 31
        result = (minimizedAlignment.hashCode() + result) * 31
        return expandedAlignment.hashCode() + result
    }

    override fun toString(): String =
        "Attached(alwaysMinimize=false, minimizedAlignment=$minimizedAlignment, expandedAlignment=$expandedAlignment)"
}
