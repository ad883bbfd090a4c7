/*
 * Shows dialog content in a transparent window that draws behind the system bars, inside a
 * DialogLayout that takes the host view's lifecycle, view-model store and saved-state owners. The
 * constructor sets up the window and layout, then applies its arguments through updateParameters,
 * which the caller can call again to swap the dismiss callback, properties, background color,
 * secure flag and layout direction. The dialog never closes itself: cancel() does nothing, and the
 * back callback and cancelling touches only call onDismissRequest, so the caller must close it.
 */
package app.ui2

import android.os.Build
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.obvabex.briralix.R
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

class EdgeToEdgeDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    backgroundColor: Color,
    val hostView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
    predictiveBackProgress: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope
) : ComponentDialog(
    ContextThemeWrapper(
        hostView.context,
        R.style.EdgeToEdgeFloatingDialogWindowTheme
    )
) {
    /**
     * These are vars because updateParameters replaces them. The back callback reads
     * onDismissRequest through this property when it fires, so it always calls the latest one.
     */
    var onDismissRequest: () -> Unit = onDismissRequest
    var properties: DialogProperties = properties
    var backgroundColor: Color = backgroundColor
    val dialogLayout: DialogLayout

    init {
        // window.requestFeature() must be called before adding content
        val window = window ?: error("Dialog has no window")
        window.requestFeature(Window.FEATURE_NO_TITLE)

        // A transparent background, plus decor that does not fit system windows, lets the layout
        // fill the screen behind the status and navigation bars.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val maxSupportedElevation = 8.dp
        // The 8dp elevation is converted with the density passed in, not the context's density.
        dialogLayout = DialogLayout(context, window).apply {
            // Unique tag per dialog instance for saveable state
            setTag(R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
            clipChildren = false
            with(density) { elevation = maxSupportedElevation.toPx() }
            outlineProvider = SimpleOutlineProvider()
        }

        setContentView(dialogLayout)
        // The owners are copied from the host view after the content is set. Compose content in
        // the dialog then resolves its lifecycle, view models and saved state from the host. If
        // the host has no owner, null is set.
        dialogLayout.setViewTreeLifecycleOwner(hostView.findViewTreeLifecycleOwner())
        dialogLayout.setViewTreeViewModelStoreOwner(hostView.findViewTreeViewModelStoreOwner())
        dialogLayout.setViewTreeSavedStateRegistryOwner(hostView.findViewTreeSavedStateRegistryOwner())
        // The first setup takes the same path as later updates, using the fields just assigned.
        updateParameters(
            onDismissRequest = this.onDismissRequest,
            properties = this.properties,
            backgroundColor = this.backgroundColor,
            layoutDirection = layoutDirection,
        )

        // Light bar appearance only for a specified background of high luminance
        WindowInsetsControllerCompat(window, window.decorView).also {
            // For example, white (luminance 1.0) gives light bars with dark icons, and black (0)
            // does not. This is worked out only here, so a later backgroundColor passed to
            // updateParameters does not change the bar appearance.
            it.isAppearanceLightStatusBars =
                this.backgroundColor != Color.Unspecified && this.backgroundColor.luminance() > 0.5
            it.isAppearanceLightNavigationBars =
                this.backgroundColor != Color.Unspecified && this.backgroundColor.luminance() > 0.5
        }

        // dismissOnBackPress is read once, when the callback is built. The callback is tied to
        // this dialog's lifecycle.
        onBackPressedDispatcher.addCallback(
            this,
            DialogBackCallback(this.properties.dismissOnBackPress, scope, predictiveBackProgress) {
                this.onDismissRequest()
            }
        )
    }

    /**
     * Because of this, base Dialog cancel paths such as back presses or outside touches never
     * close the window. Closing is left to whoever handles onDismissRequest.
     */
    override fun cancel() {
        // Prevents the dialog from dismissing itself
        return
    }

    /**
     * This can be called any number of times. Each call overwrites the three fields and reapplies
     * the secure flag, layout direction and soft-input mode.
     */
    fun updateParameters(
        onDismissRequest: () -> Unit,
        properties: DialogProperties,
        backgroundColor: Color,
        layoutDirection: LayoutDirection
    ) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.backgroundColor = backgroundColor
        setSecurePolicy(properties.securePolicy)
        setLayoutDirection(layoutDirection)
        // On API 30 and above the window does not adjust for the keyboard. Older versions resize
        // the window to fit.
        window?.setSoftInputMode(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
        )
    }

    /*
    * Set the secure policy of [window] based on [securePolicy] and the flags of [hostView]'s window.
    */
    private fun setSecurePolicy(securePolicy: SecureFlagPolicy) {
        val secureFlagEnabled = when (securePolicy) {
            SecureFlagPolicy.Inherit -> {
                // For Inherit, the secure bit is copied from the host's root window params. If the
                // root's params are not WindowManager.LayoutParams, FLAG_FULLSCREEN is used
                // instead, and its AND with FLAG_SECURE is 0, so the result is off. The infix and
                // binds tighter than !=, so this reads (flags and FLAG_SECURE) != 0.
                val parentLayoutParams =
                    hostView.rootView.layoutParams as? WindowManager.LayoutParams
                (parentLayoutParams?.flags
                    ?: android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) and
                        android.view.WindowManager.LayoutParams.FLAG_SECURE != 0
            }

            SecureFlagPolicy.SecureOn -> true
            SecureFlagPolicy.SecureOff -> false
        }
        // FLAG_SECURE is the mask, so only that bit changes. The inverted value has that bit
        // cleared, which turns the flag off and leaves other flags alone.
        window!!.setFlags(
            if (secureFlagEnabled) {
                android.view.WindowManager.LayoutParams.FLAG_SECURE
            } else {
                android.view.WindowManager.LayoutParams.FLAG_SECURE.inv()
            },
            android.view.WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /*
    * Set the layout direction of [dialogLayout] to be equal to the direction [layoutDirection].
    */
    private fun setLayoutDirection(layoutDirection: LayoutDirection) {
        // Only Rtl maps to RTL; every other direction gives LTR.
        dialogLayout.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        // The window is made full size again on every update.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The base Dialog returns true when it treats the touch as a cancelling one. Since
        // cancel() does nothing here, that case becomes a dismiss request.
        val result = super.onTouchEvent(event)
        if (result) {
            onDismissRequest()
        }
        return result
    }
}
