/*
 * Describes a tonal palette as a value type whose equality and hashing cover hue, chroma and key
 * color.
 */
package color

import keycolor.KeyColor

/**
 * Hue, chroma and key color that describe a tonal palette.
 */
class TonalPalette(
    val hue: Double,
    val chroma: Double,
    val keyColor: KeyColor,
) {
    private val cache: MutableMap<Int, Int> = HashMap<Int, Int>()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TonalPalette) {
            return false
        }
        // compareTo is used for the doubles, so NaN equals NaN while 0.0 and -0.0 differ, which
        // agrees with Double.hashCode.
        if (hue.compareTo(other.hue) != 0) {
            return false
        }
        if (chroma.compareTo(other.chroma) != 0) {
            return false
        }
        if (keyColor != other.keyColor) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = hue.hashCode() * 31
        // Combines the fields as ((hue hash * 31) + chroma hash) * 31 + keyColor.value, with
        // ordinary Int overflow.
        return (chroma.hashCode() + result) * 31 + keyColor.value
    }

    override fun toString(): String {
        return "TonalPalette(hue=" + hue + ", chroma=" + chroma + ", keyColor=" + keyColor + ")"
    }
}
