package app.image.reformat

import android.net.Uri
import app.image.crop.Size
import app.ui2.ImageLoader

/**
 * The icon check ImageUploader runs: validateImage over the picked image, the wanted Size's aspect
 * ratio being the only one allowed. Written from ImageUploader's call (its arguments in that order).
 */
class ImageValidationCoroutine(
    private val contextHolder: ContextHolder,
    private val uri: Uri,
    private val size: Size,
    private val onSuccess: (String) -> Unit,
    private val imageLoader: ImageLoader,
    private val onError: (String) -> Unit,
    private val allowedMimeTypes: List<String>,
    private val onSizeError: (String) -> Unit,
    private val onRatioError: (String) -> Unit,
) {
    suspend fun run() {
        val ratio = size.width / size.height
        validateImage(contextHolder, uri, ratio..ratio, onSuccess, onError, imageLoader, allowedMimeTypes, onSizeError, onRatioError)
    }
}
