package app.render

import C.u_2
import m0.e_2
import t0.j

/**
 * Content scope that wraps [parentScope] together with the parameters used to draw the image.
 * The alpha is always 1.0 and clipping to bounds is always on.
 *
 * @property painter Painter that draws the image.
 * @property contentDescription Content description to be used for the image.
 * @property alignment Alignment parameter used to place the image within the layout bounds.
 * @property contentScale Scale parameter used to determine the aspect ratio scaling to be used if
 *   the image does not fit within the layout bounds.
 * @property colorFilter Optional color filter to apply for the image when it is rendered.
 */
data class SubcomposeImageScope internal constructor(
    val parentScope: u_2,
    val painter: k3.k_2,
    val contentDescription: String?,
    val alignment: e_2,
    val contentScale: J0.k_2,
    val colorFilter: j?,
) : u_2 {

    /**
     * Every property is hashed in declaration order, multiplying by 31 at each step. The fixed
     * alpha is folded in after contentScale, and clipToBounds is folded in at the end.
     */
    override fun hashCode(): Int {
        var result = parentScope.hashCode() * 31
        result = (painter.hashCode() + result) * 31
        // A null contentDescription or colorFilter adds 0.
        result = (result + (contentDescription?.hashCode() ?: 0)) * 31
        result = (alignment.hashCode() + result) * 31
        // The fixed alpha of 1.0 and clipToBounds of true take part in the hash.
        result = q8.t_2.c(1.0f, (contentScale.hashCode() + result) * 31, 31)
        result = (result + (colorFilter?.hashCode() ?: 0)) * 31
        return true.hashCode() + result
    }

    /**
     * Prints the fixed alpha=1.0 and clipToBounds=true alongside the real properties.
     */
    override fun toString(): String =
        "RealSubcomposeAsyncImageScope(parentScope=" + parentScope + ", painter=" + painter +
            ", contentDescription=" + contentDescription + ", alignment=" + alignment +
            ", contentScale=" + contentScale + ", alpha=1.0, colorFilter=" + colorFilter +
            ", clipToBounds=true)"
}
