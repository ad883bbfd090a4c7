/*
 * Handles the storage permission result by logging and showing a message. On a grant it checks
 * that the pending web request has resources, but it neither grants nor denies that request.
 */
package app.account

import android.util.Log
import android.webkit.PermissionRequest
import app.message.showMessage
import kotlin.jvm.internal.Ref

internal class StoragePermissionHandler(
    private val pendingRequest: Ref.ObjectRef<PermissionRequest?>
) : Function1<Boolean, Unit> {
    override fun invoke(isGranted: Boolean) {
        Log.d("AppWebView", "AppWebView: legacyStoragePermissionLauncher: $isGranted")
        if (isGranted) {
            val request = pendingRequest.element
            // A null request or a null resource list both take the logging branch, and no message
            // is shown.
            val resources = request?.resources
            if (resources == null) {
                Log.d("AppWebView", "AppWebView: permissions are null")
            } else {
                Log.d("AppWebView", "AppWebView: granting permissions")
                showMessage("Storage permission allowed")
            }
        } else {
            showMessage("Storage permission denied")
        }
    }
}
