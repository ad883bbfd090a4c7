package app.briralix

import com.google.android.gms.tasks.OnFailureListener

class CallbackFailureListener(val variant: Int, val callback: (Boolean, String?) -> Unit) : OnFailureListener {
  // Drops the callback from the shared observer list while holding its lock
  fun unregister() {
    synchronized(k0.k_2.c) {
      // minus builds a new list that replaces the shared field, and only the first match is
      // removed.
      k0.k_2.h = (k0.k_2.h as Iterable<Any?>).minus(callback)
    }
  }

  /**
   * Falls back to a generic message when the exception has no localized text.
   */
  override fun onFailure(exception: Exception) {
    callback(false, exception.localizedMessage ?: "Something Went Wrong")
  }
}
