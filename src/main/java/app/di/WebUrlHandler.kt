/*
 * Acts as a two-argument callback with three roles. Variants 0 and 1 hand back the held context,
 * cast to Application or as is, and any other variant inspects a web view request URL. In the URL
 * role, messaging links go to BrowserUtils, tel: links open a VIEW intent, and other non-http
 * schemes are parsed as intent URIs and launched as browsable. The result is true only when one of
 * these launches goes through.
 */
package app.di

import actions.Action2
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import browser.BrowserUtils

/**
 * Provides the context for variants 0 and 1; otherwise decides whether a web view
 * URL is handled outside the web view.
 */
class WebUrlHandler(val context: Context, val variant: Int) : Action2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> return context as Application
            1 -> return context
            else -> {
                val view = o as WebView?
                val request = o1 as WebResourceRequest?
                val url = request?.url.toString()
                var handled = false
                val context = context
                // Returns true once the messaging link is handed on (one that no app opens is
                // reported); on another failure, the checks below still run.
                if (url.startsWith("https://wa.me/") || url.startsWith("whatsapp://")
                    || url.startsWith("https://api.whatsapp.com/send")) {
                    try {
                        BrowserUtils.openWhatsAppWebLink(context, url)
                        view!!.stopLoading()
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // tel: links get a plain VIEW intent with the URL as its data. Loading is stopped
                // only after startActivity returns, so a failed launch leaves the page loading and
                // the result false.
                if (url.startsWith("tel:")) {
                    try {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(url)
                        context.startActivity(intent)
                        view!!.stopLoading()
                        handled = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Log.d("AppWebView", "handleOverrideUrls: handling other than http")
                    // Any URL that starts with http, https included, skips this block, and the
                    // method returns false.
                    if (!url.startsWith("http")) {
                        Log.d(
                            "AppWebView",
                            "handleOverrideUrls: entered " + "\n            url: $url\n        ".trimIndent()
                        )
                        try {
                            val intent = Intent.parseUri(url, 1)
                            if (intent != null) {
                                // Only let web content open browsable activities.
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                // With the component and selector cleared, the launch resolves
                                // only through action, data and categories, so the parsed URI
                                // cannot name a specific component.
                                intent.component = null
                                intent.selector = null
                                view!!.stopLoading()
                                context.startActivity(intent)
                                handled = true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The result is false when nothing was launched, including after an exception is
                // caught in the tel: or intent branch.
                return handled
            }
        }
    }
}
