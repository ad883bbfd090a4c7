/*
 * Resolves an image size request to a square of the display's longer side, ignoring the request
 * itself; a 1080 by 2400 screen yields 2400 by 2400. Equality and hash follow the context.
 */
package app.imagesize

import android.content.Context
import imaging.SizeRequest

class ScreenSizeCache(
    val context: Context,
) : SizeResolver {

    override fun loadSize(request: SizeRequest): Any {
        val metrics = context.resources.displayMetrics
        val size = PixelDimension(
            metrics.widthPixels
                .coerceAtLeast(metrics.heightPixels)
        )
        return Size(size, size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ScreenSizeCache && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
