package app.imagekey

import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import app.imagekey.b_2
import u3.m_2
import y3.e_2

class UriCacheKeyer : b_2 {

    override fun a(data: Any, details: m_2): String {

        // Any data that is not a Uri throws ClassCastException here.
        val uri = data as Uri

        // Only android.resource URIs get the night-mode suffix, so a resource keeps separate
        // entries for day and night, e.g. "<uri>-32" for night yes and "<uri>-16" for night no.
        return if (uri.scheme == "android.resource") {

            val config = details.a.resources.configuration

            val bitmapConfigs: Array<Bitmap.Config> = e_2.a

            // Night-mode bits of the UI mode become part of the key for resource URIs.
            val uiMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK

            "$uri-$uiMode"

        } else {

            uri.toString()

        }

    }

}
