/*
 * Answers a WebView file-chooser request by preparing capture targets and then either opening a
 * chooser or first asking for camera permission. It derives image and video interest from the
 * accepted MIME types. It creates fresh FileProvider URIs for a photo and a video in the cache
 * directory and publishes them in shared state. If camera access is needed but not granted, it
 * saves a FileChooserState and leaves the rest to CameraPermissionHandler; otherwise it calls
 * launchFileChooser directly.
 */
package app.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.account.launchFileChooser as openFileChooser
import java.io.File
import kotlin.jvm.internal.Ref

internal class FileChooserHandler(
    private val context: Activity,
    private val fileChooserRequest: Ref.ObjectRef<PermissionRequest?>,
    private val singleFileLauncher: ActivityResultLauncher<String>,
    private val fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val cameraUri: MutableState<Uri?>,
    private val videoUri: MutableState<Uri?>,
    private val pendingFileChooser: MutableState<FileChooserState?>,
    private val cameraPermissionLauncher: ActivityResultLauncher<Intent>,
) : Function3<WebView?, ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?, Boolean> {
    override fun invoke(
        view: WebView?,
        value: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Settles any earlier callback with null before replacing it, so an older chooser is not
        // left waiting.
        fileCallback.value?.onReceiveValue(null)
        fileCallback.value = value
        // The types are joined into one string and searched by substring. Accept types
        // ["image/png", ".pdf"] give "image/png,.pdf", so acceptsImage is true and acceptsVideo
        // false; null params give an empty string and both are false.
        val mimeTypes = params?.acceptTypes?.joinToString(",") ?: ""
        val acceptsImage = mimeTypes.contains("image")
        val acceptsVideo = mimeTypes.contains("video")

        // Remove empty capture files left by earlier choosers
        context.cacheDir.listFiles { f -> f.name.startsWith("capture_") && f.length() == 0L }
            ?.forEach { it.delete() }

        // Create temp file for camera picture capture
        val imageFile = File.createTempFile(
            "capture_", ".jpg",
            context.cacheDir
        )
        // The authority must match a FileProvider declared as packageName + ".provider". Both temp
        // files are made on every call, whatever the accepted types. A later call's sweep removes
        // them if they stay empty, including "capture_video_" files, since they share the prefix.
        val photoUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider", imageFile
        )
        cameraUri.value = photoUri

        // Create temp file for video capture
        val videoFile = File.createTempFile(
            "capture_video_", ".mp4",
            context.cacheDir
        )
        val vidUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider", videoFile
        )
        videoUri.value = vidUri

        // Permission is checked only when capture could be offered, so a chooser for ".pdf" alone
        // opens without it.
        val needsCameraPermission = (acceptsImage || acceptsVideo) &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED

        if (needsCameraPermission) {
            Log.d("AppWebView", "AppWebView: requesting camera permission before capture")

            // Store the pending file chooser info
            pendingFileChooser.value = FileChooserState(
                wantsImage = acceptsImage,
                wantsVideo = acceptsVideo,
                imageUri = photoUri,
                videoUri = vidUri
            )

            // Clear the web permission request so the result continues the file chooser
            fileChooserRequest.element = null

            // When CameraPermissionHandler later finds pendingFileChooser set, it reopens the
            // chooser on a grant or cancels the callback on a denial.
            singleFileLauncher.launch(Manifest.permission.CAMERA)

            return true
        }
        // Image again takes precedence when both kinds are accepted, so only the photo URI is
        // passed, and the other URI argument is null in each branch.
        if (acceptsImage) {
            openFileChooser(
                cameraPermissionLauncher,
                value,
                acceptsImage,
                acceptsVideo,
                fileCallback,
                photoUri,
                null
            )
        } else if (acceptsVideo) {
            openFileChooser(
                cameraPermissionLauncher,
                value,
                acceptsImage,
                acceptsVideo,
                fileCallback,
                null,
                vidUri
            )
        } else {
            openFileChooser(
                cameraPermissionLauncher,
                value,
                acceptsImage,
                acceptsVideo,
                fileCallback,
                null,
                null
            )
        }
        // Returns true on every path, including while the permission prompt is still pending.
        return true
    }
}
