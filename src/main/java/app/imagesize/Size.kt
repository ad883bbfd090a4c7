/*
 * Pairs a width and height Dimension; ZERO holds two Dimension.zero values.
 */
package app.imagesize

import units.Dimension

data class Size(
    public val width: Dimension,
    public val height: Dimension,
) {

    public companion object {
        public val ZERO: Size = Size(Dimension.zero, Dimension.zero)
    }
}
