package callbacks

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to [callback], so a plain function can listen for a task's success. */
class SuccessListenerAdapter(private val callback: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
