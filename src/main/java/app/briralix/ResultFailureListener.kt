package app.briralix

import com.google.android.gms.tasks.OnFailureListener

class ResultFailureListener(val callback: (result: Boolean, message: String?) -> Unit, val variant: Int) : OnFailureListener {
	override fun onFailure(exception: Exception) {
		// Reports failure, using a generic message when the exception has none.
		callback(false, exception.localizedMessage ?: "Something Went Wrong")
	}
}
