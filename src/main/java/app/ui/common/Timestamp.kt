package app.ui.common

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A point in time, stored as seconds and non-negative nanoseconds.
 *
 * @property seconds the seconds of this timestamp.
 * @property nanoseconds the nanoseconds of this timestamp.
 */
public class Timestamp(public val seconds: Long, public val nanoseconds: Int) : Parcelable, Comparable<Timestamp> {
    /**
     * @param seconds The number of seconds of this `[Timestamp]`. Must be from
     * -62,135,596,800 to 253,402,300,799 inclusive.
     * @param nanoseconds The non-negative fractions of a second at nanosecond resolution. Negative
     * second values with fractions must still have non-negative nanoseconds values that count
     * forward in time. Must be from 0 to 999,999,999 inclusive.
     */
    init {
        require(nanoseconds >= 0 && nanoseconds <= 999_999_999) {
            "Timestamp nanoseconds out of range: $nanoseconds"
        }
        // The exclusive upper bound equals the inclusive limit 253,402,300,799 stated above.
        require(seconds >= -62_135_596_800L && seconds < 253_402_300_800L) {
            "Timestamp seconds out of range: $seconds"
        }
    }

    /**
     * Creates a new `[Timestamp]` initialized with the provided date.
     */
    public constructor(date: Date) : this(date.secondsOf(), date.nanosecondsOf())

    override fun compareTo(other: Timestamp): Int {
        return compareValuesBy(this, other, Timestamp::seconds, Timestamp::nanoseconds)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Timestamp) return false

        // Equality uses the same ordering as compareTo, so equal timestamps always compare as 0.
        return compareValuesBy(this, other, Timestamp::seconds, Timestamp::nanoseconds) == 0
    }

    override fun hashCode(): Int {
        // Folds both halves of the 64-bit seconds into the hash; seconds 1 and nanoseconds 0 give
        // (1 * 1369 + 0) * 37 = 50,653.
        return (seconds.toInt() * 1369 + (seconds shr 32).toInt()) * 37 + nanoseconds
    }

    override fun toString(): String {
        return "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The write order must match TimestampCreator, which reads the long before the int.
        dest.writeLong(seconds)
        dest.writeInt(nanoseconds)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Timestamp> = TimestampCreator()

        // A negative remainder borrows one second so that nanoseconds stay non-negative.
        private fun Date.secondsOf(): Long {
            val seconds = time / 1000
            return if (((time % 1000) * 1000000).toInt() < 0) seconds - 1 else seconds
        }

        private fun Date.nanosecondsOf(): Int {
            // The remainder keeps the sign of time: -1500 ms gives -500, so nanoseconds become
            // 500,000,000 while secondsOf returns -2.
            val nanos = ((time % 1000) * 1000000).toInt()
            return if (nanos < 0) nanos + 1000000000 else nanos
        }
    }
}
