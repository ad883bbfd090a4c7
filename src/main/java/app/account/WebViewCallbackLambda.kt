/*
 * Handles three kinds of callback that share up to three caller-supplied mutable states. Kind 0
 * answers a pending ValueCallback with URIs from an activity result. Kind 1 answers a
 * GeolocationPermissions.Callback with the permission outcome. Any other kind turns a measured
 * IntSize into a stored size, radius and center. The caller decides which state plays which role
 * by the order it passes them.
 */
package app.account

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.center
import app.message.showMessage

class WebViewCallbackLambda(val first: MutableState<Any?>, val second: MutableState<Any?>, val third: MutableState<Any?>, val kind: Int) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val result = arg as ActivityResult
                val data: Intent? = result.data
                val resultCode = result.resultCode
                val uriState = first
                val fallbackUriState = second
                val uris: Array<Uri>?
                if (resultCode == -1) {
                    if (data?.data != null) {
                        uris = arrayOf(data!!.data!!)
                    } else if ((uriState.value as Uri?) != null) {
                        uris = arrayOf((uriState.value as Uri?)!!)
                    } else if ((fallbackUriState.value as Uri?) != null) {
                        uris = arrayOf((fallbackUriState.value as Uri?)!!)
                    } else {
                        uris = null
                    }
                } else {
                    uris = null
                }
                val callbackState = third
                // The callback is answered even with null, so a cancelled result is still reported
                // to it.
                val callback = callbackState.value as ValueCallback<Array<Uri>?>?
                callback?.onReceiveValue(uris)
                // All three states are cleared after answering, so a later result cannot reach the
                // same callback or reuse an old URI.
                callbackState.value = null
                uriState.value = null
                fallbackUriState.value = null
            }
            1 -> {
                val granted = arg as Boolean
                Log.d("AppWebView", "AppWebView: locationPermissionResult: $granted")
                val originState: State<*> = first
                val callbackState: State<*> = second
                // When permission is granted and both origin and callback are present, the
                // callback gets the origin with true and false. If either is missing, nothing is
                // answered and third is set to true instead.
                if (granted) {
                    val origin = originState.value as String?
                    val callback = callbackState.value as GeolocationPermissions.Callback?
                    if (origin != null && callback != null) {
                        Log.d("AppWebView", "AppWebView: granting location permissions for origin: $origin")
                        callback.invoke(origin, true, false)
                    } else {
                        Log.d("AppWebView", "AppWebView: geolocation origin or callback is null")
                        third.value = true
                    }
                } else {
                    // On denial, the callback gets false if both it and an origin are present. The
                    // denial message is shown either way.
                    val origin = originState.value as String?
                    val callback = callbackState.value as GeolocationPermissions.Callback?
                    if (origin != null && callback != null) {
                        callback.invoke(origin, false, false)
                    }
                    showMessage("Location permission denied")
                }
            }
            else -> {
                val size = arg as IntSize
                val sizeState = first
                val radiusState = second
                val centerState = third
                val packed = size
                sizeState.value = packed
                // For a 300 x 200 size this gives radius 100f and center (150f, 100f).
                // IntSize.center uses integer halves, so 301 x 200 also centers at (150f, 100f).
                val current = sizeState.value as IntSize
                // Radius is half of the smaller side
                radiusState.value = Math.min(current.width, current.height) * 0.5f
                val center = (sizeState.value as IntSize).center
                centerState.value = Offset(center.x.toFloat(), center.y.toFloat())
            }
        }
        return Unit
    }
}
