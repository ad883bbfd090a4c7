package app.ui

import activity.BrowserUtils
import android.content.Context

/** Opens [url] in the browser, as EasyClickHandler calls it on a Context. */
fun Context.openUrl(url: String) = BrowserUtils.openUrl(this, url)
