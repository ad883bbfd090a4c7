/*
 * Acts on a camera permission result by either resuming a file chooser or answering a web page's
 * camera request. FileChooserHandler stores a FileChooserState and clears fileChooserRequest
 * before asking for the permission. When the result arrives with that state set, this handler
 * rebuilds the chooser intent and clears the state. With no stored state, a grant goes to the
 * pending PermissionRequest, keeping only its video-capture resource. A denial cancels any stored
 * chooser through the file callback, denies any pending web request and shows a message.
 */
package app.account

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.message.showMessage
import kotlin.jvm.internal.Ref

/**
 * The references are shared with FileChooserHandler, and pendingFileChooser decides which of the
 * two grant paths runs.
 */
internal class CameraPermissionHandler(
    private val cameraPermissionLauncher: ActivityResultLauncher<Intent>,
    private val fileChooserRequest: Ref.ObjectRef<PermissionRequest?>,
    private val pendingFileChooser: MutableState<FileChooserState?>,
    private val cameraUri: MutableState<Uri?>,
    private val videoUri: MutableState<Uri?>,
    private val showPermissionRequest: MutableState<Boolean?>,
    private val fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
) : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        Log.d("AppWebView", "AppWebView: cameraPermissionResult: $isGranted")
        // Read once before branching so that the grant and denial paths both see the same value.
        val pending = pendingFileChooser.value
        if (isGranted) {
            if (pending != null) {
                // User just granted camera permission, continue with the file chooser
                val imageUri = pending.imageUri
                val videoUriLocal = pending.videoUri
                Log.d("AppWebView", "AppWebView: continuing with file chooser after permission grant")
                // Copies the URIs saved before the permission prompt back into shared state, so
                // they match the files this chooser will write to.
                cameraUri.value = imageUri
                videoUri.value = videoUriLocal

                if (pending.wantsImage) {
                    val contentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "image/*"
                    }
                    val takeIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .apply {
                            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                            addFlags(
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                        }
                    // The chooser shows the content picker, with the capture intent added as an
                    // extra initial choice.
                    val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                        putExtra(Intent.EXTRA_INTENT, contentIntent)
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takeIntent))
                        addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }

                    cameraPermissionLauncher.launch(chooserIntent)
                } else if (pending.wantsVideo) {
                    // Same shape as the image branch, but with a video picker and a capture that
                    // writes to the stored video URI.
                    val contentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "video/*"
                    }
                    val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        .apply {
                            putExtra(MediaStore.EXTRA_OUTPUT, videoUriLocal)
                            addFlags(
                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )
                        }
                    val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                        putExtra(Intent.EXTRA_INTENT, contentIntent)
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
                        addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    cameraPermissionLauncher.launch(chooserIntent)
                } else {
                    val contentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "*/*"
                    }
                    val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                        putExtra(Intent.EXTRA_INTENT, contentIntent)
                        addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                    cameraPermissionLauncher.launch(chooserIntent)
                }

                // Clearing the state after launch means a later permission result takes the
                // web-request path instead of reopening this chooser.
                pendingFileChooser.value = null
            } else {
                // No pending file chooser: grant the web page's permission request
                val request = fileChooserRequest.element
                // FileChooserHandler sets this reference to null before a chooser permission
                // prompt, so it holds only a page's own camera request.
                if (request == null) {
                    Log.d("AppWebView", "AppWebView: cameraPermissionRequest is null")
                    // With no request to answer, only the shared flag is raised, and what follows
                    // is left to whoever observes showPermissionRequest.
                    showPermissionRequest.value = true
                } else {
                    val permissions = request.resources
                    if (permissions == null) {
                        Log.d("AppWebView", "AppWebView: permissions are null")
                    } else {
                        // Only the video-capture resource is granted: a request for video and
                        // audio capture gets just video, and one asking only for audio is denied.
                        val cameraResources = permissions
                            .filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
                            .toTypedArray()
                        if (cameraResources.isEmpty()) {
                            Log.d("AppWebView", "AppWebView: no camera resource requested")
                            request.deny()
                        } else {
                            Log.d("AppWebView", "AppWebView: granting permissions")
                            request.grant(cameraResources)
                        }
                    }
                }
            }
        } else {
            // Completing the callback with null tells WebView the chooser was cancelled, and the
            // callback is dropped so it is not completed twice.
            if (pending != null) {
                // User denied permission for file chooser
                fileCallback.value?.onReceiveValue(null)
                fileCallback.value = null
                pendingFileChooser.value = null
            }

            // Deny the web page's permission request if one is pending
            fileChooserRequest.element?.deny()
            // The message shows on every denial; the deny call above does nothing when
            // FileChooserHandler had cleared the request.
            showMessage("Camera permission denied")
        }
    }
}
