/*
 * Wraps a font weight number with range checking, ordering and value equality, and exposes shared
 * named instances. Comparison, equality and hash all use only the weight number, so a separately
 * built FontWeight(700) equals and sorts exactly like Bold.
 */
package app.dispatch

class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {
        // Construction fails with IllegalArgumentException outside 1..1000, e.g. FontWeight(0) or
        // FontWeight(1001).
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. " +
                "Current value: $weight" }
    }

    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false

        return weight == other.weight
    }

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        val W400 = FontWeight(400)

        val W500 = FontWeight(500)

        val W600 = FontWeight(600)

        val Normal: FontWeight = W400

        val Medium: FontWeight = W500

        val SemiBold: FontWeight = W600

        val Bold: FontWeight = FontWeight(700)

        val AllWeights = listOf(
            FontWeight(100),
            FontWeight(200),
            FontWeight(300),
            Normal,
            Medium,
            SemiBold,
            Bold,
            FontWeight(800),
            FontWeight(900),
        )
    }
}
