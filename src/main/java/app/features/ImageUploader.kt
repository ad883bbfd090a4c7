package app.features

import android.net.Uri
import app.image.crop.Size
import app.image.reformat.ContextHolder
import app.image.reformat.ImageValidationCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageUploader(
    private val context: ContextHolder,
    private val uri: Uri,
    private val validate: (String) -> Unit,
) {
    suspend fun run() {
        // Validation runs on the IO dispatcher and accepts only image/png; only the result
        // callback is passed on, to validate.
        withContext(Dispatchers.IO) {
            ImageValidationCoroutine(
                context,
                uri,
                Size(1f, 1f),
                { result -> validate(result) },
                {  },
                { error -> },
                listOf("image/png"),
                {  },
                {  }
            ).run()
        }
    }
}
