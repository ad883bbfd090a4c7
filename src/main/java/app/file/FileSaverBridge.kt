/*
 * Lets a WebView page save base64 data as files and use the clipboard through JavaScript-callable
 * methods. Decoded bytes go to MediaStore on API 29 and later, or to the public Downloads folder
 * on older releases once storage permission is held. The page can store a payload with
 * updateCurrentJsFile, and native code saves it later through saveCurrentBase64File.
 */
package app.file

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import media.MediaStoreContract

/**
 * permissionRequester runs on devices below API 29 when write permission is missing, and that save
 * returns false.
 */
class FileSaverBridge(val context: Context, val permissionRequester: () -> Unit) {

    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    /**
     * Holds the latest payload from updateCurrentJsFile. Each call replaces it, and it stays null
     * until the first call.
     */
    var jsFile: JsFile? = null

    /**
     * Saves file from a base64 string.
     * Extracts the base64 data from a data URL and writes the decoded bytes using MediaStore
     * for API 29+ or legacy file writing for older versions.
     */
    @JavascriptInterface
    fun saveBase64File(base64Data: String, filename: String, mimeType: String): Boolean {
        try {
            // Keeps only the text after the data-URL marker, so "data:text/plain;base64,QUJD"
            // becomes "QUJD". A string without the marker is decoded whole.
            val base64String = base64Data.substringAfter("base64,", base64Data)
            // Malformed base64 makes decode throw IllegalArgumentException, which is logged below
            // and ends in false.
            val bytes = Base64.decode(base64String, Base64.DEFAULT)
            Log.d("FileSaver", "Decoded bytes length: ${bytes.size}")
            return saveFile(filename, bytes, mimeType)
        } catch (e: IOException) {
            Log.e("FileSaver", "Failed to save file: ${e.message}", e)
        } catch (e: IllegalArgumentException) {
            Log.e("FileSaver", "Invalid base64 data: ${e.message}", e)
        }
        return false
    }

    /**
     * Writes a file using MediaStore if running on API 29+ or using legacy file writing otherwise.
     */
    @JavascriptInterface
    fun saveFile(filename: String, bytes: ByteArray, mimeType: String): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Log.d("FileSaver", "Saving file using MediaStore (API 29+)")

                val resolver = context.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    // Setting IS_PENDING to 1 hides the entry from other apps until the bytes are
                    // written and the flag is cleared at the end.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val imageUri = resolver.insert(MediaStoreContract.getContentUri(), values)
                if (imageUri == null) {
                    Log.e("FileSaver", "Failed to insert MediaStore entry.")
                    return false
                }

                Log.d("FileSaver", "MediaStore URI: $imageUri")
                // use closes the stream even when the null check returns early or write throws.
                resolver.openOutputStream(imageUri).use { outputStream ->
                    if (outputStream == null) {
                        Log.e("FileSaver", "Output stream is null.")
                        return false
                    }
                    outputStream.write(bytes)
                    Log.d("FileSaver", "File written successfully.")
                }

                // Clearing the values first means the update changes only IS_PENDING.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(imageUri, values, null, null)
                Log.d("FileSaver", "Marked file as not pending.")
                return true
            } else {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // This only starts the request, and the call still returns false, so the page
                    // has to save again after permission is granted.
                    permissionRequester.invoke()
                    Log.d("FileSaver", "saveToDownloads: Asking for permissions ")
                    return false
                }

                Log.d("FileSaver", "Saving file using legacy method (API < 29)")
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!downloadsDir.exists()) {
                    val created = downloadsDir.mkdirs()
                    Log.d("FileSaver", "Created downloads directory: $created")
                }
                // The extension comes from the MIME subtype: "image/png" gives "png", and a type
                // with no slash, such as "unknown", gives "bin".
                val extension = mimeType.split("/").getOrElse(1) { "bin" }
                // The extension is always appended, so a filename that already ends in ".png" is
                // saved as "name.png.png".
                val file = File(downloadsDir, "$filename.$extension")
                val downloadsPath = downloadsDir.canonicalPath
                // Comparing canonical paths rejects names such as "../x" that resolve outside
                // Downloads. The separator suffix also keeps a sibling folder like "Downloads2"
                // from matching.
                if (!file.canonicalPath.startsWith(downloadsPath + File.separator)) {
                    Log.e("FileSaver", "File name resolves outside the downloads directory: $filename")
                    return false
                }
                FileOutputStream(file).use { fos ->
                    fos.write(bytes)
                }
                Log.d("FileSaver", "File saved at: ${file.absolutePath}")

                // Asks the media scanner to index the new file so other apps can list it. No
                // completion callback is passed.
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
                Log.d("FileSaver", "Media scanner triggered.")
                return true
            }
        } catch (e: Exception) {
            Log.e("FileSaver", "Error saving file: ${e.message}", e)
            return false
        }
    }

    /**
     * Reads text from the clipboard.
     */
    @JavascriptInterface
    fun readFromClipboard(): String {
        return try {
            val clip = clipboard.primaryClip // Get the clipboard content
            // Only the first clip item is read. A null clip, an empty clip or any exception gives
            // an empty string.
            if (clip != null && clip.itemCount > 0) {
                // coerceToText turns non-text items, such as URIs, into text instead of returning
                // null.
                val text = clip.getItemAt(0).coerceToText(context)
                text.toString()
            } else ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Writes text to the clipboard.
     */
    @JavascriptInterface
    fun writeToClipboard(text: String, label: String): Boolean {
        return try {
            val clip = ClipData.newPlainText(label, text)
            clipboard.setPrimaryClip(clip)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JavascriptInterface
    fun updateCurrentJsFile(base64Data : String){
        // Stores the payload without decoding it, so invalid base64 shows up only when
        // saveCurrentBase64File runs.
        jsFile = JsFile(base64Data)
    }

    /** Saves the file the page last made a blob of (updateCurrentJsFile); false when there is none. */
    fun saveCurrentBase64File(filename: String, mimeType: String): Boolean {
        // This method has no JavascriptInterface annotation, so the page cannot call it and only
        // native code reaches it.
        val file = jsFile ?: return false
        return saveBase64File(file.base64String, filename, mimeType)
    }
}
