/*
 * Handles WebView download requests by picking a save path from the form of the URL.
 * onDownloadStart defines local helpers and calls downloadFile, which builds a sanitized file name
 * and a MIME type. It then sends blob: URLs to the bridge's current base64 content and data: URLs
 * to the bridge's base64 save. An http or https URL is either opened externally or queued with
 * DownloadManager into public Downloads. Each outcome is reported with a Toast, and exceptions
 * inside downloadFile end in one error toast.
 */
package app.network

import android.app.DownloadManager
import android.net.Uri
import android.util.Log
import android.webkit.DownloadListener
import android.webkit.WebView
import android.widget.Toast
import androidx.core.net.toUri
import app.file.FileSaverBridge
import browser.BrowserUtils
import java.net.URLDecoder

/**
 * openExternally matters only for non-blob, non-data URLs, because those two forms are saved
 * through jsBridge before the flag is checked.
 */
class WebDownloadListener(private val jsBridge: FileSaverBridge, private val webView: WebView, private val openExternally: Boolean, private val downloadManager: DownloadManager) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String?,
        mimeType: String,
        contentLength: Long
    ) {
        val context = webView.context

        fun showError(e: Exception) {
            Log.e("WebUtils", "Download failed", e)
            Toast.makeText(context, "Failed to download file", Toast.LENGTH_SHORT).show()
        }

        // uri is used only for logging; saveCurrentBase64File gets just the name and MIME type, so
        // the content must come from the bridge's own state.
        fun saveBlob(uri: String, fileName: String, finalMimeType: String) {

            Log.d("WebUtils", "Downloading Blob File $uri")
            val mimeSplit: List<String> = finalMimeType.split("/")
            // For "image/png" the split gives ["image", "png"] and the result is "png"; a type
            // without a slash gives "bin".
            val extension = when {
                1 < mimeSplit.size -> mimeSplit[1]
                else -> "bin"
            }

            // The success text uses the sanitized fileName as given, not a uniquified one.
            val result = if (jsBridge.saveCurrentBase64File(fileName, finalMimeType)) {
                "File Downloaded in Download/$fileName"
            } else {
                "Cannot Download"
            }

            Toast.makeText(
                context,
                result,
                Toast.LENGTH_SHORT
            ).show()
        }

        fun saveData(url: String, fileName: String, finalMimeType: String) {
            // For "data:image/png;base64,..." the text after "data:" and before ";" is
            // "image/png", giving the extension "png".
            val mimeSplit: List<String> = url.substringAfter("data:", url).substringBefore(";").split("/")
            val extension = when {
                1 < mimeSplit.size -> mimeSplit[1]
                else -> "bin"
            }

            // The whole data URL, header included, goes to the bridge, along with finalMimeType
            // from the request rather than the type inside the URL.
            val result = if (jsBridge.saveBase64File(url, fileName, finalMimeType)) {
                "File Downloaded in Download/$fileName"
            } else {
                "Cannot Download"
            }

            Toast.makeText(
                context,
                result,
                Toast.LENGTH_SHORT
            ).show()
        }

        // Uses contentDisposition, mimeType, userAgent and contentLength captured from
        // onDownloadStart, and is called with the same url.
        fun downloadFile(url: String) {
            try {
                Log.d(
                    "WebUtils",
                    "Download request: " +
                            "url=$url, " +
                            "contentLength=$contentLength, " +
                            "mimeType=$mimeType"
                )

                // Extract filename from contentDisposition or URL
                val fileName = FileNameSanitizer.sanitize(
                    FileUtils.parseContentDisposition(contentDisposition)
                        ?: try {
                            // Falls back to the last path segment, percent-decoded as UTF-8, so
                            // "my%20report.pdf" becomes "my report.pdf"; any parse or decode error
                            // gives null, and the timestamp name is used instead.
                            Uri.parse(url).lastPathSegment?.let { URLDecoder.decode(it, "UTF-8") }
                        } catch (e: Exception) {
                            null
                        }
                        ?: "download_${System.currentTimeMillis()}"
                )

                // Only a blank server type is replaced; a non-blank type is kept as sent.
                val finalMimeType = mimeType.ifBlank {
                    FileUtils.mimeTypeFromName(fileName) ?: "application/octet-stream"
                }

                // Handle blob URLs
                if (url.startsWith("blob:")) {
                    // The blob and data checks come before openExternally, so these URLs are never
                    // passed to a browser or put through the scheme check.
                    saveBlob(url, fileName, finalMimeType)
                    return
                }

                // Handle data URLs
                if (url.startsWith("data:")) {
                    saveData(url, fileName, finalMimeType)
                    return
                }

                if (openExternally) {
                    // The URL is passed on without the http/https check below.
                    BrowserUtils.open(context, url)
                    return
                }

                val isValidUrl = try {
                    val uri = url.toUri()
                    // The scheme match is case-sensitive, so a scheme written "HTTP" is rejected.
                    uri != null && (uri.scheme == "http" || uri.scheme == "https")
                } catch (e: Exception) {
                    false
                }

                if (!isValidUrl) {
                    Toast.makeText(context, "Invalid download URL", Toast.LENGTH_SHORT).show()
                    return
                }

                // The same public Downloads directory is given to uniqueFileName and used as the
                // destination, so the name check and the write refer to one place.
                val downloadsDir = android.os.Environment
                    .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)

                if (!downloadsDir.exists()) {
                    downloadsDir.mkdirs()
                }

                val uniqueFileName = FileUtils.uniqueFileName(downloadsDir, fileName)

                // Title and destination both use uniqueFileName, so the notification shows the
                // name the file is saved under; Accept-Encoding identity asks the server for an
                // uncompressed body.
                val request = DownloadManager.Request(url.toUri())
                    .setMimeType(finalMimeType)
                    .addRequestHeader("User-Agent", userAgent)
                    .addRequestHeader("Accept", "*/*")
                    .addRequestHeader("Accept-Encoding", "identity")
                    .addRequestHeader("Connection", "keep-alive")
                    .setDescription("Downloading file...")
                    .setTitle(uniqueFileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .apply { allowScanningByMediaScanner() }
                    .setDestinationInExternalPublicDir(
                        android.os.Environment.DIRECTORY_DOWNLOADS,
                        uniqueFileName
                    )
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)

                // enqueue returns an id at once while the system service downloads, so errors
                // after this point are not caught here.
                val downloadId = downloadManager.enqueue(request)

                // A length of zero or less, such as -1 for unknown, gives the generic message.
                val message = if (contentLength > 0) {
                    "Downloading ${FileUtils.formatSize(contentLength)}..."
                } else {
                    "Downloading file..."
                }

                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

                Log.d(
                    "WebUtils",
                    "Download started: id=$downloadId, " +
                            "file=$uniqueFileName, " +
                            "mime=$finalMimeType, " +
                            "size=${FileUtils.formatSize(contentLength)}"
                )

            } catch (e: Exception) {
                // saveBlob and saveData run inside this try as well, so their exceptions also
                // produce the generic error toast.
                showError(e)
            }
        }

        // The download is handled synchronously on the thread that delivered the callback.
        downloadFile(url)
    }
}
