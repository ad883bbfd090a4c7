/*
 * Implements several callback and supplier interfaces in one class, where the constructor's
 * variant decides what some methods return. Install result codes are turned into readable names
 * and logged; codes 6, 7 and 8 are logged as errors along with the passed Throwable. getValue uses
 * the variant to pick a static call on the measurement library. getSha512Digest, the executor
 * supplier and the clock ignore the variant. Messages sent through logMessage and logAtLevel
 * produce no output.
 */
package app.icons

import app.logsink.LogMessageSink

import app.concurrent.ExecutorHolder

import app.clock.ElapsedRealtimeSource

import app.profile.ResultCodeListener

import app.logging.Level

import app.profile.diagnostics.CompressedProfileLogger

import android.os.SystemClock
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.measurement.zzmz
import com.google.android.gms.internal.measurement.zznk
import com.google.android.gms.internal.measurement.zznw
import com.google.android.gms.internal.measurement.zzoc
import com.google.android.gms.internal.measurement.zzpa

import app.executor.ExecutorSupplier

import app.crypto.DigestProvider

import app.measurement.MeasurementSource

import java.security.MessageDigest
import java.security.Provider
import java.util.concurrent.Executors

import javax.crypto.Cipher

class ProfileInstallerCallbacks(val variant: Int) : ResultCodeListener,
    DigestProvider,
    ExecutorSupplier,
    ElapsedRealtimeSource,
    LogMessageSink,
    CompressedProfileLogger,
    MeasurementSource {

    /**
     * The view is not used, so this constructor always gives variant 2, which falls to the else
     * branch in getValue.
     */
    constructor(view: RecyclerView) : this(2)

    override fun onResultCode(resultCode: Int, data: Any?) {
        // Codes with no entry, such as 9 or 12, map to an empty string and are then logged at
        // debug level under that empty name.
        val name = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        when (resultCode) {
            6 -> {
                // Here data must be null or a Throwable; any other object makes the cast throw
                // ClassCastException.
                Log.e(TAG, name, data as Throwable?)
            }

            7, 8 -> {
                Log.e(TAG, name, data as Throwable?)
            }

            else -> {
                Log.d(TAG, name)
            }
        }
    }

    // Every variant, including 9, builds a MessageDigest
    override fun getSha512Digest(provider: Provider?): Any {
        // Only the provider argument changes the outcome, by deciding whether the lookup is bound
        // to that provider; the variant makes no difference.
        return when (variant) {
            9 -> if (provider == null) {
                MessageDigest.getInstance("SHA-512")
            } else {
                MessageDigest.getInstance("SHA-512", provider)
            }

            else -> if (provider == null) {
                MessageDigest.getInstance("SHA-512")
            } else {
                MessageDigest.getInstance("SHA-512", provider)
            }
        }
    }

    override fun getElapsedRealtime(): Long = SystemClock.elapsedRealtime()

    fun logMessage(msg: String) {
        logAtLevel(Level.DEBUG, msg)
    }

    fun logAtLevel(level: Level, msg: String) {
        // Output is disabled; only the level comparison remains
        Level.NONE.compareTo(level)
    }

    override fun logCompressedProfile() {
        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }
    companion object{
        const val TAG = "ProfileInstaller"
    }

    override fun get(): Any {
        // Each call starts a new single-thread executor wrapped in a holder, so repeated calls do
        // not share a thread.
        return ExecutorHolder(Executors.newSingleThreadExecutor(), 0)
    }

    override fun getValue(): Any {
        // Variants 16 to 28 each select one call, and any other variant, including the default 2,
        // reaches the else branch. Calls followed by toInt return an Int rather than the call's
        // own numeric type.
        return when (variant) {
            16 -> zzmz.zzaj().toInt()
            17 -> zzmz.zzay()
            18 -> zzmz.zzan()
            19 -> zzmz.zzo()
            20 -> zzmz.zzz()
            21 -> zzmz.zzl().toInt()
            22 -> zzpa.zze()
            23 -> zznk.zze()
            24 -> zzmz.zzc().toInt()
            25 -> zzmz.zzap()
            26 -> zzmz.zzf()
            27 -> zzoc.zzc()
            28 -> zzmz.zzao()
            else -> zznw.zzc()
        }
    }
}
