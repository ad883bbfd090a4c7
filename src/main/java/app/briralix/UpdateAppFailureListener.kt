/*
 * Reports app-update failures to a (success, message) callback as false with the exception's
 * localized message. Variant 0 logs a failed document write and any other variant a failed lookup
 * query, each with its own fallback text.
 */
package app.briralix

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class UpdateAppFailureListener(val callback: (Boolean, String?) -> Unit, val variant: Int): OnFailureListener {
	override fun onFailure(exception: Exception) {
		when (variant) {
			0 -> {
				Log.e("BriraLixRepositoryImpl", "updateApp: Failed to update document", exception)
				callback(false, exception.localizedMessage ?: "Failed to update app")
			}
			else -> {
				Log.e("BriraLixRepositoryImpl", "updateApp: Query failed", exception)
				callback(false, exception.localizedMessage ?: "Failed to find app")
			}
		}
	}
}
