/*
 * Runs one of four callbacks picked by variant, with first, second and flag captured at
 * construction. Variant 0 maps a theme mode to a dark flag and styles the status bar. Variant 1
 * draws a color picker with an optional selector circle, and variant 2 fills accessibility
 * semantics for a dismissible overlay. Any other variant observes a back-stack entry's lifecycle
 * and returns a dispose handle. The secondary constructors fix the variant and the slot order, so
 * first and second must match the casts in the chosen branch.
 */
package app.startup

import actions.Action1
import actions.Action2
import app.ui2.DismissCallback
import app.ui2.OverlayState
import colorpicker.PickerController
import drawing.DrawScope
import effects.DisposeHandle
import geometry.Offset
import geometry.Size
import graphics.ColorUtils
import graphics.ColorValue
import insetsimpl.InsetsControllerImpl
import nav.BackStackEntry
import navobservers.EntryObserver
import semantics.AccessibilityAction
import semantics.ActionKeys
import semantics.LiveRegionMode
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import state.MutableState
import systemui.SystemBarDefaults
import systemui.SystemBarsController
import theme.ThemeMode

/**
 * Holds one of several callbacks, chosen by [variant], together with its captured values.
 */
class ConfigurableAction(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
) : Action1 {

    constructor(controller: PickerController, draw: Action2, flag: Boolean) : this(1, controller, draw, flag)

    /**
     * The slots are swapped here: the entry goes into first and the list into second, matching the
     * casts in the else branch.
     */
    constructor(entries: List<*>, entry: BackStackEntry, flag: Boolean) : this(3, entry, entries, flag)

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val controller = first as SystemBarsController
                @Suppress("UNCHECKED_CAST")
                val darkState = second as MutableState<Any?>
                val mode = o as ThemeMode
                // Ordinal 0 means light, 1 means dark, and 2 takes the value of flag.
                val dark = when (mode.ordinal) {
                    0 -> false
                    1 -> true
                    2 -> flag
                    else -> throw NoWhenBranchMatchedException()
                }
                darkState.value = dark
                val transparent = ColorValue.TRANSPARENT
                var lightIcons = false
                // Working through the four cases shows the condition holds exactly when the dark
                // state is false. Flag false with dark false and flag true with dark false give
                // true, both dark cases give false, and the luminance check never decides the
                // result.
                if (!flag && !(darkState.value as Boolean) || (!flag || !(darkState.value as Boolean))
                    && (flag || !(darkState.value as Boolean))
                    && (flag && !(darkState.value as Boolean) || ColorUtils.luminance(transparent) > 0.5f)) {
                    lightIcons = true
                }
                val transform = SystemBarDefaults.lightContentTransform
                val insets = controller.insetsController
                if (insets != null) {
                    (insets.impl as InsetsControllerImpl).setLightStatusBars(lightIcons)
                }
                val window = controller.window
                if (window != null) {
                    // The transform is applied only when the light appearance was requested and
                    // the insets controller is absent or does not report it; otherwise the bar
                    // stays transparent.
                    window.statusBarColor = ColorUtils.toArgb(
                        if (lightIcons && (insets == null || !(insets.impl as InsetsControllerImpl).isLightStatusBars()))
                            (transform.invoke(ColorValue(transparent)) as ColorValue).value
                        else transparent
                    )
                }
                return Unit
            }
            1 -> {
                val controller = first as PickerController
                val draw = second as Action2
                val scope = o as DrawScope
                val canvas = scope.drawContext().canvas()
                // The save/clip/restore bracket confines the caller's drawing to the scope's
                // bounds, and the selector circle drawn after restore is not clipped.
                canvas.save()
                canvas.clipRect(0.0f, 0.0f, Size.width(scope.size()), Size.height(scope.size()), 1)
                val size = scope.size()
                draw.invoke(canvas, Size(size))
                canvas.restore()
                val position = (controller.selectedPoint.value as Offset).packedValue
                val radius = scope.toPx(controller.wheelRadius)
                val paint = controller.wheelPaint
                // flag controls only whether the selector circle is drawn; the redraw signal is
                // notified either way.
                if (flag) {
                    canvas.drawCircle(radius, position, paint)
                }
                controller.redrawSignal.notifyChanged()
                return Unit
            }
            2 -> {
                val title = first as String?
                val overlayState = second as OverlayState?
                val receiver = o as SemanticsReceiver
                if (flag) {
                    SemanticsKeys.liveRegion.set(receiver, LiveRegionMode(0))
                }
                // The dismiss action calls a DismissCallback over the overlay state, which may be
                // null, and its label is null.
                val onDismiss = DismissCallback(overlayState, 0)
                receiver.put(ActionKeys.DISMISS, AccessibilityAction(null, onDismiss))
                SemanticsSetters.setTitle(receiver, title)
                return Unit
            }
            else -> {
                val entry = first as BackStackEntry
                val entries = second as List<*>?
                val observer = EntryObserver(entries, entry, flag)
                // The observer is added to the entry's lifecycle registry, and the returned
                // DisposeHandle is built from the same entry and observer.
                entry.lifecycleOwner.registry.addObserver(observer)
                return DisposeHandle(5, entry, observer)
            }
        }
    }
}
