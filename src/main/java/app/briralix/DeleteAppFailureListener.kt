/*
 * Reports a failed app delete as false to its callback, after logging the exception message under
 * one of two texts that variant picks.
 */
package app.briralix

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class DeleteAppFailureListener(val callback: (Boolean) -> Unit, val variant: Int) : OnFailureListener {
	override fun onFailure(exception: Exception) {
		when (variant) {
			0 -> Log.d("BriraLixRepositoryImpl", "deleteApp: failure ${exception.message}")
			else -> Log.d("BriraLixRepositoryImpl", "deleteApp: err getting: ${exception.message}")
		}
		callback(false)
	}
}
