package app.network

import android.webkit.MimeTypeMap
import java.io.File

/** File name and size helpers of WebDownloadListener. */
object FileUtils {

    /** The filename of a Content-Disposition header (filename="a.pdf" or filename=a.pdf), or null. */
    fun parseContentDisposition(contentDisposition: String?): String? {
        if (contentDisposition == null) return null
        val match = Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?", RegexOption.IGNORE_CASE).find(contentDisposition)
        return match?.groupValues?.get(1)?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun mimeTypeFromName(fileName: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())

    /** fileName, or "name (n).ext" with the first n not taken in dir. */
    fun uniqueFileName(dir: File, fileName: String): String {
        if (!File(dir, fileName).exists()) return fileName
        val base = fileName.substringBeforeLast('.')
        val ext = fileName.substringAfterLast('.', "")
        var n = 1
        while (true) {
            val candidate = if (ext.isEmpty()) "$base ($n)" else "$base ($n).$ext"
            if (!File(dir, candidate).exists()) return candidate
            n++
        }
    }

    fun formatSize(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> String.format("%.1f KB", bytes / 1024.0)
        else -> String.format("%.1f MB", bytes / (1024.0 * 1024.0))
    }
}

/** Keeps a download's name to one plain path segment. */
object FileNameSanitizer {
    fun sanitize(name: String): String =
        name.substringAfterLast('/').replace(Regex("[\\\\:*?\"<>|\\x00-\\x1f]"), "_").ifBlank { "download" }
}
