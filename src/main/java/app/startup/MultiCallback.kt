/*
 * Implements many callback interfaces in one class. variant picks the behavior inside
 * notifyListener, create and onFailure, while apply, onError, get, onSuccess and then ignore it.
 * apply reads transport contexts from a SQLite database, and create delegates component creation
 * to Firebase registrars. then turns a failed task's error into a StoreException, and the
 * remaining methods log, shut down a channel, do nothing or throw.
 */
package app.startup

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import components.RegistrationHelper
import dberrors.StoreErrorCode
import dberrors.StoreException
import factories.ComponentFactory
import failures.FailureHandler
import lazyvalues.LazyValue
import priority.Priorities
import rpc.RpcChannel
import rpc.RpcStatusException
import rpc.RpcStatusRuntimeException
import sqlstore.SqlFunction
import support.StatusConverter
import suppliers.Supplier
import transitions.ListenerNotifier
import transitions.TransitionCallbacks
import transitions.TransitionItem
import transport.TransportContexts
import uihost.HostNode

/**
 * Serves one of several callback roles, chosen by [variant].
 */
class MultiCallback(val variant: Int) : OnFailureListener, FailureHandler, Supplier, ListenerNotifier,
    OnSuccessListener<Any?>, ComponentFactory, Continuation<Void, Void>, LazyValue, SqlFunction {

    /**
     * The host node is not stored; this constructor only fixes variant 11.
     */
    constructor(hostNode: HostNode) : this(11)

    /**
     * Variants 17 to 20 map to started, ended, cancelled and paused. Any other variant, including
     * those used for other roles, reports resumed.
     */
    override fun notifyListener(listener: TransitionCallbacks, item: TransitionItem, reverse: Boolean) {
        when (variant) {
            17 -> listener.onStarted(item)
            18 -> listener.onEnded(item)
            19 -> listener.onCancelled(item)
            20 -> listener.onPaused()
            else -> listener.onResumed()
        }
    }

    override fun apply(o: Any?): Any? {
        // The join keeps only contexts that have at least one event, and distinct drops the
        // repeated rows that one match per event would give.
        val cursor = (o as SQLiteDatabase)
            .rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOf<String>()
            )
        val list: ArrayList<Any?> = try {
            val contexts = ArrayList<Any?>()
            while (cursor.moveToNext()) {
                val builder = TransportContexts.builder()
                builder.setBackendName(cursor.getString(1))
                builder.priority = Priorities.fromValue(cursor.getInt(2))
                val string = cursor.getString(3)
                // Extras are stored as Base64 text and decoded with flags 0; a null column gives
                // null extras rather than an empty array.
                builder.extras = if (string == null) null else Base64.decode(string, 0)
                contexts.add(builder.build())
            }
            contexts
        } finally {
            // The cursor is closed in finally, so a failure while building contexts still releases
            // it, and the list is returned only on success.
            cursor.close()
        }
        return list
    }

    override fun create(container: RegistrationHelper): Any? {
        return when (variant) {
            3 -> TransportRegistrar.c(container)
            4 -> TransportRegistrar.b(container)
            5 -> TransportRegistrar.a(container)
            7 -> FirestoreRegistrar.a(container)
            else -> FirebaseInstallationsRegistrar.a(container)
        }
    }

    override fun onError(e: Exception) {}

    override fun get(): Any? {
        throw IllegalStateException()
    }

    override fun onFailure(e: Exception) {
        when (variant) {
            0 -> Log.e("MainActivity", "Review flow request failed", e)
            1 -> Log.e("MainActivity", "Review flow launch failed", e)
            else -> Log.e("MainActivity", "Error checking for update", e)
        }
    }

    override fun onSuccess(o: Any?) {
        (o as RpcChannel).shutdown()
    }

    /**
     * On success the result passes through. Otherwise, RPC status exceptions are first converted
     * by StatusConverter, a StoreException is rethrown as is, and anything else is wrapped with
     * code UNKNOWN, keeping its message and cause.
     */
    override fun then(task: Task<Void>): Void? {
        if (task.isSuccessful) {
            return task.result
        }
        var exception = task.exception
        if (exception is RpcStatusException) {
            exception = StatusConverter.toException(exception.status)
        } else if (exception is RpcStatusRuntimeException) {
            exception = StatusConverter.toException(exception.status)
        }
        if (exception is StoreException) {
            throw exception
        }
        throw StoreException(exception!!.message, StoreErrorCode.UNKNOWN, exception)
    }
}
