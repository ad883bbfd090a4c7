/*
 * Packs an IntentSender, an optional fill-in Intent and two flag words into a Parcel, with a
 * MultiParcelableCreator built with 20 as its CREATOR.
 */
package activity

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.internal.MultiParcelableCreator

class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = MultiParcelableCreator(20)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these fields is the order in which any reader must take them back out.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }
}
