// Uses library members that are not public (scrolling layout and coroutine continuation classes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.scrollingContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MenuAnchorType as ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavGraphBuilder
import components.SettingsSwitch
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.resume
import kotlin.reflect.KClass

/**
 * Draws one settings row: a 20dp icon, a single-line title, and an optional trailing area holding
 * a subtitle, a switch and a chevron. It also draws a divider below the row unless the row is the
 * last one. The title and the trailing area each take weight 1f, so when any trailing element is
 * shown they split the leftover width evenly. When nothing trails, the title takes the whole
 * width. Each long text is cut with an ellipsis rather than wrapped.
 */
@Composable
internal fun settingsItem(
    modifier: Modifier,
    title: String,
    subtitle: String = "",
    icon: ImageVector,
    iconColor: Color,
    isLast: Boolean,
    enabled: Boolean,
    showChevron: Boolean = false,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    showSwitch: Boolean,
    titleColor: Color,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    onClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = { if (enabled) onClick() })
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconColor
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            // Trailing area: subtitle, switch and chevron, aligned to the end.
            if (subtitle.isNotEmpty() || showSwitch || showChevron) {
                Spacer(modifier = Modifier.width(12.dp))
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            color = subtitleColor,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // The switch reports its own toggles through onCheckedChange, separately from
                    // the row's onClick. Callers that want a tap anywhere on the row to toggle it
                    // must wire onClick themselves, as dynamicColorsItem does.
                    if (showSwitch) {
                        Spacer(modifier = Modifier.width(8.dp))
                        SettingsSwitch(
                            checked = checked,
                            onCheckedChange = onCheckedChange
                        )
                    }
                    if (showChevron) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Icon(
                            imageVector = Icons.Filled.ChevronRight,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                        )
                    }
                }
            }
        }
        // The divider's 48dp start inset equals the row's 16dp padding, plus the 20dp icon, plus
        // the 12dp spacer. This lines the divider up with the start of the title text, not with
        // the icon.
        if (!isLast) {
            HorizontalDivider(
                modifier = Modifier.padding(start = 48.dp),
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f)
            )
        }
    }
}

/**
 * A plain tappable row with no switch. It fixes showSwitch to false and leaves checked and
 * onCheckedChange at their defaults, so only the subtitle and chevron can appear in the trailing
 * area.
 */
@Composable
internal fun listItem(
    modifier: Modifier = Modifier,
    label: String,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    subtitle: String = "",
    icon: ImageVector,
    iconColor: Color = MaterialTheme.colorScheme.primary,
    isLast: Boolean = false,
    enabled: Boolean = true,
    showChevron: Boolean = false,
    subtitleColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    onClick: () -> Unit = {}
) {
    settingsItem(
        modifier = modifier,
        title = label,
        subtitle = subtitle,
        icon = icon,
        iconColor = iconColor,
        isLast = isLast,
        enabled = enabled,
        showChevron = showChevron,
        showSwitch = false,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        onClick = onClick
    )
}

/**
 * A switch row with a fixed title. Tapping the row calls onCheckedChange with the negated current
 * value, so a row showing checked = true requests false. This is the same callback the switch
 * itself uses, and the caller owns the checked state.
 */
@Composable
internal fun dynamicColorsItem(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurface,
    icon: ImageVector,
    iconColor: Color = MaterialTheme.colorScheme.primary,
    isLast: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    settingsItem(
        modifier = modifier,
        title = "Dynamic Colors",
        icon = icon,
        iconColor = iconColor,
        isLast = isLast,
        enabled = true,
        showSwitch = true,
        checked = checked,
        onCheckedChange = onCheckedChange,
        titleColor = color,
        onClick = { onCheckedChange(!checked) }
    )
}

