package media

import android.net.Uri
import android.provider.MediaStore

/** Where FileSaverBridge writes a saved file through MediaStore: the Downloads collection. */
object MediaStoreContract {
    fun getContentUri(): Uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
}
