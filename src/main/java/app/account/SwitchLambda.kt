/*
 * Packs thirteen callbacks into one function object: the integer given to the constructor picks
 * which branch invoke runs, and that branch casts the four captured slots to the types it needs.
 * Branches launch coroutines for navigation, host state and color values, forward form input, and
 * read from a byte channel into a shared IntRef. Others rescale a color picker's stored offset,
 * emit settings rows and sections into a lazy layout, react to app build progress, save a user,
 * trigger navigation, or fire a callback when two strings match. Slot contents must match the
 * casts of the chosen branch, or invoke throws ClassCastException. Every branch returns Unit.
 */
package app.account

import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import auth.UserRepository
import callbacks.ResultCallback
import colorinput.ColorValueTask
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import com.obvabex.briralix.feature_auth.domain.models.UserData
import editor.CompletionCallback
import editor.HostStateTask
import editor.ListKeyLambda
import features.AppFeature
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import settings.RowItemContent
import settings.SectionBodyContent
import settings.SectionHeaderContent
import settings.SettingsData
import settings.SettingsSection
import settingsitems.SettingsItem
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.github.skydoves.colorpicker.compose.ColorPickerController
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.internal.ComposableLambda

class SwitchLambda : (Any?) -> Any? {
    /**
     * Values 0 to 11 each have their own branch; any other value runs the final string-match
     * branch.
     */
    val state: Int
    /**
     * The four slots have no fixed type, and each branch gives them a different meaning through
     * its casts.
     */
    val capturedB: Any?
    val capturedC: Any?
    val capturedD: Any?
    val capturedE: Any?

    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) {
        state = i
        capturedB = o1
        capturedC = o2
        capturedD = o3
        capturedE = o4
    }

    /**
     * Always builds state 5, and the mapping is not positional: scope goes to capturedB, control
     * to capturedC, hook to capturedD and event to capturedE. Branch 5 reads them back the same
     * way, so changing either side alone breaks its casts.
     */
    constructor(control: (Any?) -> Any?, scope: CoroutineScope, event: W.K3_2, hook: () -> Any?) {
        state = 5
        capturedC = control
        capturedB = scope
        capturedE = event
        capturedD = hook
    }

    /**
     * Needed because Job.getCancellationException in branch 2 is an internal coroutines API. Only
     * branches 2, 3 and 5 to 11 cast p1; branches 0, 1, 4 and the final one ignore it.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p1: Any?): Any? {
        val result: Any
        when (state) {
            0 -> {
                val scope = capturedB as CoroutineScope
                val navigator = capturedC as rb.x_2
                val callback = capturedD as () -> Any?
                val counter = capturedE as MutableIntState

                // The returned job is dropped, so invoke returns before NavigatorJob runs and
                // nothing here can cancel it.
                scope.launch(block = NavigatorJob(navigator, callback, counter, null))

                result = Unit
            }
            1 -> {
                val keyboardController = capturedB as SoftwareKeyboardController?
                val onSubmit = capturedC as (Any?, Any?) -> Any?
                val firstState = capturedD as MutableState<*>
                val secondState = capturedE as MutableState<*>

                if (keyboardController != null) {
                    (keyboardController as M0.s0_2).a()
                }
                // Both state values are cast to String at submit time, and the text from
                // firstState is always passed as the first argument.
                onSubmit.invoke(firstState.value as String, secondState.value as String)

                result = Unit
            }
            2 -> {
                val readCount = capturedB as Ref.IntRef
                val channel: ReadableByteChannel = capturedC as xd.i_2
                val request = capturedD as Qb.d_2
                val context = capturedE as CoroutineContext
                val buffer = p1 as ByteBuffer
                val read: Int
                try {
                    // At end of stream the ReadableByteChannel contract gives -1, and that value
                    // is stored as is, so readCount can end up negative.
                    read = channel.read(buffer)
                } catch (th: Throwable) {
                    // a cancelled job reports its own cancellation instead of the read failure
                    val cancellation = runCatching { context.job.getCancellationException() }.getOrNull()
                    val cause: Throwable = cancellation ?: th
                    // A timeout is passed together with request to Jb.c0_2.a, and the Throwable it
                    // returns is thrown; any other cause is rethrown unchanged.
                    throw if (cause is SocketTimeoutException) Jb.c0_2.a(request, cause) else cause
                }
                readCount.element = read

                result = Unit
            }
            3 -> {
                val onSizeChanged = capturedB as (Any?) -> Any?
                val controller = capturedC as ColorPickerController
                val setup = capturedD as (Any?) -> Any?
                val initialized = capturedE as MutableState<Boolean>
                val size = p1 as j1.l_2
                // packed holds two 32-bit halves, and the check below tests each half separately.
                val packed = size.a
                // only react once both dimensions are non-zero
                if ((packed shr 32).toInt() != 0 && (packed and 0xffffffffL).toInt() != 0) {
                    onSizeChanged.invoke(size)
                    val canvasSize = H7.b_2.i0(size.a)
                    val offsetState = controller.c
                    // The offset is rescaled only when s0.d_2.a(canvasSize, controller.b) is
                    // false. controller.b is then set to canvasSize, so the next call compares
                    // against this size.
                    if (!s0.d_2.a(canvasSize, controller.b)) {
                        // rescale the stored offset to the new canvas size
                        val offset = (offsetState.value as s0.a_2).a
                        val x = s0.a_2.d(offset)
                        // Each component is scaled by new over old, for example d(canvasSize)=400,
                        // d(controller.b)=200 and x=50 give scaledX = 400*50/200 = 100. The y
                        // component is handled the same way with b.
                        val scaledX = s0.d_2.d(canvasSize) * x / s0.d_2.d(controller.b)
                        val y = s0.a_2.e(offset)
                        val scaled = oc.o_2.a(scaledX, s0.d_2.b(canvasSize) * y / s0.d_2.b(controller.b))
                        offsetState.value = s0.a_2(scaled)
                        controller.b = canvasSize
                    }
                    // The flag is set only after setup returns, so a throwing setup leaves it
                    // false and setup runs again on the next non-zero size.
                    if (!initialized.value) {
                        setup.invoke(controller)
                        initialized.value = true
                    }
                }

                result = Unit
            }
            4 -> {
                val color = capturedB as t0.q_2?
                val controller = capturedC as ColorPickerController
                val center = capturedD as MutableState<*>
                val radius = capturedE as MutableState<*>

                val rotation: Long
                if (color != null) {
                    val polar = a.a_2.P(color.a)
                    val angle = (polar.a as Number).toFloat()
                    val distance = (polar.b as Number).toFloat()
                    val centerOffset = (center.value as s0.a_2).a
                    // For example, component values 300 and 200 with distance 0.5 give length 100.
                    // An angle of 90 becomes radians of -π/2, so the point is (0, -100) before
                    // being combined with centerOffset by s0.a_2.g.
                    val length = Math.min(s0.a_2.d(centerOffset), s0.a_2.e(centerOffset)) * distance
                    // degrees to radians, measured clockwise
                    val radians = (-(angle * 0.017453292f)).toDouble()
                    rotation = s0.a_2.g(
                        oc.o_2.a(Math.cos(radians).toFloat() * length, Math.sin(radians).toFloat() * length),
                        centerOffset
                    )
                } else {
                    // With no color, the center value itself is used as the position.
                    rotation = (center.value as s0.a_2).a
                }
                controller.s = N5.u_2(center, radius, 0)
                // controller.a(false) runs only when controller.c(rotation) returns true.
                if (controller.c(rotation)) {
                    controller.a(false)
                }
                val changeCount: MutableIntState = controller.q
                // The counter is bumped on every invocation, whether the color was null or not and
                // whatever controller.c returned.
                changeCount.intValue = changeCount.intValue + 1

                result = Unit
            }
            5 -> {
                val onPropsChange = capturedC as (Any?) -> Any?
                val scope = capturedB as CoroutineScope
                val event = capturedE as W.K3_2
                val hook = capturedD as () -> Any?
                val props = p1 as NavigationBarProps
                // The props are forwarded synchronously, before the coroutine is even launched.
                onPropsChange.invoke(props)
                val job = scope.launch(block = HostStateTask(event, null))
                // invokeOnCompletion fires on normal completion, failure and cancellation alike,
                // so the callback built from hook runs in all three cases.
                job.invokeOnCompletion(CompletionCallback(event, hook, 1))
                result = Unit
            }
            6 -> {
                val selection = capturedB as MutableState<*>
                val onSelect = capturedC as (Any?) -> Any?
                val manager = capturedD as FocusManager
                val secondaryState = capturedE as MutableState<*>
                val lazyRow = p1 as E.i_2
                // SettingsData.sections is read on each call, and count and keys come from that
                // same list, so they always agree.
                val items: List<*> = SettingsData.sections
                val count = items.size
                val keys = ListKeyLambda(1, items)
                val content = RowItemContent(items, selection, onSelect, manager, secondaryState)
                lazyRow.o(count, keys, ComposableLambda(content, true, -632812321))

                result = Unit
            }
            7 -> {
                val sections = capturedB as List<*>
                val expandedState = capturedC as MutableState<*>
                val enabledFeatures = capturedD as Set<*>
                val onToggle = capturedE as (Any?) -> Any?
                val column = p1 as E.i_2
                for (section in sections as List<SettingsSection>) {
                    // The expanded set is re-read for each section, and the contains result is
                    // handed to both the header and the body.
                    val expandedTitles = expandedState.value as Set<*>
                    val title: String = section.title
                    var entries: List<*> = section.items
                    val contains = expandedTitles.contains(title)
                    // The match is exact and case-sensitive; every other section keeps its items
                    // list unchanged.
                    if (title == "Storage & Offline") {
                        val list = ArrayList<Any?>()
                        for (entry in entries as Iterable<*>) {
                            // the external download option is only offered when downloads are allowed
                            if ((entry as SettingsItem).feature == AppFeature.OPEN_DOWNLOAD_LINK_EXTERNALLY
                                && !enabledFeatures.contains(AppFeature.ALLOW_DOWNLOADS)
                            ) {
                                continue
                            }
                            list.add(entry)
                        }
                        entries = list
                    }
                    // Keys come from the title alone, so two sections with the same title would
                    // produce identical header and content keys.
                    val headerKey = "header_" + title
                    val header = SectionHeaderContent(section, entries, contains, expandedState, enabledFeatures)
                    E.i_2.n(column, headerKey, ComposableLambda(header, true, -405286103), 2)
                    val contentKey = "content_" + title
                    val body = SectionBodyContent(contains, entries, enabledFeatures, onToggle)
                    E.i_2.n(column, contentKey, ComposableLambda(body, true, 1617443808), 2)
                }

                result = Unit
            }
            8 -> {
                val scope = capturedB as CoroutineScope
                val controller = capturedC as ColorPickerController
                val firstState = capturedD as MutableState<*>
                val secondState = capturedE as MutableState<*>
                val newValue = p1 as String

                scope.launch(block = ColorValueTask(newValue, controller, firstState, secondState, null))

                result = Unit
            }
            9 -> {
                val onUpdate = capturedB as (Any?) -> Any?
                val polling = capturedC as Ref.BooleanRef
                val onComplete = capturedD as () -> Any?
                val onError = capturedE as (Any?, Any?) -> Any?
                val app = p1 as App
                onUpdate.invoke(app)
                val url = app.downloadUrl
                // Completion requires all four conditions. For example, completed=true with
                // progress 99.5 is not complete. A downloadUrl equal to the literal text "null"
                // also does not count.
                if (app.completed && app.progress >= 100.0f
                    && url != null && !url.equals("null", ignoreCase = false)
                ) {
                    polling.element = false
                    onComplete.invoke()
                } else if (app.error) {
                    polling.element = false
                    onError.invoke(app, "App Build Failed")
                }

                // The log runs for every update, including the ones that stop polling.
                Log.d(
                    "BriraLixViewModel",
                    "startGettingAppTaskUpdates:  progress=" + app.progress + " task_id=" + app.taskId
                )

                result = Unit
            }
            10 -> {
                val enteredText = capturedB as String
                val secondText = capturedC as String
                val repository = capturedD as UserRepository
                val producer = capturedE as Pc.s_2
                val response = p1 as j8.y_2
                val userState = response.a
                // Nothing is saved unless both response.a and its userState.b.a are non-null.
                if (userState != null) {
                    val startAt: String? = userState.b.a
                    if (startAt != null) {
                        // Only enteredText is trimmed; secondText is passed exactly as received.
                        val fullNumber = enteredText.trim()
                        repository.saveUser(
                            UserData(fullNumber, secondText, startAt),
                            ResultCallback(9, producer, response)
                        )
                    }
                }

                result = Unit
            }
            11 -> {
                val navigated = capturedB as Ref.BooleanRef
                val navigator = capturedC as s2.e_2
                val destination = capturedD as p2.v_2
                val bundle = capturedE as Bundle
                val entry = p1 as p2.i_2
                // The flag is set before navigating, so it stays true even if navigator.a throws.
                navigated.element = true
                navigator.a(destination, bundle, entry, oc.v_2.a)

                result = Unit
            }
            else -> {
                val entered = capturedB as String
                val expected = capturedC as String
                val onMatch = capturedD as (Any?, Any?) -> Any?
                val typedValue = capturedE as String
                // This is case-sensitive equality. On a match, onMatch receives typedValue first
                // and entered second.
                if (entered == expected) {
                    onMatch.invoke(typedValue, entered)
                }

                result = Unit
            }
        }
        return result
    }
}