/**
 * A row that opens a dropdown menu. The caller owns the expanded flag and gets every change
 * through onExpandedChange. The content lambda fills the menu's column with the option items.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun settingsDropdown(
    modifier: Modifier = Modifier,
    menuModifier: Modifier = Modifier,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onDismissRequest: () -> Unit = {},
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    label: String,
    chevronColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    icon: ImageVector,
    iconColor: Color = MaterialTheme.colorScheme.primary,
    content: @Composable ColumnScope.() -> Unit
) {
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier.fillMaxWidth()
    ) {
        // The row is the menu anchor of type PrimaryNotEditable. Tapping it makes the box call
        // onExpandedChange, and the box also uses it to place the menu.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(
                    type = ExposedDropdownMenuAnchorType.PrimaryNotEditable,
                    enabled = true
                )
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = iconColor
            )
            Spacer(modifier = Modifier.width(16.dp))

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = label,
                    color = titleColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Icon(
                imageVector = Icons.Filled.ChevronRight,
                contentDescription = null,
                tint = chevronColor
            )
        }

        // On dismissal, such as an outside tap or back, the caller's onDismissRequest runs first.
        // Then onExpandedChange(false) is always sent, so the menu closes even when the default
        // empty dismiss handler is used.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                onDismissRequest()
                onExpandedChange(false)
            },
            modifier = menuModifier,
            containerColor = MaterialTheme.colorScheme.surface,
            content = content
        )
    }
}

/**
 * Suspends until the lifecycle reaches STARTED. It returns at once if the current state is already
 * STARTED or RESUMED.
 */
internal suspend fun Lifecycle.awaitStarted() {
    if (currentState >= Lifecycle.State.STARTED) return
    // The observer is kept outside the suspending block so that the finally clause can unregister
    // it after either a normal resume or a cancellation.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START)
                    // Only ON_START resumes the coroutine. Other events, such as ON_CREATE or
                    // ON_DESTROY, leave it waiting until it resumes or is cancelled.
                    continuation.resume(Unit)
            }
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // The observer is removed on every exit path. This prevents a later ON_START from calling
        // resume on a continuation that has already completed.
        observer?.let { removeObserver(it) }
    }
}

internal fun logMessage(
    task: Task,
    queue: TaskQueue,
    message: String
) {
    // The message is left-justified and padded to 22 characters, so a message of "starting" gets
    // 14 trailing spaces and task names line up in the log. The line is logged at FINE level, so
    // it appears only when that logger is enabled for FINE.
    TaskRunner.logger.fine("${queue.name} ${"%-22s".format(message)}: ${task.name}")
}

// Rounds to the nearest second, millisecond or microsecond and pads to six characters.
internal fun formatDuration(nanos: Long): String {
    return "%6s".format(
        when {
            // Negative values subtract half a unit because integer division truncates toward zero.
            // This makes rounding symmetric: -1_500 ns gives (-2_000) / 1_000 = -2 µs. The seconds
            // strings end in a space, so each unit takes two characters, like "ms" and "µs".
            nanos <= -999_500_000 -> "${(nanos - 500_000_000) / 1_000_000_000} s "
            nanos <= -999_500 -> "${(nanos - 500_000) / 1_000_000} ms"
            nanos <= 0 -> "${(nanos - 500) / 1_000} \u00b5s"
            // Thresholds sit at half a unit below the next unit. For example, 999_499 ns gives
            // (999_499 + 500) / 1_000 = 999 µs, while 999_500 ns falls into the ms branch as
            // 1_000_000 / 1_000_000 = 1 ms, which is padded to "  1 ms".
            nanos < 999_500 -> "${(nanos + 500) / 1_000} \u00b5s"
            nanos < 999_500_000 -> "${(nanos + 500_000) / 1_000_000} ms"
            else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
        }
    )
}

// Creates a coroutine for the block without dispatching it; runs the block on the first resume.
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // A compiled suspend lambda is itself a BaseContinuationImpl, and create builds a fresh
    // coroutine instance for the receiver and completion.
    if (this is BaseContinuationImpl) {
        return create(receiver, completion)
    }
    val context = completion.context
    // Restricted suspension needs an empty context, so the RestrictedContinuationImpl wrapper is
    // used only when the completion's context is EmptyCoroutineContext.
    if (context === EmptyCoroutineContext) {
        return object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            /**
             * Label 0 marks the first resume: it runs the block with this object as its
             * continuation. If the block suspends and later resumes this frame, label 1 leads here
             * and the result is passed back to the completion.
             */
            override fun invokeSuspend(result: Result<Any?>): Any? {
                if (label == 0) {
                    label = 1
                    // An exception passed to the first resume is rethrown here, so the block never
                    // starts and the failure goes to the completion.
                    result.getOrThrow()
                    return (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?)
                        .invoke(receiver, this as Continuation<T>)
                }
                label = 2
                return result.getOrThrow()
            }
        } as Continuation<Unit>
    }
    // For any non-empty context, a ContinuationImpl carries that context, which is where
    // intercepted later looks for a dispatcher. The label state machine matches the restricted
    // case above.
    return object : ContinuationImpl(completion as Continuation<Any?>, context) {
        private var label = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            if (label == 0) {
                label = 1
                result.getOrThrow()
                return (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?)
                    .invoke(receiver, this as Continuation<T>)
            }
            label = 2
            return result.getOrThrow()
        }
    } as Continuation<Unit>
}

