package app.briralix

import com.google.android.gms.tasks.OnFailureListener

class ResultFailureListener(val callback: (result: Boolean, message: String?) -> Unit, val variant: Int) : OnFailureListener {
	override fun onFailure(exception: Exception) {
		// Reports failure, using a generic message when the exception has none.
		callback(false, exception.localizedMessage ?: "Something Went Wrong")
	}
}

/**
 * The argument order app/startup/ActionLambda.kt (kind 4) builds it in, under the name
 * CallbackFailureListener (its onFailure is this one's): variant, then the callback.
 */
@Suppress("UNCHECKED_CAST")
fun ResultFailureListener(variant: Int, callback: (Any?, Any?) -> Any?): ResultFailureListener =
    ResultFailureListener({ ok, message -> callback(ok, message) }, variant)
