package app.features

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import app.image.reformat.ContextHolder
import com.obvabex.briralix.SemanticsTexts
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The icon upload's check: an image that is not a square PNG is reformatted, one that is only has its longer side capped at 512. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageUploadTest {

    private fun upload(width: Int, height: Int, format: Bitmap.CompressFormat): Pair<Int, Int> {
        val context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "icon").apply {
            outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 100, it) }
        }
        var result = ""
        var onMain = true
        // The check starts on the main thread, as the wizard's upload starts it, and reads and
        // reformats the image off it.
        CoroutineScope(Dispatchers.Main).launch {
            ImageUploader(ContextHolder(context), Uri.fromFile(file)) { onMain = Looper.myLooper() == Looper.getMainLooper(); result = it }.run()
        }
        SemanticsTexts.waitUntil("the reformatted icon") { result.isNotEmpty() }
        assertFalse("the image is reformatted off the main thread", onMain)
        val png = Base64.decode(result, Base64.NO_WRAP)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(png, 0, png.size, bounds)
        assertEquals("image/png", bounds.outMimeType)
        return bounds.outWidth to bounds.outHeight
    }

    @Test
    fun wrongShapeOrTypeIsReformattedAndASquarePngIsCapped() {
        assertEquals(200 to 200, upload(300, 200, Bitmap.CompressFormat.PNG))
        assertEquals(100 to 100, upload(100, 100, Bitmap.CompressFormat.JPEG))
        assertEquals(512 to 512, upload(1024, 1024, Bitmap.CompressFormat.PNG))
    }
}
