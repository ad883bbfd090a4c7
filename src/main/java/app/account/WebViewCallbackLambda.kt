package app.account

import a0.X0_2
import a0.Z_2
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import app.utils.BrowserUtils

class WebViewCallbackLambda(val first: Z_2, val second: Z_2, val third: Z_2, val kind: Int) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val result = arg as g.a_2
                val data: Intent? = result.b
                val resultCode = result.a
                val uriState = first
                val fallbackUriState = second
                val uris: Array<Uri>?
                if (resultCode == -1) {
                    // Order of precedence: the Intent's data Uri, then uriState, then
                    // fallbackUriState. Only one Uri is ever delivered.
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
                val callback = callbackState.value as ValueCallback<Array<Uri>?>?
                callback?.onReceiveValue(uris)
                // All three states are cleared after delivery, so a later result cannot reuse a
                // stale Uri or answer the same callback twice.
                callbackState.value = null
                uriState.value = null
                fallbackUriState.value = null
            }
            1 -> {
                val granted = arg as Boolean
                Log.d("AppWebView", "AppWebView: locationPermissionResult: $granted")
                val originState: X0_2 = first
                val callbackState: X0_2 = second
                if (granted) {
                    val origin = originState.value as String?
                    val callback = callbackState.value as GeolocationPermissions.Callback?
                    if (origin != null && callback != null) {
                        Log.d("AppWebView", "AppWebView: granting location permissions for origin: $origin")
                        // The last argument, false, means the grant is not retained for later
                        // requests from this origin.
                        callback.invoke(origin, true, false)
                    } else {
                        Log.d("AppWebView", "AppWebView: geolocation origin or callback is null")
                        // When origin or callback is missing, nothing is granted; third is set to
                        // true instead.
                        third.value = true
                    }
                } else {
                    val origin = originState.value as String?
                    val callback = callbackState.value as GeolocationPermissions.Callback?
                    if (origin != null && callback != null) {
                        // On denial the callback is still answered with false when present. The
                        // message is shown whether or not it was.
                        callback.invoke(origin, false, false)
                    }
                    BrowserUtils.showMessage("Location permission denied", null, null, null, 62)
                }
            }
            else -> {
                val size = arg as j1.l_2
                val sizeState = first
                val radiusState = second
                val centerState = third
                val packed = size.a
                sizeState.value = j1.l_2(packed)
                // The value is read back from sizeState, which holds the same packed value just
                // stored.
                val current = (sizeState.value as j1.l_2).a
                // Radius is half of the smaller side (width in the high 32 bits, height in the low 32 bits)
                radiusState.value = Math.min((current shr 32).toInt(), (current and 0xffffffffL).toInt()) * 0.5f
                val center = p9.u_2.r((sizeState.value as j1.l_2).a)
                centerState.value = s0.a_2(center)
            }
        }
        return Unit
    }
}
