package app.ui.util

import androidx.compose.ui.graphics.asImageBitmap
import com.mixpanel.android.mpmetrics.MixpanelAPI
import tracking.MixpanelAnalytics

/**
 * The event logging of app/ui/util/UiHelpers.kt's companion (that file is out of the build), as
 * app/paywall/TrackPlanSelectionCoroutine.kt calls it: the event goes through MixpanelAnalytics.
 */
object UiHelpers {
    fun logEvent(tracker: MixpanelAPI, event: String) = MixpanelAnalytics(tracker).logEvent(event)

    /**
     * An image of a base64 PNG (app/maker/ui/AppDetailsContent.kt's app icon), scaled by contentScale;
     * nothing when it decodes to no image (an empty icon).
     */
    @Suppress("UNUSED_PARAMETER")
    fun base64Image(
        base64: String, modifier: androidx.compose.ui.Modifier, contentDescription: String?, alignment: Any?,
        contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float, filterQuality: Int,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = app.ui.screens.emit(composer) {
        val bitmap = androidx.compose.runtime.remember(base64) {
            val bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
            android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        if (bitmap != null) {
            androidx.compose.foundation.Image(
                bitmap.asImageBitmap(), contentDescription, modifier, contentScale = contentScale
            )
        }
    }
}
