/*
 * Gathers many one-off callbacks into a single class that implements a dozen callback interfaces.
 * Each instance pairs a target object with a kind number. Interfaces with several behaviours
 * branch on kind, and every branch casts target to the type that branch needs. The callbacks cover
 * storage and upload work for an event transport, a gzip JSON HTTP POST, task success, failure and
 * completion listeners, and continuations for messaging registration and remote config. A target
 * whose type does not match the chosen branch fails with ClassCastException at call time.
 */
package transport.backend

import actions.ActionCallback
import actions.DefaultCallback
import activity.ResultCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.startup.MultiCallback
import cct.LogRequestBatch
import cct.LogResponse
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import components.ComponentContext
import configfetch.ConfigContainer
import configfetch.ConfigResult
import configfetch.ConfigStorage
import crashlytics.NativeComponentProxy
import crashlytics.RolloutsSubscriber
import database.DatabaseCallback
import encoders.DataEncoder
import encoding.EncodingException
import factory.ComponentFactory
import framework.FrameworkOpenHelper
import functions.TernaryCallback
import functions.UnaryCallback
import http.HttpRequest
import interop.ConfigInterop
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.JsonEncoderConfig
import json.JsonEncoderContext
import lambdas.IndexedCallback
import lambdas.IndexedFunction
import listeners.ListenerCallback
import logging.LogUtil
import messaging.Holder
import messaging.IntentTracker
import messaging.TaskResultHolder
import metrics.ClientMetrics
import metrics.DropReason
import operations.Operation
import provider.ProviderHandler
import provider.ValueProvider
import remote.ServiceErrorCode
import remote.ServiceException
import remoteconfig.RemoteConfigComponent
import results.ResultHandler
import runtime.TransportContext
import scheduling.Uploader
import scheduling.WorkInitializer
import sessions.SessionEvent
import sessions.SessionEvents
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import state.ValueState
import store.EventStore
import store.MetricsStore
import store.SQLiteEventStore
import sync.CriticalSection
import transform.Transformer
import ui.SuccessHandler

