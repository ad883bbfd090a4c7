/*
 * Checks a picked image against a byte limit, an allowed MIME list and an aspect-ratio range, then
 * tries to turn it into a Base64 PNG for onSuccess. The first pass reads only the stream's
 * available count and the decoded header. Any failed check sends the image through a reformat path
 * on the IO dispatcher, which reshapes it to the range's lower bound and shrinks it by pixel
 * memory. Images that pass are only downscaled to at most 512 pixels per side.
 */
package app.image.reformat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import app.ui2.ImageLoader
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun validateImage(
    contextHolder: ContextHolder,
    uri: Uri,
    aspectRatio: ClosedFloatingPointRange<Float>,
    onSuccess: (String) -> Unit,
    onError: (String) -> Unit,
    imageLoader: ImageLoader,
    allowedMimeTypes: List<String>,
    onSizeError: (String) -> Unit,
    onRatioError: (String) -> Unit,
) {
    // Exceptions outside the IO block's own catch reach onError through the outer catch, without a
    // reason prefix.
    try {
        var isInvalid = false
        // Only the last failed check is kept, in the order size, MIME, ratio: an oversized
        // 1200x800 image checked against 1.0..1.0 reports aspect ratio.
        var invalidReason = ""

        // If the URI cannot be opened the checks are skipped and isInvalid stays false, so the
        // else branch reports the failed open.
        @Suppress("BlockingMethodInNonBlockingContext")
        contextHolder.context.contentResolver.openInputStream(uri)?.use { inputStream ->
            val bufferSizeCheckStream = BufferedInputStream(inputStream)

            // Limit is 500 × 1024 = 512000 bytes, compared with the buffered stream's available()
            // count.
            if (bufferSizeCheckStream.available() > 500 * 1024) {
                isInvalid = true
                invalidReason = "size"
            }

            // Bounds-only decoding fills outMimeType, outWidth and outHeight from the header
            // without allocating pixels; an undecodable stream leaves outMimeType null, which no
            // list entry matches.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(bufferSizeCheckStream, null, options)

            if (options.outMimeType !in allowedMimeTypes) {
                isInvalid = true
                invalidReason = "mime type"
            }

            // Width over height as Float, for example 1200 by 800 gives 1.5.
            val imageAspectRatio = options.outWidth / options.outHeight.toFloat()

            if (imageAspectRatio !in aspectRatio) {
                isInvalid = true
                invalidReason = "aspect ratio"
            }
        }


        // A failed image is reformatted rather than rejected.
        if (isInvalid) {
            // Errors while reformatting are reported together with the validation failure reason
            val error: (String) -> Unit = { message ->
                onError("$invalidReason: $message")
            }

            withContext(Dispatchers.IO) {
                try {
                    // Open an input stream to decode the image
                    val inputStream = contextHolder.context.contentResolver.openInputStream(uri)
                    // A fresh stream is needed because use consumed and closed the checking
                    // stream.
                    if (inputStream == null) {
                        error("Failed to open input stream")
                        // Leaves only the withContext block, which is the last step, so onSuccess
                        // is skipped; the message reads like size: Failed to open input stream.
                        return@withContext
                    }

                    inputStream.use { stream ->
                        // Decode the image from the input stream
                        val originalBitmap: Bitmap? = BitmapFactory.decodeStream(stream)
                        if (originalBitmap == null) {
                            error("Unable to decode the image")
                            return@withContext
                        }

                        val maxFileSizeInBytes = 500 * 1024

                        // Calculate the current aspect ratio
                        val currentAspectRatio =
                            originalBitmap.width.toFloat() / originalBitmap.height

                        // Calculate the new width and height to match the lower bound of the aspect ratio
                        var newWidth = originalBitmap.width
                        var newHeight = originalBitmap.height

                        // Targets the range's lower bound: 1200x800 with start 1.0 gives 800x800,
                        // and 600x900 gives 600x600. createScaledBitmap later stretches the whole
                        // image to these sizes instead of cropping it.
                        if (currentAspectRatio > aspectRatio.start) {
                            newWidth = (originalBitmap.height * aspectRatio.start).toInt()
                        } else if (currentAspectRatio < aspectRatio.start) {
                            newHeight = (originalBitmap.width / aspectRatio.start).toInt()
                        }

                        // If the original bitmap's size is greater than 500 KB, scale it down
                        if (originalBitmap.byteCount > maxFileSizeInBytes) {
                            // Uses the original bitmap's in-memory byteCount and takes the square
                            // root because the factor shrinks both sides: 1200x800 at 4 bytes per
                            // pixel is 3840000 bytes, ratio about 0.133, factor about 0.365, so
                            // 800x800 becomes 292x292.
                            val compressionFactor: Float =
                                (maxFileSizeInBytes / originalBitmap.byteCount.toFloat()).let {
                                    sqrt(it)
                                }

                            // Scale the bitmap by the adjusted compression factor
                            newWidth = (newWidth * compressionFactor).toInt()
                            newHeight = (newHeight * compressionFactor).toInt()
                        }

                        // Resize the bitmap with the adjusted dimensions
                        val resizedBitmap =
                            Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)

                        // createScaledBitmap returns the source itself when the size is unchanged,
                        // so the original is recycled only when it is a separate bitmap no longer
                        // needed for compress.
                        if (resizedBitmap != originalBitmap)
                            originalBitmap.recycle()

                        // Compress the resized bitmap to PNG (maximize quality)
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        resizedBitmap.compress(
                            Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream
                        )

                        if (resizedBitmap != originalBitmap)
                            // When the two differ the original is already recycled, so this frees
                            // the remaining bitmap.
                            resizedBitmap.recycle()

                        val byteArray = byteArrayOutputStream.toByteArray()

                        val b64Image = Base64.encodeToString(byteArray, Base64.NO_WRAP)

                        // Close the ByteArrayOutputStream
                        byteArrayOutputStream.close()

                        // Runs on an IO thread here, while the valid path calls onSuccess on the
                        // caller's dispatcher.
                        onSuccess(b64Image)
                    }
                } catch (e: Exception) {
                    // Reformat exceptions get the reason prefix, for example mime type followed by
                    // the exception message.
                    error(e.message ?: "Failed to reformat image")
                }
            }
        } else {
            // Open an input stream to decode the image
            val inputStream = contextHolder.context.contentResolver.openInputStream(uri)
            // The valid path decodes on whatever dispatcher the caller uses.
            if (inputStream == null) {
                onError("Failed to open input stream")
                return
            }

            inputStream.use { stream ->
                // Decode the image from the input stream
                val originalBitmap: Bitmap? = BitmapFactory.decodeStream(stream)
                if (originalBitmap == null) {
                    onError("Unable to decode the image")
                    // This return exits validateImage itself, and use still closes the stream.
                    return
                }

                // The longest side is capped at 512: 2048x1024 gives factor 0.25 and 512x256,
                // while images within 512 on both sides pass through unchanged.
                val resizedBitmap: Bitmap = if (originalBitmap.width > 512 || originalBitmap.height > 512) {
                    // Calculate the compression factor to scale down the bitmap
                    val compressionFactor = 512f / max(
                        originalBitmap.width, originalBitmap.height
                    )

                    // Scale the bitmap by the calculated compression factor
                    val newWidth = (originalBitmap.width * compressionFactor).toInt()
                    val newHeight = (originalBitmap.height * compressionFactor).toInt()

                    // Resize the bitmap
                    val resizedBitmap = Bitmap.createScaledBitmap(
                        originalBitmap, newWidth, newHeight, true
                    )

                    if (resizedBitmap != originalBitmap)
                        originalBitmap.recycle()

                    resizedBitmap
                } else {
                    originalBitmap
                }

                // Compress the resized bitmap to PNG with maximum quality
                val byteArrayOutputStream = ByteArrayOutputStream()
                resizedBitmap.compress(
                    Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream
                )

                if (resizedBitmap != originalBitmap)
                    resizedBitmap.recycle()

                val byteArray = byteArrayOutputStream.toByteArray()
                val b64Image = Base64.encodeToString(byteArray, Base64.NO_WRAP)

                // Close the ByteArrayOutputStream
                byteArrayOutputStream.close()

                onSuccess(b64Image)
            }
        }
    } catch (e: Exception) {
        onError(e.message ?: "Invalid image format")
    }
}
