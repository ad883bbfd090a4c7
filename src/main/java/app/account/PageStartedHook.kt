/*
 * Injects a script at page start that wraps URL.createObjectURL. Every blob turned into an object
 * URL is also read as a data URL and handed to the object the page sees as Android, through
 * updateCurrentJsFile. The shared hooked flag limits injection to the first page start observed
 * while it is false.
 */
package app.account

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class PageStartedHook(
    private val hooked: MutableState<Boolean>,
) : Function3<WebView?, String?, Bitmap?, Unit> {
    override fun invoke(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        Log.d("AppWebView", "AppWebView: page started $url")
        // This class never resets hooked, so later page starts skip the injection while the flag
        // stays true.
        if (!hooked.value) {
            hooked.value = true

            // The wrapper starts an asynchronous FileReader and still returns the original object
            // URL straight away, so the page's own use of the URL is unchanged. The base64 data
            // reaches the app later, in onloadend.
            view?.evaluateJavascript(
                """
       (function() {
    console.log('[Hook] Overriding URL.createObjectURL...');

    const originalCreateObjectURL = URL.createObjectURL;

    URL.createObjectURL = function(blob) {
        console.log('[Hook] Intercepted call to URL.createObjectURL');
        console.log('[Hook] Blob type:', blob.type);
        console.log('[Hook] Blob size:', blob.size);

        try {
            const reader = new FileReader();
            console.log('[Hook] Created FileReader for blob');

            reader.onloadstart = function() {
                console.log('[Hook] FileReader started reading blob...');
            };

            reader.onprogress = function(event) {
                if (event.lengthComputable) {
                    console.log('[Hook] Reading progress:', Math.round((event.loaded / event.total) * 100) + '%');
                } else {
                    console.log('[Hook] Reading progress: unknown length');
                }
            };

            reader.onloadend = function() {
                console.log('[Hook] Finished reading blob, sending to Android');
                console.log('[Hook] Base64 string length:', reader.result.length);
                Android.updateCurrentJsFile(reader.result);
            };

            reader.onerror = function(err) {
                console.error('[Hook] Error reading blob:', err);
            };

            reader.readAsDataURL(blob);
        } catch (e) {
            console.error('[Hook] Exception while processing blob:', e);
        }

        const url = originalCreateObjectURL(blob);
        console.log('[Hook] Original createObjectURL returned:', url);
        return url;
    };
})();

            """.trimIndent(), null
            )
            // Logged once the script is queued; evaluateJavascript runs it asynchronously, so this
            // does not confirm the override took effect.
            Log.d("AppWebView", "AppWebView: JS Hooked!!!")
        }
    }
}
