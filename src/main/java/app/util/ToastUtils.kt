package app.util

import app.ui.MessageHost

/** A short toast of [text] (MessageHost's), as app/account/BackPressCoroutine.kt calls it (the default-argument bridge: every other argument left to its default). */
object ToastUtils {
    @Suppress("UNUSED_PARAMETER")
    fun show(text: String, a: Any?, b: Any?, c: Any?, defaults: Int) = MessageHost.showMessage(text)
}
