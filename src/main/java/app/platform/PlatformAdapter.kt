/*
 * Gathers many unrelated roles in one class. The Int kind is fixed when the object is built, and
 * the delegate field holds the object that role works on. Most methods cast delegate to the one
 * type they need, so a method only works on an instance built for its role; on any other the cast
 * fails. The kind-only constructor creates an empty default delegate for containers such as the
 * change map, the migration map, the node set and the executor, while the other constructors set
 * both kind and delegate. Only toString and provide branch on kind after construction.
 */
package app.platform

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderCompat
import android.content.ClipData
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import appupdate.ListenerRegistry
import appupdate.UpdateModule
import asserts.Assert
import checks.ResultChecks
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import compat.ContextHelper
import coroutines.TaskContinuation
import crypto.EngineSource
import crypto.EngineWrapper
import contentinfo.PlatformContentInfo
import datastore.BackingStore
import datastore.ValueStore
import definitions.Definition
import fido.FidoClient
import fido.TaskResultCallback
import fidomodel.RequestOptions
import flow.ValueFlow
import fragments.FragmentHostActivity
import fragments.FragmentRegistry
import fragments.LaunchedInfo
import inject.Factory
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import javax.crypto.NoSuchPaddingException
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext
import keyboard.KeyboardControllerBase
import loading.LoadCallable
import migration.SchemaMigration
import playcore.LazyProvider
import preconditions.Preconditions
import provider.InstanceProvider
import recycler.BoundsCallback
import recycler.ItemLayoutManager
import recycler.ItemLayoutParams
import registry.DefinitionRegistry
import result.ActivityResultData
import result.ResultCallback
import supply.ValueSupplier
import text.TextJoin
import textunit.TextUnitBits
import textunit.UnitTypeBits
import transport.EventSchemaManager
import uinode.NodeComparators
import uinode.SortedNodeSet
import uinode.UiNode
import viewchanges.ChangeType
import viewchanges.DocumentChange
import viewcompat.ContentInfoApi31
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoWrapper
import viewcompat.KeyboardControllerApi30

/**
 * Multi-purpose adapter; [kind] selects which role an instance plays and [delegate]
 * holds the object that role works on.
 */
