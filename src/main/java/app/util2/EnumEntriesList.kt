/*
 * Presents an enum array as a read-only, serializable list whose lookups use each constant's
 * ordinal instead of scanning.
 */
package app.util2

import java.io.Serializable

internal class EnumEntriesList<D : Enum<D>>(private val entries: Array<D>) : AbstractList<D>(), a_2<D>, Serializable {
    
    override fun contains(element: D): Boolean {
        // getOrNull yields null past the end, and the identity check rejects any other constant.
        return entries.getOrNull(element.ordinal) === element
    }
    
    override val size: Int
        get() = entries.size

    override fun get(index: Int): D {
        val enumArray = entries
        val size = enumArray.size
        // Negative or too-large indexes throw, reporting both index and size.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        } else {
            return enumArray[index]
        }
    }

    override fun indexOf(element: D): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Uses the same ordinal check, so it returns what indexOf returns.
     */
    override fun lastIndexOf(element: D): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }
}
