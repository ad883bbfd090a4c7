package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import org.koin.core.context.GlobalContext

/** Shows the user a short message, as a toast on the main thread, from any thread. */
object MessageHost {
    fun showMessage(message: String) {
        val context = GlobalContext.get().get<Context>()
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}
