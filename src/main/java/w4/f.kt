package w4

import android.util.Log

/**
 * The logger the preview's restart coroutine (app/ui/screens/RestartAppCoroutine.java) is handed,
 * by the name it gives it: `b(message)` writes the message to the log.
 */
class f {
    companion object {
        @JvmStatic
        fun b(message: String) {
            Log.i("BriraLix", message)
        }
    }
}
