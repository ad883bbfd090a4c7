/*
 * Wraps an activity result code and an optional result Intent as a Parcelable whose CREATOR is a
 * MultiParcelableCreator built with 19. toString names RESULT_OK and RESULT_CANCELED and prints
 * any other code as its number.
 */
package activity

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.internal.MultiParcelableCreator

class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = MultiParcelableCreator(19)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val resultCodeName = when (resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> resultCode.toString()
        }
        return "ActivityResult{" +
                "resultCode=$resultCodeName" +
                ", data=$data" +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // A 0 or 1 marker is written before the Intent, so a null Intent writes nothing after the
        // marker.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }
}
