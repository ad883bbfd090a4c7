/*
 * Wraps dialog content in Compose containers: a lazy list whose overscroll is shown as a vertical
 * offset, a single-item form of that list, a full-width dialog, and a settings bottom sheet.
 * ThemeDialogWithDefaults delegates to ThemeDialogWithContent with fillHeight off, so both share
 * one overscroll path. In it, springOverscroll writes amounts into a float state that the
 * LazyColumn's offset reads during placement. ThemeSettingsDialog owns an entry animation value
 * and passes it, with its callbacks, to SettingsSheet.
 */
package app.ui.reviews

import app.account.NoInternetContent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.roundToInt
import theme.ThemeMode

/**
 * verticalArrangement has no default, so every caller must pass one; with fillHeight false the
 * list takes only its content height.
 */
@Composable
fun ThemeDialogWithContent(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    contentModifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    fillHeight: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    // The platform overscroll is disabled; the list is offset by a spring-driven amount instead
    CompositionLocalProvider(LocalOverscrollFactory provides null) {
        // Remembered so the latest overscroll amount survives recomposition; 0f means no shift.
        val overscrollAmount = remember { mutableFloatStateOf(0f) }
        Box(
            modifier = Modifier
                .springOverscroll(
                    listState = listState,
                    onNewOverscrollAmount = { amount: Float ->
                        if (!amount.isNaN()) {
                            // NaN amounts are dropped and the previous value is kept, so
                            // roundToInt, which throws on NaN, never receives one.
                            overscrollAmount.floatValue = amount
                        }
                    }
                )
                .clip(shape)
                .then(modifier)
        ) {
            // The offset lambda reads the state at placement, so a new amount moves the list
            // without recomposing it; 12.6f shifts it down 13 pixels, -4.4f up 4. The list is
            // drawn inside the Box's clip, so a shifted list is cut at the shape's edge.
            LazyColumn(
                modifier = (if (fillHeight) Modifier.fillMaxHeight() else Modifier)
                    .offset { IntOffset(0, overscrollAmount.floatValue.roundToInt()) }
                    .then(contentModifier),
                state = listState,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                overscrollEffect = null,
                content = content
            )
        }
    }
}

/**
 * Back press and outside taps are both disabled, so Dialog never calls onDismissRequest itself;
 * the dialog stays up while the caller keeps composing it.
 */
@Composable
fun RestartDialog(
    onRestartClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // With usePlatformDefaultWidth false, the content sets its own width instead of the platform
    // dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Arguments are positional: the dismiss callback first, the restart callback second.
        NoInternetContent(onDismissRequest, onRestartClick)
    }
}

/**
 * Supplies the arrangement that ThemeDialogWithContent requires, and turns fillHeight off so the
 * list wraps its content.
 */
@Composable
fun ThemeDialogWithDefaults(
    modifier: Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable LazyItemScope.() -> Unit
) {
    // Shows the whole content as a single list item
    ThemeDialogWithContent(
        modifier = modifier,
        listState = listState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        fillHeight = false,
        content = { item(content = content) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThemeSettingsDialog(
    currentTheme: ThemeMode,
    isDarkMode: Boolean,
    onThemeChange: (ThemeMode) -> Unit,
    onDynamicColorChange: (Boolean) -> Unit,
    onRateUsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onUpcomingFeaturesClick: () -> Unit,
    onMyAccountClick: () -> Unit,
    onSupportClick: (() -> Unit)?,
    onDismiss: () -> Unit
) {
    // Remembered from 0f, so the value animates once each time the sheet enters composition.
    val scale = remember { Animatable(0f) }
    // Keyed on Unit, so recomposition does not restart it; animateTo uses Animatable's default
    // spring.
    LaunchedEffect(Unit) { scale.animateTo(1f) }

    // skipPartiallyExpanded opens the sheet straight to its fully expanded state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // SettingsSheet returns a composable lambda, invoked at once by the trailing (); a null
        // onSupportClick is replaced by an empty lambda.
        SettingsSheet(
            scale,
            onSupportClick ?: {},
            currentTheme,
            isDarkMode,
            onDynamicColorChange,
            onThemeChange,
            onMyAccountClick,
            onUpcomingFeaturesClick,
            onRateUsClick,
            onPrivacyPolicyClick
        )()
    }
}
