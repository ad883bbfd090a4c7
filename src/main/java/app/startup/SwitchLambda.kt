/*
 * Bundles many unrelated one-argument callbacks behind one function type. The integer kind picks a
 * branch in invoke, and each branch casts the two captured values and the call argument to the
 * types it expects. The branches cover navigation setup, an in-app review flow, Firestore app
 * deletion and the matching UI state update, Compose layout and graphics-layer updates, semantics
 * setup, accessibility listener registration, font resolution and caching, channel cancellation,
 * scheduler shutdown and a Firebase user refresh. Some branches build or call other SwitchLambda
 * instances: kind 18 creates a kind 19 drawer, and kind 3 calls a SwitchLambda it captured. Most
 * branches return Unit; kinds 11, 18 and 22 return a value built inside the branch.
 */
package app.startup

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import app.actions.ExpandAction
import app.animation.AnimatedValue
import app.briralix.AppListCallback
import app.briralix.BriraLixRepositoryImpl
import app.briralix.DeleteAppFailureListener
import app.briralix.FailureHandler
import app.briralix.ResultFailureListener
import app.nav.routes.AuthState
import app.auth.AuthStateSpec
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.ReloadAppsTask
import app.collection.ObjectSet
import app.common.ResultHolder
import app.common.ReviewClient
import app.compat.ListenerCompat
import app.dispatchers.HandlerDispatcher
import app.draw.CacheDrawScope
import app.effects.DisposeLambda
import app.firebase.UserRefreshCallback
import app.firebase.internal.FirebaseUserImpl
import app.firestore.DataSnapshot
import app.firestore.QueryResult
import app.focus.FocusController
import app.font.AsyncFontListLoader
import app.font.AsyncFontLoadTask
import app.font.AsyncTypefaceResult
import app.font.CachedTypeface
import app.font.DefaultFontFamily
import app.font.DispatchLambda
import app.font.FontListFamily
import app.dispatch.FontRequest
import app.font.FontResolver
import app.dispatch.FontWeight
import app.font.GenericFontFamily
import app.font.ImmutableTypefaceResult
import app.font.PlatformTypefaces
import app.font.TypefaceCacheKey
import app.font.TypefaceResult
import app.font.resource.FontResource
import app.foundation.DrawBlockLambda
import app.geometry.Offset
import app.gestures.Orientation
import app.graphics.GraphicsLayerScope
import app.graphics.LayoutMeasure
import app.graphics.Outline
import app.graphics.draw.DrawScope
import app.image.ImageErrorLogger
import app.listeners.SuccessListenerWrapper
import app.maker.state.BriraLixState
import app.ui2.ColorStateWrapper
import app.material.DropdownState
import app.ui2.LayoutHelper
import app.material.ScaleDefaults
import app.material.TopBarScrollBehavior
import app.ui2.ViewHolder
import app.material.internal.AccessibilityCompat
import app.material.internal.AccessibilityObserver
import app.material.internal.InsetsHolder
import app.nav.routes.MainRoute
import app.nav.routes.MainRouteSpec
import app.navigation.NavContentLambda
import app.navigation.NavGraphRoutes
import app.node.LayoutCoordinates
import app.platform.FocusOwner
import app.review.ReviewResultReceiver
import app.review.ReviewToken
import app.review.ReviewTokenImpl
import app.runnable.ResumeTask
import app.runtime.CompositionRecorder
import app.runtime.CompositionScheduler
import app.runtime.IntValueState
import app.runtime.SchedulerState
import app.semantics.ActionBlock
import app.semantics.ActionKeys
import app.semantics.SemanticsConfig
import app.semantics.SemanticsKeys
import app.semantics.SemanticsSetters
import app.synthesis.TypefaceSynthesis
import app.startup.ActionLambda
import app.tasks.ResultLambda
import app.ui.detail.ClickWrapper
import app.unit.Density
import app.unit.Dp
import app.unit.IntSize
import com.obvabex.briralix.MainActivity
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ChannelCancellation
import io.ktor.utils.io.ChannelWriter
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Shared callback whose behaviour is selected by [kind]; [first] and [second] hold the captured values.
 */
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds kind 17, with the scale state captured as first and the offset state as second. A
     * kind and its captured types must stay paired, because a mismatch only shows up as a
     * ClassCastException when the callback runs.
     */
    constructor(
        defaults: ScaleDefaults,
        scaleState: AnimatedValue,
        offsetState: MutableState<*>
    ) : this(17, scaleState, offsetState)

    /**
     * Builds kind 10, with the dropdown state captured as first and the focus owner as second. The
     * semantics branch later turns this pair into a click action.
     */
    constructor(
        enabled: Boolean,
        title: String,
        openLabel: String,
        closeLabel: String,
        dropdownState: DropdownState,
        focusOwner: FocusOwner
    ) : this(10, dropdownState, focusOwner)

    /**
     * Any kind without its own branch falls through to the Firebase user refresh below, negative
     * kinds included. A wrong kind therefore fails as a cast of first to FirebaseUser, not as an
     * unknown-kind error.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 fills the navigation graph. The call argument is the NavGraphBuilder, first is
        // the scaffold padding and second is the activity.
        0 -> {
            val innerPadding = first as PaddingValues
            val activity = second as MainActivity
            val graph = value as NavGraphBuilder
            val googleAuthUiClient = activity.googleAuthUiClient
            val authModifier = Modifier.padding(innerPadding)
            // The auth route also gets the activity's Google auth client. Both routes build their
            // own modifier from the same inner padding, so content on either route gets the same
            // insets.
            NavGraphRoutes.addRoute(
                graph,
                AuthState::class,
                AuthStateSpec,
                NavContentLambda(3, googleAuthUiClient, authModifier)
            )
            val mainModifier = Modifier.padding(innerPadding)
            NavGraphRoutes.addRoute(
                graph,
                MainRoute::class,
                MainRouteSpec,
                DispatchLambda(mainModifier, 3)
            )
            Unit
        }

        // Kind 1 runs the in-app review for the given token and reports completion back to the
        // activity, whichever path produces the task.
        1 -> {
            val reviewClient = first as ReviewClient
            val mainActivity = second as MainActivity
            val reviewToken = value as ReviewToken
            val activity: Activity = mainActivity.activity
            val reviewData = reviewToken as ReviewTokenImpl
            val task: Task<Any?>
            // A no-op token gets a task that has already completed with a null result. The success
            // listener below still runs, but no dialog activity is started.
            if (reviewData.isNoOp) {
                task = Tasks.forResult<Any?>(null)
            } else {
                // Otherwise the token's confirmation intent goes to the wrapper activity, together
                // with the caller's current system UI visibility under window_flags.
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewData.confirmationIntent)
                intent.putExtra(
                    "window_flags",
                    activity.window.decorView.windowSystemUiVisibility
                )
                // The returned task belongs to this completion source, so it stays pending until
                // the source is completed. The only holder of the source is the result receiver,
                // which runs on the review client's handler.
                val source = TaskCompletionSource<Any?>()
                val handler = reviewClient.handler as Handler
                intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                activity.startActivity(intent)
                task = source.task
            }
            // Success goes to ReviewCompletionListener for the activity, and failure goes to
            // TaskFailureLogger. A failed review therefore never surfaces as an exception in this
            // branch.
            task.addOnSuccessListener(ActionLambda(ReviewCompletionListener(mainActivity), 2))
                .addOnFailureListener(TaskFailureLogger(1))
            Unit
        }

        // Kind 2 builds an image reformat error message. formatRef.element must hold a String, or
        // the cast fails before anything is logged.
        2 -> {
            val logger = first as ImageErrorLogger
            val formatRef = second as Ref.ObjectRef<*>
            val s = value as String
            // For example, a format of png and a message of timeout produce "Failed to reformat
            // image (png): timeout".
            logger.invoke("Failed to reformat image (" + (formatRef.element as String) + "): " + s)
            Unit
        }

        // Kind 3 deletes the app document that a query found and reports a Boolean to onCompleted.
        // onCompleted is itself a SwitchLambda, so that Boolean reaches whichever branch that
        // instance was built with.
        3 -> {
            val onCompleted = first as SwitchLambda
            val repo = second as BriraLixRepositoryImpl
            // Only the first matching document is used, and any further matches are ignored. Its
            // id is the last segment of its path, so a path of apps/abc123 gives abc123.
            val snapshot = (value as QueryResult).documents.firstOrNull() as DataSnapshot?
            val docId = if (snapshot != null) snapshot.key.path.lastSegment() else null
            Log.d("BriraLixRepositoryImpl", "deleteApp: document id:$docId")
            // An empty query result means there is nothing to delete, so false is reported without
            // any Firestore call.
            if (docId == null) {
                onCompleted.invoke(false)
            } else {
                // The delete targets the apps collection. Both outcomes are routed to wrappers
                // around the same onCompleted: ResultLambda kind 9 for success and
                // DeleteAppFailureListener for failure.
                repo.firestore
                    .collection("apps")
                    .document(docId)
                    .delete()
                    .addOnSuccessListener(
                        ActionLambda(ResultLambda(onCompleted, 9), 10)
                    )
                    .addOnFailureListener(DeleteAppFailureListener(onCompleted, 0))
            }
            Unit
        }

        // Kind 4 does the same lookup and delete as kind 3, but reports through a
        // DeleteAppCallback that takes a Boolean and a message. The not-found case passes the
        // message "Unable to delete the app".
        4 -> {
            val repo = first as BriraLixRepositoryImpl
            val callback = second as DeleteAppCallback
            // With no document, the callback gets false without touching Firestore.
            val docId = ((value as QueryResult).documents.firstOrNull() as DataSnapshot?)?.key?.path?.lastSegment()
            if (docId == null) callback.invoke(false, "Unable to delete the app") else repo.firestore
                .collection("apps")
                .document(docId)
                .delete()
                .addOnSuccessListener(
                    ActionLambda(ResultLambda(callback, 11), 14)
                )
                .addOnFailureListener(ResultFailureListener(callback, 1))
            Unit
        }

        // Kind 5 stores one half of a packed IntSize into an int state, picking the half by
        // orientation.
        5 -> {
            val orientation = first as Orientation
            val sizeState = second as IntValueState
            val size = value as IntSize
            // Vertical reads the low 32 bits and horizontal reads the high 32 bits. For example, a
            // packed value of 0x00000064000000C8 stores 200 for Vertical and 100 for Horizontal.
            val coord = when (orientation) {
                Orientation.Vertical -> size.packedValue and 0xFFFFFFFFL
                Orientation.Horizontal -> size.packedValue shr 32
            }
            sizeState.intValue = coord.toInt()
            Unit
        }

        // Kind 6 takes the low 32 bits of the coordinates' size as a pixel count. It converts that
        // count with the captured density and publishes the result as a Dp in the state.
        6 -> {
            val densityOwner = first as Density
            val heightState = second as MutableState<Any?>
            val coordinates = value as LayoutCoordinates
            val height = densityOwner.toDp((coordinates.size and 0xFFFFFFFFL).toInt())
            heightState.value = Dp(height)
            Unit
        }

        // Kind 7 multiplies the two animatables into a single factor that drives both scale axes
        // and alpha. For example, an entry scale of 0.5 and an app scale of 0.8 give 0.4 for all
        // three, and either one at 0 hides the layer completely.
        7 -> {
            val appScale = first as Animatable<*, *>
            val entryScale = second as Animatable<*, *>
            val scope = value as GraphicsLayerScope
            val appScaleValue = (appScale.value as Number).toFloat()
            val scale = (entryScale.value as Number).toFloat() * appScaleValue
            scope.scaleX = scale
            scope.scaleY = scale
            scope.alpha = scale
            Unit
        }

        // Kind 8 fades and slides the layer. Alpha is the app scale times the visibility, and
        // translationY is (1 - app scale) * 50. For example, an app scale of 0.6 with visibility 1
        // gives alpha 0.6 and a 20 unit downward offset; at a scale of 1 the offset is 0.
        8 -> {
            val appScale = first as Animatable<*, *>
            val visibility = second as State<*>
            val scope = value as GraphicsLayerScope
            val visibilityValue = (visibility.value as Number).toFloat()
            scope.alpha = (appScale.value as Number).toFloat() * visibilityValue
            scope.translationY = (1.0f - (appScale.value as Number).toFloat()) * 50.0f
            Unit
        }

        // Kind 9 ignores its argument and removes every pending post of the captured ResumeTask
        // from the dispatcher's handler. If nothing was posted, Handler.removeCallbacks does
        // nothing.
        9 -> {
            val dispatcher = first as HandlerDispatcher
            val block = second as ResumeTask
            dispatcher.handler.removeCallbacks(block)
            Unit
        }

        // Kind 10 sets the role as the raw id 6 and installs a click action with no label. The
        // action expands through the captured dropdown state and focus owner.
        10 -> {
            val dropdownState = first as DropdownState
            val focusOwner = second as FocusOwner
            val semantics = value as SemanticsConfig
            SemanticsSetters.setRole(semantics, 6)
            val action = ExpandAction(dropdownState, focusOwner)
            semantics.set(ActionKeys.onClick, ActionBlock(null, action))
            Unit
        }

        // Kind 11 ignores its argument and returns a DisposeLambda that wraps a ViewHolder for the
        // view and callback. The caller has to keep that return value for disposal, unlike most
        // kinds, which return Unit.
        11 -> {
            val view = first as View
            val dispatch = second as () -> Any?
            val holder = ViewHolder(view, dispatch)
            DisposeLambda(holder, 8)
        }

        // Kind 12 scales the top bar layer from the progress animatable. It anchors the transform
        // vertically at (heightOffset + height) / height.
        12 -> {
            val scrollBehavior = first as TopBarScrollBehavior
            val progress = second as Animatable<*, *>
            val drawScope = value as GraphicsLayerScope
            val heightOffset = scrollBehavior.state.heightOffset.floatValue
            // The layer height is stored as float bits in the low 32 bits of the packed size, so
            // it is read back with Float.fromBits and not as an integer.
            val height = Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt())
            // A NaN value or a zero height would give a NaN or infinite origin, so in those cases
            // the frame skips the scale and origin updates entirely. For example, a heightOffset
            // of -20 and a height of 100 give an origin y of 0.8.
            if (!heightOffset.isNaN() && !height.isNaN() && height != 0f) {
                val progressValue = (progress.value as Number).toFloat()
                drawScope.scaleX = LayoutHelper.scaleX(drawScope, progressValue)
                drawScope.scaleY = LayoutHelper.scaleY(drawScope, progressValue)
                drawScope.transformOrigin = Outline.transformOrigin(0.5f, (heightOffset + height) / height)
            }
            Unit
        }

        // Kind 13 gives the node a traversal index of 1.0, uses the label as its content
        // description, and adds an unlabeled click action that wraps onClick.
        13 -> {
            val label = first as String
            val onClick = second as () -> Any?
            val semantics = value as SemanticsConfig
            val traversalIndexKey = SemanticsKeys.traversalIndex
            traversalIndexKey.setValue(semantics, 1.0f)
            SemanticsSetters.setContentDescription(semantics, label)
            semantics.set(ActionKeys.onClick, ActionBlock(null, ClickWrapper(onClick, 1)))
            Unit
        }

        // Kind 14 publishes the content insets minus the insets already consumed, which arrive as
        // the call argument. A parent that consumes more insets leaves less in the holder.
        14 -> {
            val insetsHolder = first as InsetsHolder
            val contentInsets = second as WindowInsets
            val consumedInsets = value as WindowInsets
            insetsHolder.insets.value = contentInsets.exclude(consumedInsets)
            Unit
        }

        // Kind 15 forwards the text together with the checked state read at call time. The state
        // must hold a Boolean, or the cast fails before dispatch runs.
        15 -> {
            val dispatch = first as (Any?, Any?) -> Any?
            val checkedState = second as MutableState<*>
            val text = value as String
            val checked = checkedState.value as Boolean
            dispatch(text, checked)
            Unit
        }

        // Kind 16 acts only on ON_RESUME and leaves other lifecycle events untouched. Each current
        // value is copied into state before its listener is added, so the state is correct even
        // before the first change callback arrives.
        16 -> {
            val observer = first as AccessibilityObserver
            val manager = second as AccessibilityManager
            if (value as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                observer.enabledState.value = manager.isEnabled
                manager.addAccessibilityStateChangeListener(observer)
                // Touch exploration tracking is optional, and a null observer skips both its
                // snapshot and its listener.
                val touchObserver = observer.touchExplorationObserver
                if (touchObserver != null) {
                    touchObserver.enabledState.value = manager.isTouchExplorationEnabled
                    manager.addTouchExplorationStateChangeListener(touchObserver)
                }
                // Switch access and voice access states are only read and subscribed on API 33 and
                // later. On older devices those states keep whatever value they already had.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesObserver = observer.servicesObserver
                    if (servicesObserver != null) {
                        servicesObserver.switchAccessState.value =
                            AccessibilityObserver.isSwitchAccessEnabled(manager)
                        servicesObserver.voiceAccessState.value =
                            AccessibilityObserver.isVoiceAccessEnabled(manager)
                        AccessibilityCompat.addServicesStateChangeListener(
                            manager,
                            ListenerCompat.wrap(servicesObserver)
                        )
                    }
                }
            }
            Unit
        }

        // Kind 17 multiplies an incoming offset by the current scale. The x value sits in the high
        // 32 bits and y in the low 32 bits, both stored as float bits.
        17 -> {
            val scaleState = first as State<*>
            val offsetState = second as MutableState<Any?>
            val offset = value as Offset
            val scale = (scaleState.value as Number).toFloat()
            val x = Float.fromBits((offset.packedValue shr 32).toInt()) * scale
            val y = Float.fromBits((offset.packedValue and 0xFFFFFFFFL).toInt()) * scale
            // The state is written only when x or y actually differs from the stored offset, so an
            // unchanged result causes no state write. For example, an offset of (10, 4) at scale 2
            // becomes (20, 8), and a second identical call writes nothing.
            if (Float.fromBits(((offsetState.value as Offset).packedValue shr 32).toInt()) != x ||
                Float.fromBits(((offsetState.value as Offset).packedValue and 0xFFFFFFFFL).toInt()) != y
            ) {
                // The result is repacked in the same layout: the x bits go to the high half, and
                // the y bits are masked into the low half so that a sign extension cannot spill
                // into x.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
                offsetState.value = Offset(packed)
            }
            Unit
        }

        // Kind 18 builds the shape's outline once per cache pass from the cached size and layout
        // direction. Its per-frame drawing is delegated to a kind 19 instance that captures this
        // outline, and the branch returns whatever onDrawBehind returns.
        18 -> {
            val shape = first as LayoutMeasure
            val colorState = second as ColorStateWrapper
            val cacheScope = value as CacheDrawScope
            val outline = shape.createOutline(
                cacheScope.cacheParams.size,
                cacheScope.cacheParams.layoutDirection,
                cacheScope
            )
            val drawOutline = SwitchLambda(19, outline, colorState)
            cacheScope.onDrawBehind(DrawBlockLambda(drawOutline, 27))
        }

        // Kind 19 draws the cached outline in the color read at draw time. A color change
        // therefore needs no new outline, while a size or direction change goes through kind 18
        // again.
        19 -> {
            val outline = first as Outline
            val colorState = second as ColorStateWrapper
            Outline.drawOutline(value as DrawScope, outline, colorState.color())
            Unit
        }

        // Kind 20 records a read of the argument with the recorder. When an observed set was
        // captured, it also adds the argument to that set; a null set only skips that second step.
        20 -> {
            val recorder = first as CompositionRecorder
            val observedObjects = second as ObjectSet?
            recorder.recordReadOf(value)
            observedObjects?.add(value)
            Unit
        }

        // Kind 21 shuts the scheduler down. closeCause and the ShutDown state are set together
        // under stateLock, so a reader holding the lock never sees one without the other.
        21 -> {
            val scheduler = first as CompositionScheduler
            var cause = second as Throwable?
            var error = value as Throwable?
            synchronized(scheduler.stateLock) {
                // If there is no cause, the close cause stays null even when an error arrived. A
                // CancellationException error is dropped, and any other error is added as
                // suppressed to the cause. For example, an IOException cause plus an
                // IllegalStateException error keeps the IOException with the IllegalStateException
                // attached.
                if (cause != null) {
                    if (error != null) {
                        if (error is CancellationException) {
                            error = null
                        }
                        if (error != null) {
                            cause.addSuppressed(error)
                        }
                    }
                } else {
                    cause = null
                }
                scheduler.closeCause = cause
                scheduler.state.value = SchedulerState.ShutDown
            }
            Unit
        }

        // Kind 22 resolves a typeface for the request. The call argument is the completion
        // callback handed to any async loader started here.
        22 -> {
            val resolver = first as FontResolver
            val request = second as FontRequest
            val onAsyncCompletion = value as (Any?) -> Any?
            val fontListAdapter = resolver.fontListAdapter
            val fontLoader = resolver.fontLoader
            val createDefaultTypeface = resolver.createDefaultTypeface
            val fontFamily = request.fontFamily
            var result: Any? = null
            // Only a FontListFamily goes through font matching; every other family goes straight
            // to the platform fallback below.
            if (fontFamily is FontListFamily) {
                val fonts: List<*> = fontFamily.fonts
                val fontWeight = request.fontWeight
                val fontStyle = request.fontStyle
                // The first pass keeps the fonts whose weight and style both equal the request
                // exactly.
                var matched = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as FontResource).weight == fontWeight && font.style == fontStyle) {
                        matched.add(font)
                    }
                }
                // With no exact match, the weight search runs over the fonts with the requested
                // style, or over all fonts when none has that style.
                if (matched.isEmpty()) {
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        font as FontResource
                        if (font.style == fontStyle) {
                            sameStyle.add(font)
                        }
                    }
                    val candidates: List<*> = if (!sameStyle.isEmpty()) sameStyle else fonts
                    val weight = fontWeight.weight
                    // For example, a request lighter than normal at weight 300, with candidates at
                    // 200 and 600, picks 200; with only 600 available, it picks 600.
                    if (fontWeight.compareTo(FontWeight.Normal) < 0) {
                        // Lighter than normal: closest weight at or below, else the closest above
                        var below: FontWeight? = null
                        var above: FontWeight? = null
                        for (i in 0 until candidates.size) {
                            val candidate = (candidates[i] as FontResource).weight
                            val candidateWeight = candidate.weight
                            if (candidateWeight < weight) {
                                if (below == null || candidateWeight > below.weight) {
                                    below = candidate
                                }
                            } else {
                                // A candidate whose weight equals the request ends the scan at
                                // once, and it becomes the pick whatever was seen before it.
                                if (candidateWeight <= weight) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || candidateWeight < above.weight) {
                                    above = candidate
                                }
                            }
                        }
                        if (below == null) {
                            below = above
                        }
                        // Every candidate carrying the chosen weight is kept, so several fonts can
                        // match. When the weight search ran over all fonts, those fonts may differ
                        // in style.
                        matched = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if ((font as FontResource).weight == below) {
                                matched.add(font)
                            }
                        }
                    } else {
                        // For example, a request heavier than medium at 700, with candidates at
                        // 600 and 900, picks 900; with only 600 available, it picks 600.
                        val upperBound = FontWeight.Medium
                        if (fontWeight.compareTo(upperBound) > 0) {
                            // Heavier than medium: closest weight at or above, else the closest below
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as FontResource).weight
                                val candidateWeight = candidate.weight
                                if (candidateWeight < weight) {
                                    if (below == null || candidateWeight > below.weight) {
                                        below = candidate
                                    }
                                } else {
                                    if (candidateWeight <= weight) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateWeight < above.weight) {
                                        above = candidate
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as FontResource).weight == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // Between normal and medium: search up to medium first, then from medium upwards
                            var below: FontWeight? = null
                            var above: FontWeight? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as FontResource).weight
                                // Only candidates no heavier than medium take part here. Among
                                // them, the closest weight at or above the request wins; otherwise
                                // the closest weight below it wins.
                                if (candidate.weight <= upperBound.weight) {
                                    val candidateWeight = candidate.weight
                                    if (candidateWeight < weight) {
                                        if (below == null || candidateWeight > below.weight) {
                                            below = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= weight) {
                                            below = candidate
                                            above = below
                                            break
                                        }
                                        if (above == null || candidateWeight < above.weight) {
                                            above = candidate
                                        }
                                    }
                                }
                            }
                            if (above != null) {
                                below = above
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as FontResource).weight == below) {
                                    matched.add(font)
                                }
                            }
                            // This second search runs only when no candidate was at or below
                            // medium. It then looks at candidates at medium or heavier, taking the
                            // closest at or above the request, else the closest below.
                            if (matched.isEmpty()) {
                                val lowerBound: FontWeight? = FontWeight.Medium
                                var lowerMatch: FontWeight? = null
                                var upperMatch: FontWeight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as FontResource).weight
                                    if (lowerBound == null || candidate.weight >= lowerBound.weight) {
                                        val candidateWeight = candidate.weight
                                        if (candidateWeight < weight) {
                                            if (lowerMatch == null || candidateWeight > lowerMatch.weight) {
                                                lowerMatch = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= weight) {
                                                lowerMatch = candidate
                                                upperMatch = lowerMatch
                                                break
                                            }
                                            if (upperMatch == null || candidateWeight < upperMatch.weight) {
                                                upperMatch = candidate
                                            }
                                        }
                                    }
                                }
                                if (upperMatch != null) {
                                    lowerMatch = upperMatch
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as FontResource).weight == lowerMatch) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                // This loop walks the matched fonts in order, looking for a cached typeface and
                // collecting any fonts that have no cache entry.
                val typefaceCache = fontListAdapter.typefaceCache
                var pendingFonts: MutableList<Any?>? = null
                var index = 0
                while (true) {
                    val pair: Pair<MutableList<Any?>?, Any?>
                    if (index < matched.size) {
                        val font = matched[index] as FontResource
                        val key = TypefaceCacheKey(font)
                        // Under one lock, the result cache is checked first and the permanent
                        // cache second. The first cache that has an entry decides.
                        val cached: CachedTypeface? = synchronized(typefaceCache.lock) {
                            (typefaceCache.resultCache.get(key) as CachedTypeface?)
                                ?: (typefaceCache.permanentCache.get(key) as CachedTypeface?)
                        }
                        // A font with no cache entry is queued for async loading, and the scan
                        // moves on to the next matched font.
                        if (cached == null) {
                            if (pendingFonts == null) {
                                pendingFonts = mutableListOf<Any?>(font)
                            } else {
                                pendingFonts.add(font)
                            }
                            index++
                            continue
                        }
                        val cachedResult = cached.result
                        // A font whose cache entry holds a null result is skipped without being
                        // queued, so it is not loaded again here.
                        if (cachedResult == null) {
                            index++
                            continue
                        }
                        // The first usable cached typeface ends the scan and is synthesized toward
                        // the requested weight and style. Fonts after it are neither checked nor
                        // queued.
                        val typeface = TypefaceSynthesis.synthesize(
                            request.fontSynthesis,
                            cachedResult,
                            font,
                            request.fontWeight,
                            request.fontStyle
                        )
                        pair = Pair(pendingFonts, typeface)
                    } else {
                        // When no matched font has a usable cache entry, including the case of an
                        // empty match list, the default typeface for the request is used.
                        val typeface = createDefaultTypeface.invoke(request)
                        pair = Pair(pendingFonts, typeface)
                    }
                    val asyncFonts = pair.first
                    val typeface = pair.second
                    // With nothing queued, the typeface is final and is returned as a cacheable
                    // immutable result.
                    if (asyncFonts == null) {
                        result = ImmutableTypefaceResult(typeface, true)
                        break
                    }
                    // Otherwise the loader starts from the typeface found so far as an interim
                    // value, together with the queued fonts. It runs in the adapter's load scope
                    // and reports through onAsyncCompletion.
                    val loader = AsyncFontListLoader(
                        asyncFonts,
                        typeface,
                        request,
                        fontListAdapter.typefaceCache,
                        onAsyncCompletion,
                        fontLoader
                    )
                    fontListAdapter.loadScope.launch(
                        start = CoroutineStart.DEFAULT,
                        block = AsyncFontLoadTask(loader, null)
                    )
                    result = AsyncTypefaceResult(loader)
                    break
                }
            }
            // A FontListFamily always sets a result above, so this fallback only runs for other
            // families.
            if (result == null) {
                // Fall back to the platform typefaces
                val typefaces = resolver.platformAdapter.typefaces as PlatformTypefaces
                val family = request.fontFamily
                val style = request.fontStyle
                val weight = request.fontWeight
                val platformResult: ImmutableTypefaceResult?
                if (family != null && family !is DefaultFontFamily) {
                    if (family !is GenericFontFamily) {
                        platformResult = null
                    } else {
                        val typeface: Typeface = typefaces.createNamed(family, weight, style)
                        platformResult = ImmutableTypefaceResult(typeface, true)
                    }
                } else {
                    val typeface: Typeface = typefaces.createDefault(weight, style)
                    platformResult = ImmutableTypefaceResult(typeface, true)
                }
                if (platformResult == null) {
                    throw IllegalStateException("Could not load font")
                }
                result = platformResult
            }
            result
        }

        // Kind 23 updates the result cache under its lock. A cacheable result is stored under the
        // request, and a non-cacheable one removes any earlier entry, so a stale value is not
        // served later.
        23 -> {
            val command = first as ResultHolder
            val key = second as FontRequest
            val typefaceResult = value as TypefaceResult
            synchronized(command.lock) {
                if (typefaceResult.cacheable) {
                    command.results.put(key, typefaceResult)
                } else {
                    command.results.remove(key)
                }
            }
            Unit
        }

        // Kind 24 treats a null cause as normal completion and cancels nothing. With a cause, both
        // the writer and the channel are cancelled with that same cause, so the failure reaches
        // both sides.
        24 -> {
            val writer = first as ChannelWriter
            val channel = second as ByteChannel
            val cause = value as Throwable?
            if (cause != null) {
                ChannelCancellation.cancel(writer, cause)
                ChannelCancellation.cancel(channel, cause)
            }
            Unit
        }

        // Kind 25 applies the same rule to a pair of byte channels. A null cause leaves both
        // channels open, and a non-null cause cancels both with it.
        25 -> {
            val source = first as ByteChannel
            val target = second as ByteChannel
            val cause = value as Throwable?
            if (cause != null) {
                source.cancel(cause)
                target.cancel(cause)
            }
            Unit
        }

        // Kind 26 ignores its argument. It collapses the expanded state first and then clears
        // focus through the controller.
        26 -> {
            val focusController = first as FocusController
            val expandedState = second as MutableState<Any?>
            expandedState.value = false
            FocusController.clearFocus(focusController)
            Unit
        }

        // Kind 27 applies the outcome of an app deletion to the view model's UI state and shows a
        // snackbar message for that outcome.
        27 -> {
            val viewModel = first as BriraLixViewModel
            val uiState = viewModel.uiState
            val snackbarManager = viewModel.snackbarManager
            val deletedApp = second as App
            if (value as Boolean) {
                snackbarManager.showMessage("App Deleted")
                // The compareAndSet loop rereads the state whenever another writer changed it in
                // between, and it rebuilds the remaining list from that fresh state. Every app
                // whose id equals the deleted id is removed, the selected app is reset to an empty
                // App, and isDeleting is cleared.
                do {
                    val oldValue = uiState.value
                    val oldState = oldValue as BriraLixState
                    val remaining = ArrayList<Any?>()
                    for (item in oldState.apps as Iterable<*>) {
                        if ((item as App).id != deletedApp.id) {
                            remaining.add(item)
                        }
                    }
                } while (!uiState.compareAndSet(
                        oldValue,
                        oldState.copy(
                            app = App(),
                            apps = remaining,
                            isDeleting = false,
                        ),
                    ))
                // The reload starts only after the local list has been updated, and it runs in the
                // view model's scope.
                viewModel.viewModelScope.launch(block = ReloadAppsTask(viewModel, null))
            } else {
                snackbarManager.showMessage("Unable to delete the app")
                // On failure, only isDeleting is cleared; the app list and the selected app stay
                // as they were.
                do {
                    val oldValue = uiState.value
                } while (!uiState.compareAndSet(
                        oldValue,
                        (oldValue as BriraLixState).copy(isDeleting = false),
                    ))
            }
            Unit
        }

        // Kind 28 clears the captured flag before it forwards the text, so anything the forwarded
        // call reads already sees false.
        28 -> {
            val observer = first as Ref.BooleanRef
            val current = second as (Any?) -> Any?
            val text = value as String
            observer.element = false
            current(text)
            Unit
        }

        else -> {
            // Every kind without its own branch lands here and refreshes the captured Firebase
            // user.
            val user = first as FirebaseUser
            val emit = second as ProducerScope<*>
            // The FirebaseAuth instance comes from the FirebaseApp named on the user, which is not
            // necessarily the default app.
            val auth = FirebaseAuth.getInstance(
                FirebaseApp.getInstance((user as FirebaseUserImpl).appName)
            )
            val task = auth.authApi.refreshUser(user, UserRefreshCallback(auth, user))
            // The refresh outcome is sent to the producer scope: success through an
            // AppListCallback wrapper, and failure through FailureHandler.
            task.addOnSuccessListener(
                SuccessListenerWrapper(AppListCallback(emit, 3), 23)
            ).addOnFailureListener(FailureHandler(emit, 5))
            Unit
        }
    }
}