/**
 * Only a ContinuationImpl can be wrapped by the ContinuationInterceptor, such as a dispatcher, in
 * its context. Any other continuation is returned unchanged, so resuming it runs on the caller's
 * thread.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() as Continuation<T>?) ?: this

/**
 * Builds a nested navigation graph identified by the route class, with no custom argument types.
 * The builder lambda must fill the graph before destination is called, because destination builds
 * it and adds it to this graph.
 */
inline fun NavGraphBuilder.addDestination(
    route: KClass<*>,
    startDestination: Any,
    builder: NavGraphBuilder.() -> Unit
) {
    val graphBuilder =
        NavGraphBuilder(provider, startDestination, route, emptyMap())
    builder(graphBuilder)

    destination(graphBuilder)
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState {
    // Because the state is saved with ScrollState.Saver, the scroll position survives
    // recomposition and state restoration. The initial value is used only when no saved state
    // exists.
    return rememberSaveable(saver = ScrollState.Saver) { ScrollState(initial) }
}

/**
 * Passes reversed as reverseScrolling and enabled as isScrollable, matching the parameter order of
 * scroll rather than its own.
 */
fun Modifier.scrollHorizontally(
    state: ScrollState,
    enabled: Boolean = true,
    reversed: Boolean = false
): Modifier = scroll(state, reversed, enabled, false)

fun Modifier.scrollVertically(
    state: ScrollState,
    enabled: Boolean = true,
    reversed: Boolean = false
): Modifier = scroll(state, reversed, enabled, true)

/**
 * scrollingContainer handles the scroll input and the overscroll. A null flingBehavior and a null
 * bringIntoViewSpec leave those to library defaults. ScrollingLayoutElement lays out the content
 * offset by the state's value along the chosen axis.
 */
fun Modifier.scroll(
    state: ScrollState,
    reverseScrolling: Boolean,
    isScrollable: Boolean,
    isVertical: Boolean
): Modifier = scrollingContainer(
    state = state,
    orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal,
    enabled = isScrollable,
    reverseScrolling = reverseScrolling,
    flingBehavior = null,
    interactionSource = state.internalInteractionSource,
    useLocalOverscrollFactory = true,
    overscrollEffect = null,
    bringIntoViewSpec = null
).then(ScrollingLayoutElement(state, reverseScrolling, isVertical))

// Invokes the block directly with a completion wrapped in a continuation frame.
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).startCoroutineUninterceptedOrReturn(
    receiver: R,
    completion: Continuation<T>
): Any? {
    // Runs the block at once on the calling thread and returns either its result or
    // COROUTINE_SUSPENDED. When the block finishes without suspending, the completion is not
    // resumed here, and the caller must use the returned value.
    val context = completion.context
    // The wrapper gives the block a continuation frame whose invokeSuspend only passes the result
    // through. A later resume therefore delivers the block's value or exception to the completion
    // unchanged.
    val wrappedCompletion: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
    } else {
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
    }
    return (this as (R, Continuation<T>) -> Any?).invoke(receiver, wrappedCompletion as Continuation<T>)
}

/**
 * Clips drawing to the given shape by using a graphics layer, for example to round the corners of
 * content that draws past them.
 */
internal fun Modifier.clipToShape(shape: Shape): Modifier =
    graphicsLayer(shape = shape, clip = true)

/**
 * Without a shape argument the layer uses its default rectangle, so content is clipped to the
 * layer's bounds.
 */
internal fun Modifier.clipToLayerBounds(): Modifier =
    graphicsLayer(clip = true)
