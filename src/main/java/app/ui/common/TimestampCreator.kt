/*
 * Restores Timestamp values from parcels and allocates arrays of them for the Parcelable
 * machinery.
 */
package app.ui.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores a [Timestamp] from a [Parcel].
 */
public class TimestampCreator : Parcelable.Creator<Timestamp> {
	/**
	 * Reads seconds and then nanoseconds, the order writeToParcel uses. Values out of range fail
	 * the Timestamp constructor checks.
	 */
	public override fun createFromParcel(source: Parcel): Timestamp = Timestamp(source.readLong(), source.readInt())

	public override fun newArray(size: Int): Array<Timestamp?> = arrayOfNulls(size)
}
