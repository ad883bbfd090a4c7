package app.util

import android.content.Context
import android.widget.Toast
import org.koin.core.context.GlobalContext

/** A short toast of [text] in the application's context, as app/account/BackPressCoroutine.kt calls it (the default-argument bridge: every other argument left to its default). */
object ToastUtils {
    @Suppress("UNUSED_PARAMETER")
    fun show(text: String, a: Any?, b: Any?, c: Any?, defaults: Int) =
        Toast.makeText(GlobalContext.get().get<Context>(), text, Toast.LENGTH_SHORT).show()
}