open class PlatformAdapter : BoundsCallback, Factory, ContentInfoBuilder, LazyProvider, ValueStore, EngineSource,
        OnCompleteListener<Any?>, RemoteCall<Any?, Any?>, ValueSupplier, ResultCallback {
    /**
     * Set once by a constructor; only toString (kind 15) and provide (kind 8) read it after that.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable, so it can be replaced after construction, but it must keep the type that
     * the role's methods cast it to.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Leaves delegate null; it has to be assigned from outside before any method that casts it is
     * called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Only the options are kept; accept later casts delegate back to RequestOptions, and the
     * client argument is not stored.
     */
    constructor(client: FidoClient, options: RequestOptions) {
        kind = 25
        delegate = options
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Each listed kind gets its own empty default delegate, and any other kind (0 or 8, for
     * example) gets a HashSet. Kind 4 feeds addMigrations, 6 feeds submitLoad, 14 feeds addChange,
     * 15 feeds add and remove, and 20 feeds register.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> delegate = LinkedHashMap<Any?, Any?>()
            6 -> delegate = Executors.newSingleThreadExecutor()
            13 -> {
                // Both node providers are given this adapter, so a subclass that overrides the
                // open accessibility methods below hands them its own object.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = NodeProviderApi26(this)
                } else {
                    delegate = NodeProviderCompat(this)
                }
            }
            14 -> delegate = TreeMap<Any?, Any?>()
            15 -> delegate = SortedNodeSet(NodeComparators.depthOrder)
            20 -> delegate = DefinitionRegistry()
            else -> delegate = HashSet<Any?>()
        }
    }

    /**
     * Kind 11 holds a keyboard controller; on API 30 and above the newer controller also gets its
     * view field set explicitly.
     */
    constructor(view: View) {
        kind = 11
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardControllerApi30(view, 5)
            controller.view = view
            delegate = controller
        } else {
            delegate = KeyboardControllerBase(view, 5)
        }
    }

    /**
     * Kind 29 keeps the preferences as delegate; the rest of this constructor only checks for the
     * backup marker file and may clear those preferences.
     */
    constructor(context: Context) {
        kind = 29
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        delegate = sharedPreferences
        val noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // A missing marker file means the app data was restored from a backup, so stale state is cleared.
        if (!file.exists()) {
            try {
                // createNewFile returns false when the file already exists, so only the call that
                // actually creates the marker can clear the preferences.
                if (file.createNewFile()) {
                    // Reading and clearing the preferences both lock on this adapter.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit writes synchronously, so the preferences are already empty
                            // when the constructor returns.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                // A failed create is only logged, and only when debug logging is enabled; the
                // preferences stay as they were and the marker is still missing, so the next
                // construction tries again.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Kind 10 holds a platform ContentInfo.Builder; build and the three setters below all cast
     * delegate to that builder.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 10
        delegate = ContentInfoApi31.createBuilder(data, flags)
    }

    /**
     * Returns delegate unchanged for every kind.
     */
    override fun supply(): Any? = delegate

    /**
     * Needs the kind-25 constructor's options. The TaskCompletionSource is wrapped in a
     * TaskResultCallback before the call is passed on, so the callback's outcome is what settles
     * the task.
     */
    override fun accept(client: Any?, source: TaskCompletionSource<Any?>) {
        val options = delegate as RequestOptions
        val fidoClient = client as zzp
        val callback = TaskResultCallback(source)
        (fidoClient.service as zzs).zzc(callback, options)
    }

    /**
     * The left edge is moved outward past the decoration inset and the margin; for example left
     * 100, decor inset 8 and margin 4 give 88. The layout params must be ItemLayoutParams.
     */
    override fun leftInset(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.left - (view.layoutParams as ItemLayoutParams).decorInsets.left - layoutParams.leftMargin
    }

    /**
     * The right edge is moved outward in the same way: right 300, decor inset 8 and margin 4 give
     * 312.
     */
    override fun rightInset(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return view.right + (view.layoutParams as ItemLayoutParams).decorInsets.right + layoutParams.rightMargin
    }

    override fun parentStart(): Int = (delegate as ItemLayoutManager).getPaddingLeft()

    /**
     * The usable end is the width minus the right padding: width 1080 with padding 16 gives 1064.
     */
    override fun parentEnd(): Int {
        val manager = delegate as ItemLayoutManager
        return manager.width - manager.getPaddingRight()
    }

    override fun childAt(index: Int): View? = (delegate as ItemLayoutManager).getChildAt(index)

    override fun build(): ContentInfoWrapper {
        return ContentInfoWrapper(PlatformContentInfo((delegate as ContentInfo.Builder).build()))
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi31.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi31.setFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi31.setExtras(delegate as ContentInfo.Builder, extras)
    }

    /**
     * Delegate must be a FragmentRegistry. Each result is paired with the oldest pending launch
     * taken from the front of the queue, and that entry is removed even when no fragment matches
     * it.
     */
    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResultData
        val registry = delegate as FragmentRegistry
        val info = registry.launchedIntentSenders.pollFirst() as LaunchedInfo?
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = info.who
        val requestCode = info.requestCode
        val fragment = registry.fragmentStore.findFragmentByWho(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment $who")
            return
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    /**
     * Tries each named security provider in the order listed and returns the first engine that
     * builds; exceptions from these attempts are caught and skipped.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createEngine(): Any? {
        val engine = delegate as EngineWrapper
        val names = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<Provider>()
        var index = 0
        // Providers that are not installed are left out, so the list holds zero, one or two
        // entries.
        for (i in 0 until 2) {
            val provider = Security.getProvider(names[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        val size = providers.size
        var firstError: Exception? = null
        while (index < size) {
            val provider = providers[index]
            index++
            try {
                return engine.create(provider)
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        // If no provider is installed or every attempt threw, it falls back to create(null), and
        // any exception from that call reaches the caller.
        return engine.create(null)
    }

    /**
     * Each call builds a new EventSchemaManager from the context that the InstanceProvider
     * supplies.
     */
    override fun get(): Any? {
        val context = (delegate as InstanceProvider).get() as Context
        return EventSchemaManager(context, "com.google.android.datatransport.events", EventSchemaManager.schemaVersion)
    }

    override val data: ValueFlow
        get() = (delegate as BackingStore).data

    /**
     * Forwards to the backing store, wrapping the transform in a new lambda.
     */
    override suspend fun update(transform: suspend (Any?) -> Any?): Any? {
        return (delegate as BackingStore).update { transform(it) }
    }

    /**
     * Only attached nodes belong in the depth-sorted set; an unattached one is reported through
     * Preconditions.illegalState before the insert.
     */
    fun add(node: UiNode) {
        if (!node.isAttached()) {
            Preconditions.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (delegate as SortedNodeSet).add(node)
    }

    fun remove(node: UiNode): Boolean {
        if (!node.isAttached()) {
            Preconditions.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whatever the set's remove reports, so false means the node was not there.
        return (delegate as SortedNodeSet).remove(node)
    }

    /** Merges a new change for a document with the change already recorded for it. */
    @Suppress("UNCHECKED_CAST")
    fun addChange(change: DocumentChange) {
        val document = change.document
        val key = document.key
        // A TreeMap from the kind-14 constructor, so entries stay sorted by document key; a
        // document has at most one net change.
        val changes = delegate as TreeMap<Any?, Any?>
        val previous = changes[key] as DocumentChange?
        if (previous == null) {
            changes[key] = change
            return
        }
        val oldType = previous.type
        val newType = change.type
        // A recorded METADATA change gives way to any later change except ADDED.
        if (newType != ChangeType.ADDED && oldType == ChangeType.METADATA) {
            changes[key] = change
            return
        }
        // METADATA after ADDED or MODIFIED keeps the old type but takes the newer document; ADDED
        // then METADATA stays ADDED.
        if (newType == ChangeType.METADATA && oldType != ChangeType.REMOVED) {
            changes[key] = DocumentChange(oldType, document)
            return
        }
        if (newType == ChangeType.MODIFIED && oldType == ChangeType.MODIFIED) {
            changes[key] = DocumentChange(ChangeType.MODIFIED, document)
            return
        }
        // ADDED then MODIFIED stays ADDED with the latest document.
        if (newType == ChangeType.MODIFIED && oldType == ChangeType.ADDED) {
            changes[key] = DocumentChange(ChangeType.ADDED, document)
            return
        }
        // ADDED then REMOVED cancels out, so the key disappears.
        if (newType == ChangeType.REMOVED && oldType == ChangeType.ADDED) {
            changes.remove(key)
            return
        }
        // MODIFIED then REMOVED keeps the previously recorded document rather than the new one.
        if (newType == ChangeType.REMOVED && oldType == ChangeType.MODIFIED) {
            changes[key] = DocumentChange(ChangeType.REMOVED, previous.document)
            return
        }
        // Only REMOVED then ADDED gets past this point; other pairs such as ADDED then ADDED,
        // REMOVED then METADATA or METADATA then ADDED fail here.
        if (newType != ChangeType.ADDED || oldType != ChangeType.REMOVED) {
            throw Assert.fail("Unsupported combination of changes %s after %s", newType, oldType)
        }
        // REMOVED then ADDED turns into a single MODIFIED with the new document.
        changes[key] = DocumentChange(ChangeType.MODIFIED, document)
    }

    /**
     * Default accessibility hooks add no extra data, return no node or focus, and handle no
     * action; subclasses override them.
     */
    open fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    open fun createAccessibilityNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    open fun findFocus(focus: Int): NodeInfo? {
        return null
    }

    open fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Delegate is the kind-4 LinkedHashMap, which maps a start version to a TreeMap from end
     * version to migration. For example, 1→2 and 1→3 both go under key 1, sorted by end.
     */
    @Suppress("UNCHECKED_CAST")
    fun addMigrations(vararg migrations: SchemaMigration) {
        for (migration in migrations) {
            val start = migration.startVersion
            val end = migration.endVersion
            val byStart = delegate as LinkedHashMap<Any?, Any?>
            val startKey: Int = start
            var existing = byStart[startKey]
            if (existing == null) {
                existing = TreeMap<Any?, Any?>()
                byStart[startKey] = existing
            }
            val byEnd = existing as TreeMap<Any?, Any?>
            // A second migration with the same start and end replaces the first, with a warning.
            if (byEnd.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + byEnd[end] + " with " + migration)
            }
            byEnd[end] = migration
        }
    }

    /**
     * Delegate must be a TaskContinuation. An exception is checked first and resumes with failure;
     * a cancelled task with no exception cancels the continuation; otherwise the task's result
     * resumes it.
     */
    override fun onComplete(task: Task<Any?>) {
        val continuation = delegate as TaskContinuation
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure<Any?>(exception))
    }

    /**
     * Delegate must be a JsonEncoderConfig; each call uses a fresh encoder context and
     * StringWriter.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = delegate as JsonEncoderConfig
            val context = JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            context.add(value)
            context.close()
            // Flushing pushes buffered output into the StringWriter before it is read.
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // Whatever was written before the failure is returned.
        }
        return writer.toString()
    }

    /**
     * This and writeFloat write to the Parcel held in delegate.
     */
    fun writeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /** Writes the unit type (0 unspecified, 1 sp, 2 em) and, unless unspecified, the value. */
    fun writeTextUnit(textUnit: Long) {
        val type = TextUnitBits.typeOf(textUnit)
        val unspecified = UnitTypeBits.matches(type, 0L)
        var code = 0
        if (!unspecified) {
            if (UnitTypeBits.matches(type, 4294967296L)) {
                code = 1
            } else if (UnitTypeBits.matches(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        // The float follows the type byte only when the type is not unspecified, so a reader must
        // expect the value only in that case.
        if (!UnitTypeBits.matches(TextUnitBits.typeOf(textUnit), 0L)) {
            writeFloat(TextUnitBits.valueOf(textUnit))
        }
    }

    /**
     * Kind 15 prints the node set's contents; every other kind uses the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            15 -> (delegate as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Delegate must be an ExecutorService; kind 6 supplies a single-thread executor, so loads run
     * one at a time in the order submitted. The returned FutureTask lets the caller wait for the
     * result.
     */
    fun submitLoad(context: Context, name: String, callback: PlatformAdapter): FutureTask<Any?> {
        val callable = LoadCallable(context, name, callback, 0)
        val task = FutureTask<Any?>(callable)
        (delegate as ExecutorService).execute(task)
        return task
    }

    fun noteStateNotSaved() {
        (delegate as FragmentHostActivity).fragments.noteStateNotSaved()
    }

    /**
     * The registry's add result is passed to ResultChecks.ensure.
     */
    fun register(definition: Definition) {
        ResultChecks.ensure((delegate as DefinitionRegistry).add(definition))
    }

    /**
     * Delegate must be a RecyclerView. The child's animation is cleared before removal; if there
     * is no child at that index, removeViewAt is still called.
     */
    fun removeViewAt(index: Int) {
        val recyclerView: ViewGroup = delegate as RecyclerView
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            RecyclerView.getChildViewHolderInt(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * For kind 8, delegate is another adapter whose delegate is an UpdateModule, and each call
     * returns a new ListenerRegistry. Every other kind returns the UpdateModule's context
     * directly.
     */
    override fun provide(): Any? {
        when (kind) {
            8 -> {
                val context = ((delegate as PlatformAdapter).delegate as UpdateModule).context
                TextJoin.build("UID: [", android.os.Process.myUid(), "]  PID: [", android.os.Process.myPid(), "] ") + "AppUpdateListenerRegistry"
                IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                val registry = ListenerRegistry()
                HashSet<Any?>()
                context.applicationContext
                return registry
            }
            else -> return (delegate as UpdateModule).context
        }
    }

    companion object {
        /**
         * Volatile, so a value written on one thread is seen by the others; nothing in this class
         * assigns it.
         */
        @JvmField
        @Volatile
        var instance: PlatformAdapter? = null
    }
}