/**
 * The target type must match kind for every method the instance will be called through. The
 * branches with an else arm run that arm for every kind not listed.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) :
    OpenHelperFactory,
    CriticalSection,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    ResultCallback,
    SuccessContinuation<Any?, Any?>,
    ComponentFactory,
    Operation,
    ProviderHandler,
    OnSuccessListener<Any?>,
    OnFailureListener,
    Transformer {

    /**
     * Kind 14 hands the native component to its proxy. Every other kind registers a rollouts
     * subscriber with remote config.
     */
    override fun handle(provider: ValueProvider) {
        when (kind) {
            14 -> {
                val proxy = target as NativeComponentProxy
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.")
                }
                // Stores the provided value in the proxy's availableComponent slot. Code that
                // reads that slot sees the component only after this call.
                proxy.availableComponent.set(provider.get() as NativeComponentProxy)
            }
            else -> {
                val subscriber = target as RolloutsSubscriber
                // The provided value is cast through two types, and its config supplies the
                // rollouts handler. The handler's first, third and fourth slots are used below as
                // the config storage, the executor and the subscriber set.
                val handler = (provider.get() as ConfigInterop as RemoteConfigComponent).getConfig().rolloutsHandler
                (handler.fourth as MutableSet<Any?>).add(subscriber)
                val task = (handler.first as ConfigStorage).get()
                // The success listener runs on the handler's executor and gets the handler, the
                // fetch task and the subscriber.
                task.addOnSuccessListener(handler.third as Executor, MultiCallback(handler, task, subscriber, 10))
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber")
                }
            }
        }
    }

    /**
     * Encodes the session event with the shared encoder, logs the text at debug level, and returns
     * its bytes. Kotlin's toByteArray uses UTF-8.
     */
    override fun apply(o: Any?): Any {
        val logger = target as p_2
        val event = o as SessionEvent
        val sessionEventStr = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: $sessionEventStr")
        return sessionEventStr.toByteArray()
    }

    /**
     * Returns the same target on every call and ignores the context.
     */
    override fun provide(context: ComponentContext): Any? {
        return target
    }

    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val context = target as Context
        val name = configuration.name as String?
        val callback = configuration.callback as DatabaseCallback
        // A null or empty database name is rejected before any helper is built.
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory."
            )
        }

        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    /**
     * The callback is read from state.value on each result. Changing that value between results
     * changes which callback runs.
     */
    override fun onResult(o: Any?) {
        val state = target as ValueState
        val callback = state.value as UnaryCallback
        callback.invoke(o)
    }

    /**
     * Kind 2 builds client metrics from the dropped-event table. Kind 3 purges old events. Kind 4
     * clears dropped counts after an upload. Any other kind schedules work for each stored
     * transport context.
     */
    override fun execute(): Any? {
        return when (kind) {
            2 -> {
                val store = target as MetricsStore as SQLiteEventStore
                // only the static field read matters here, the value is not used
                val initToken = ClientMetrics.initToken
                val backendEventsNow = Holder()
                backendEventsNow.second = null
                backendEventsNow.third = ArrayList<Any?>()
                backendEventsNow.fourth = null
                backendEventsNow.first = ""

                val dropToLogSource = HashMap<Any?, Any?>()
                val db = store.getDatabase()
                // The read runs inside a transaction. endTransaction in finally rolls it back when
                // an exception skips setTransactionSuccessful.
                db.beginTransaction()
                try {
                    val events = SQLiteEventStore.tryWithCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ), MultiCallback(store, dropToLogSource, backendEventsNow, 6)
                    ) as ClientMetrics
                    db.setTransactionSuccessful()
                    events
                } finally {
                    db.endTransaction()
                }
            }
            3 -> {
                val store = target as EventStore as SQLiteEventStore
                // Cutoff time: for example, now = 100000 ms and cleanUpAgeMs = 40000 gives a
                // cutoff of 60000, so rows with timestamp_ms below 60000 are counted and then
                // deleted.
                val timestamp = store.clock.getTime() - store.config.cleanUpAgeMs
                val db = store.getDatabase()
                db.beginTransaction()
                try {
                    val count: Int
                    val args = arrayOf<String>(timestamp.toString())
                    // Per transport, the number of rows older than the cutoff is recorded as
                    // MESSAGE_TOO_OLD drops. This happens in the same transaction as the delete,
                    // so the recorded counts match the rows removed.
                    db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args,
                    ).use { cursor ->
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val countString = cursor.getString(1)
                            store.recordDroppedEvent(count, DropReason.MESSAGE_TOO_OLD, countString)
                        }
                    }
                    // The result of execute for kind 3 is the number of rows deleted.
                    count = db.delete("events", "timestamp_ms < ?", args)
                    db.setTransactionSuccessful()
                    count
                } finally {
                    db.endTransaction()
                }
            }
            4 -> {
                val uploader = target as Uploader
                val store = uploader.metricsStore as SQLiteEventStore
                val database = store.getDatabase()
                database.beginTransaction()
                try {
                    // Clears the dropped-event counts and stamps the upload time in one
                    // transaction, so neither change stays on its own if the other throws.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                val initializer = target as WorkInitializer
                // The stored contexts are loaded inside a transaction, and each one is passed to
                // the scheduler with the arguments 1 and false.
                val contexts = (initializer.store as SQLiteEventStore).inTransaction(IndexedFunction(29))
                val iterable = contexts as Iterable<TransportContext>
                for (context in iterable) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                null
            }
        }
    }

    @Throws(IOException::class)
    fun send(request: HttpRequest): HttpResponse {
        val backend = target as CctTransportBackend
        val url = request.url as URL
        val s = LogUtil.tag("CctTransportBackend")
        if (Log.isLoggable(s, 4)) {
            Log.i(s, String.format("Making request to: %s", *arrayOf(url)))
        }
        val connection = url.openConnection() as HttpURLConnection
        // Connect timeout is 30 seconds. The read timeout comes from the backend.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backend.readTimeout)
        connection.setDoOutput(true)
        // Automatic redirects are off, so 301, 302 and 307 reach the code below and are returned
        // to the caller.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty(
            "User-Agent",
            "datatransport/3.3.0 android/"
        )
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val obj = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (obj != null) {
            connection.setRequestProperty("X-Goog-Api-Key", obj as String)
        }
        try {
            // Closing the gzip stream through use writes its trailer before the response is read.
            // Without it, the body would be cut off.
            connection.outputStream.use { outputStream1 ->
                GZIPOutputStream(outputStream1).use { outputStream ->
                    val encoder: DataEncoder = backend.dataEncoder
                    val requestBody = request.requestBody as LogRequestBatch
                    val writer = BufferedWriter(OutputStreamWriter(outputStream))
                    val config = encoder.config as JsonEncoderConfig
                    val encoderContext = JsonEncoderContext(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    // Streams the batch straight into the compressed output through a JSON context
                    // built from the encoder's config.
                    encoderContext.add(requestBody)
                    encoderContext.finish()
                    encoderContext.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            LogUtil.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            LogUtil.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            LogUtil.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            LogUtil.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
            return HttpResponse(400, null, 0L)
        }
        val responseCode = connection.responseCode
        val s1 = LogUtil.tag("CctTransportBackend")
        if (Log.isLoggable(s1, 4)) {
            Log.i(s1, String.format("Status Code: %d", responseCode))
        }
        LogUtil.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        LogUtil.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Any status other than the three redirects and 200 returns only its code, with a delay of
        // zero.
        return if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                HttpResponse(responseCode, null, 0L)
            } else {
                connection.inputStream.use { inputStream1 ->
                    val inputStream =
                        if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream1)
                        } else {
                            inputStream1
                        }
                    inputStream.use { stream ->
                        val logResponse = LogResponse.fromJson(BufferedReader(InputStreamReader(stream)))
                        val nextRequestMillis = logResponse.nextRequestMillis
                        HttpResponse(responseCode, null, nextRequestMillis)
                    }
                }
            }
        } else {
            // Redirects return the Location header as the new URL, with a delay of zero.
            val headerField = connection.getHeaderField("Location")
            val redirectUrl = URL(headerField)
            HttpResponse(responseCode, redirectUrl, 0L)
        }
    }

    /**
     * Runs when the task finishes, whether it succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            7 -> {
                IntentTracker.onIntentHandled(target as Intent)
            }
            8 -> {
                val holder = target as TaskResultHolder
                // trySetResult does not throw if the source already has a result, so repeated
                // completion is harmless.
                holder.completionSource.trySetResult(null)
            }
            else -> {
                val future = target as ScheduledFuture<*>
                // cancel(false) does not interrupt the scheduled work if it is already running.
                future.cancel(false)
            }
        }
    }

    /**
     * The error text is the exception's localized message, or "Something Went Wrong" when that
     * message is null.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            17 -> {
                val handler = target as ResultHandler
                val success = false
                val err = e.localizedMessage
                handler.invoke(success, if (err == null) "Something Went Wrong" else err, null)
            }
            else -> {
                val callback = target as TernaryCallback
                // A ServiceException with code UNAVAILABLE is reported as a missing connection
                // instead of its own message.
                if (e is ServiceException && e.code == ServiceErrorCode.UNAVAILABLE) {
                    callback.invoke(false, false, "No internet connection")
                } else {
                    val msg = e.localizedMessage
                    callback.invoke(false, false, if (msg == null) "Something Went Wrong" else msg)
                }
            }
        }
    }

    /**
     * Every kind forwards the result unchanged. Kinds differ only in the callback type the target
     * is cast to.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            16, 20 -> {
                val handler = target as SuccessHandler
                handler.invoke(o)
            }
            18, 23, 25, 26 -> {
                val callback = target as ListenerCallback
                callback.invoke(o)
            }
            19, 24 -> {
                val callback = target as ActionCallback
                callback.invoke(o)
            }
            22 -> {
                val callback = target as IndexedCallback
                callback.invoke(o)
            }
            else -> {
                val callback = target as DefaultCallback
                callback.invoke(o)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            6 -> {
                target as ComponentContext
                // getResult rethrows an IOException the task failed with. A null bundle is treated
                // as the service being unavailable.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Lookup order: registration_id, then unregistered. Either value is returned as
                // is. If both are missing, error decides the exception: "RST" maps to
                // INSTANCE_ID_RESET, any other non-null error becomes the message, and no error
                // logs the bundle and throws SERVICE_NOT_AVAILABLE.
                var string: String? = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
            else -> {
                val latch = target as CountDownLatch
                // Releases anyone waiting on the latch once the task finishes. The continuation's
                // result is null.
                latch.countDown()
                null
            }
        }
    }

    /**
     * The container is only type-checked. The returned task is already complete and holds the
     * stored ConfigResult, whatever the input.
     */
    override fun then(o: Any?): Task<Any?> {
        val configResult = target as ConfigResult
        o as ConfigContainer
        return Tasks.forResult(configResult)
    }
}
