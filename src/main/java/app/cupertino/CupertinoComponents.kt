package app.cupertino

import L0.J_2
import L0.k0_2

import T0.u_2

import W.G4_2
import W.H4_2
import W.Y_2
import androidx.compose.material3.ColorScheme
import W.r0_2

import androidx.compose.runtime.Composer

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.DragEvent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue

import com.google.android.gms.internal.ads.zzbfa
import com.google.android.gms.internal.ads.zzcai

import dropdown.AnimatedMenuContent
import dropdown.DropdownMenuRestart
import dropdown.DropdownPositionProvider
import dropdown.MenuSurfaceContent
import dropdown.MenuTransformLayer

import m0.o_2
import androidx.compose.ui.Modifier

import menupopup.PopupMenuRestart

import n1.B_2

import s.I_2

import switchdefaults.DefaultColorsSwitchRestart

import t0.H_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import t0.P_2

import toggle.SwitchRestart

import v.H0_2
import v.K0_2
import v.O_2

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Wraps the color in a SolidColor brush, so the stroke paints the given width in one uniform
 * color.
 */
fun createColoredStroke(color: Long, width: Float): BorderStroke {
    return BorderStroke(width, SolidColor(color))
}

fun androidx.compose.material3.a_2.CupertinoDropdownMenuPopup(
    expanded: Boolean,
    onDismissRequest: () -> Any?,
    modifier: Modifier,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.b0(-1308368347)
    var dirty: Int
    // changed holds one three-bit group per parameter, starting at bit 1. A group the caller left
    // at zero is filled here from a comparison: 4 or 2 for the receiver, then 32/16, 256/128,
    // 2048/1024 and 16384/8192 for the next four parameters. A non-zero group is kept as passed.
    if ((changed and 6) == 0) {
        // Bit 3 of changed selects the comparison used for the receiver: f when the bit is clear,
        // h when it is set.
        dirty = (if (if ((changed and 8) == 0) composer.f(this) else composer.h(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(expanded)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onDismissRequest)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(content)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the lowest bit of each of the five groups, and 9362 is 0x2492. The
    // test is therefore false only when bit 0 is clear and every group holds its lower value (2,
    // 16, 128, 1024, 8192).
    if (composer.Q(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The first four groups keep their positions. The content group moves from bits 13–15 up 9
        // bits to the callee's content group at bits 22–24. 0x180000 presets the zElevation group
        // so the callee skips comparing the literal 8f. The color and borderRadius groups stay
        // zero, so the callee compares them itself.
        CupertinoDropdownMenu(
            expanded,
            onDismissRequest,
            modifier,
            (composer.j(r0_2.a) as ColorScheme).p,
            K.h.a(12),
            8f,
            content,
            composer,
            ((dirty shl 9) and 0x1c00000) or
                ((dirty and 0xe) or 0x180000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00)),
        )
    } else {
        composer.T()
    }
    // When t() returns a scope, its d field receives a PopupMenuRestart holding the same arguments
    // and the original changed value.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = PopupMenuRestart(this, expanded, onDismissRequest, modifier, content, changed)
    }
}

/**
 * Dirty groups follow parameter order: the receiver at bits 1–3, then expanded, onDismissRequest,
 * modifier, color, borderRadius, zElevation and content, with content at bits 22–24.
 */
fun androidx.compose.material3.a_2.CupertinoDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Any?,
    modifier: Modifier,
    color: Long,
    borderRadius: Shape,
    zElevation: Float,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.b0(476920543)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(this) else composer.h(this)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(expanded)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onDismissRequest)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.e(color)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(borderRadius)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.c(zElevation)) 1048576 else 524288)
    }
    val dirtyAll = if ((0xc00000 and changed) == 0) dirty or (if (composer.h(content)) 8388608 else 4194304) else dirty
    // 0x492493 keeps bit 0 and the lowest bit of all eight groups, and 4793490 is 0x492492.
    // Drawing is skipped only when bit 0 is clear and every group holds its lower value.
    if (composer.Q(dirtyAll and 1, (0x492493 and dirtyAll) != 4793490)) {
        composer.V()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.T()
        }
        composer.q()
        // The value returned by N is compared with the sentinel a0.l_2.a. Only on a match is a new
        // O_2 holding FALSE built and passed to k0; any other value is cast and used as it is.
        var stateSlot = composer.N()
        val empty = a0.l_2.a
        if (stateSlot == empty) {
            stateSlot = O_2(java.lang.Boolean.FALSE)
            composer.k0(stateSlot)
        }
        val expandedState = stateSlot as O_2
        // The d value is overwritten with the latest expanded flag on every pass in which this
        // branch runs.
        expandedState.d.setValue(expanded)
        // The popup is built while either c or d is true. For example, after expanded turns false,
        // the popup branch is still taken as long as c stays true.
        if (!(expandedState.c.getValue() as Boolean) && !(expandedState.d.getValue() as Boolean)) {
            // The two branches pass different keys to Z, one for the branch with no popup and one
            // for the popup branch.
            composer.Z(185396003)
        } else {
            composer.Z(188774073)
            // The position provider uses the same sentinel check, so a DropdownPositionProvider is
            // built only when the slot read back is the sentinel.
            var providerSlot = composer.N()
            if (providerSlot == empty) {
                providerSlot = DropdownPositionProvider()
                composer.k0(providerSlot)
            }
            // The flags move the onDismissRequest group (bits 7–9) down three bits to bits 4–6,
            // matching its position as the second argument. The content lambda is
            // AnimatedMenuContent built with this function's state, modifier, color, shape,
            // elevation and content.
            n1.m_2.a(
                providerSlot as DropdownPositionProvider,
                onDismissRequest,
                B_2(8),
                i0.e_2.d(
                    1282445784,
                    AnimatedMenuContent(this, expandedState, modifier, color, borderRadius, zElevation, content),
                    composer,
                ),
                composer,
                ((dirtyAll shr 3) and 0x70) or 0xd86,
                0,
            )
        }
        composer.p(false)
    } else {
        composer.T()
    }
    // The restart object is a DropdownMenuRestart carrying all eight arguments and the unmodified
    // changed value.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = DropdownMenuRestart(
            this, expanded, onDismissRequest, modifier, color, borderRadius, zElevation, content, changed
        )
    }
}

fun androidx.compose.material3.a_2.CupertinoDropdownMenuAnimated(
    expandedState: O_2,
    modifier: Modifier,
    color: Long,
    borderRadius: Shape,
    zElevation: Float,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    composer.b0(-95216456)
    // Unlike the other composables here, every parameter is compared regardless of the caller's
    // groups, and the results are ORed into changed.
    val dirty = changed or (if (composer.f(this)) 4 else 2) or (if (composer.f(expandedState)) 32 else 16) or
        (if (composer.f(modifier)) 256 else 128) or (if (composer.e(color)) 2048 else 1024) or
        (if (composer.f(borderRadius)) 16384 else 8192) or (if (composer.c(zElevation)) 131072 else 65536) or
        (if (composer.h(content)) 1048576 else 524288)
    // 0x92493 covers bit 0 and the lowest bit of the seven groups, and 599186 is 0x92492.
    if (composer.Q(dirty and 1, (0x92493 and dirty) != 599186)) {
        val shifted = dirty shr 3
        // shifted and 0xe moves the expandedState group from bits 4–6 to bits 1–3 for the call's
        // flags.
        val transition = H0_2.f(expandedState, "CupertinoDropDownMenu", composer, (shifted and 0xe) or 0x30)
        val scaleSpec = v.d_2.s(0.5f, 1500.0f, null, 4)
        val alphaSpec = v.d_2.t(200, 6, null)
        val floatConverter = K0_2.a
        val currentState = transition.a
        val targetState = transition.d

        // Scale: 0.8 when collapsed, 1 when expanded
        val currentExpanded = currentState.m() as Boolean
        composer.Z(-34237412)
        val initialScale = if (currentExpanded) 1.0f else 0.8f
        composer.p(false)
        val targetExpanded = targetState.getValue() as Boolean
        composer.Z(-34237412)
        val targetScale = if (targetExpanded) 1.0f else 0.8f
        composer.p(false)
        composer.Z(124588513)
        composer.p(false)
        // Each state is mapped through the same rule, and H0_2.c receives both results. Opening
        // (current false, target true) yields 0.8f and 1.0f; closing yields the reverse.
        val scale = H0_2.c(transition, initialScale, targetScale, scaleSpec, floatConverter, composer, 0)

        // Alpha: fully transparent when collapsed
        val currentVisible = transition.a.m() as Boolean
        composer.Z(-1806608504)
        val initialAlpha = if (currentVisible) 1.0f else 0.0f
        composer.p(false)
        val targetVisible = targetState.getValue() as Boolean
        composer.Z(-1806608504)
        val targetAlpha = if (targetVisible) 1.0f else 0.0f
        composer.p(false)
        composer.Z(-1647782579)
        composer.p(false)
        // Alpha uses the same two states: opening passes 0.0f then 1.0f, and closing passes 1.0f
        // then 0.0f.
        val alpha = H0_2.c(transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, composer, 0)

        // The P_2 holding H_2.j(0.5f, 0.0f) is built only when the slot read back is the sentinel.
        var originSlot = composer.N()
        val empty = a0.l_2.a
        if (originSlot == empty) {
            val origin = H_2.j(0.5f, 0.0f)
            originSlot = P_2(origin)
            composer.k0(originSlot)
        }
        val transformOrigin = (originSlot as P_2).a
        // A new MenuTransformLayer is built whenever f reports a difference for scale or alpha, or
        // when the slot is the sentinel. Otherwise the stored layer is reused.
        val invalid = composer.f(scale) or composer.f(alpha)
        var layerSlot = composer.N()
        if (invalid || layerSlot == empty) {
            layerSlot = MenuTransformLayer(transformOrigin, scale, alpha)
            composer.k0(layerSlot)
        }
        // The modifier chain wraps the caller's modifier. The layer from layerSlot comes first,
        // then c_2.e, elevation with the shape, nd.b_2.g with the shape, the color background, and
        // finally n0.m_2.g with width 0.5f and scheme color B at 0.5f. The flags move borderRadius
        // (bits 13–15) to bits 4–6 and color (bits 10–12) to bits 7–9, matching the surface's
        // second and third arguments.
        G4_2.a(
            n0.m_2.g(
                androidx.compose.foundation.a_2.b(
                    nd.b_2.g(
                        o2.a_2.g(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.ui.graphics.a_2.a(modifier, layerSlot as (Any?) -> Any?),
                                1.0f,
                            ),
                            zElevation,
                            borderRadius,
                            t0.q_2.b(t0.q_2.b, 0.1f),
                            12,
                        ),
                        borderRadius,
                    ),
                    color,
                    H_2.a,
                ),
                0.5f,
                t0.q_2.b((composer.j(r0_2.a) as ColorScheme).B, 0.5f),
                borderRadius,
            ),
            borderRadius,
            color,
            0L,
            0.0f,
            0.0f,
            null,
            i0.e_2.d(1729478355, MenuSurfaceContent(content, this, 0), composer),
            composer,
            ((dirty shr 9) and 0x70) or 0xc00000 or (shifted and 0x380),
            120,
        )
    } else {
        composer.T()
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        // The restart object is an AnimatedMenuContent built with the same seven arguments plus
        // changed.
        restartScope.d = AnimatedMenuContent(
            this, expandedState, modifier, color, borderRadius, zElevation, content, changed
        )
    }
}

fun CupertinoSwitchWithDefaultColors(
    checked: Boolean,
    onCheckedChange: ((Any?) -> Any?)?,
    modifier: Modifier,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
) {
    composer.b0(-233363531)
    // Only checked and onCheckedChange are compared. 0xd80 sets the two lower bits of the modifier
    // group (bits 7–9) and of the enabled group (bits 10–12), so those groups always pass the
    // 0x493 test below.
    val dirtyChecked = if ((changed and 6) == 0) changed or (if (composer.g(checked)) 4 else 2) else changed
    val dirty = (if ((changed and 0x30) == 0) {
        dirtyChecked or (if (composer.h(onCheckedChange)) 32 else 16)
    } else {
        dirtyChecked
    }) or 0xd80
    val resolvedModifier: Modifier
    var resolvedEnabled = enabled
    // 0x493 against 1170 (0x492) therefore depends only on bit 0 and the lowest bits of the
    // checked and onCheckedChange groups.
    if (composer.Q(dirty and 1, (dirty and 0x493) != 1170)) {
        val lightColor = t0.q_2.d
        val colorSchemeLocal = r0_2.a
        val primaryColor = (composer.j(colorSchemeLocal) as ColorScheme).a
        val noColor = t0.q_2.l
        // The last eight entries mirror the first eight: each non-noColor entry is passed through
        // t0.q_2.b with 0.6f, and noColor entries are repeated unchanged.
        val colors = W.x_2.E(
            lightColor,
            primaryColor,
            noColor,
            lightColor,
            lightColor,
            H_2.d(4293256682L),
            noColor,
            lightColor,
            t0.q_2.b(lightColor, 0.6f),
            t0.q_2.b((composer.j(colorSchemeLocal) as ColorScheme).a, 0.6f),
            noColor,
            t0.q_2.b(lightColor, 0.6f),
            t0.q_2.b(lightColor, 0.6f),
            t0.q_2.b(H_2.d(4293256682L), 0.6f),
            noColor,
            t0.q_2.b(lightColor, 0.6f),
            composer,
            0,
        )
        val defaultModifier = o_2.a
        // dirty and 0x1ffe forwards bits 1–12, the first four groups, which line up with
        // CupertinoSwitch's checked, onCheckedChange, modifier and constant-true groups.
        CupertinoSwitch(
            checked, onCheckedChange, defaultModifier, colors, null, null, 0.0f, 0.0f, 0.0f, 0,
            composer, dirty and 0x1ffe
        )
        // On this branch the restart object receives o_2.a and true. On the other branch it
        // receives the caller's modifier and enabled.
        resolvedModifier = defaultModifier
        resolvedEnabled = true
    } else {
        composer.T()
        resolvedModifier = modifier
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = DefaultColorsSwitchRestart(checked, onCheckedChange, resolvedModifier, resolvedEnabled, changed)
    }
}

fun CupertinoSwitch(
    checked: Boolean,
    onCheckedChange: ((Any?) -> Any?)?,
    modifier: Modifier,
    colors: H4_2,
    trackShape: Shape?,
    thumbShape: Shape?,
    trackWidth: Float,
    trackHeight: Float,
    thumbSize: Float,
    animationDuration: Int,
    composer: Composer,
    changed: Int,
) {
    composer.b0(-554239468)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(checked)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onCheckedChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // This group compares the constant true, not a parameter.
        dirty = dirty or (if (composer.g(true)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(colors)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        // The trackShape group is set straight to 0x10000, its lower value, without any
        // comparison.
        dirty = dirty or 0x10000
    }
    // 0x36c00000 sets the two low bits of the trackWidth, trackHeight and thumbSize groups (bits
    // 22–30). animationDuration has no group within the Int, and the final mask 0x12492493
    // compares against 0x12492492.
    val dirtyAll = (if ((0x180000 and changed) == 0) dirty or 0x80000 else dirty) or 0x36c00000
    var width = trackWidth
    var height = trackHeight
    var thumbDiameter = thumbSize
    var duration = animationDuration
    val resolvedThumbShape: Shape?
    val resolvedTrackShape: Shape?
    if (composer.Q(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        composer.V()
        val dirtyDefaults: Int
        // When bit 0 of changed is set and z() is false, the caller's shapes and sizes are kept.
        // Otherwise the shapes, the 47×21 track, the 19 thumb and the duration of 150 replace
        // whatever was passed.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.T()
            resolvedTrackShape = trackShape
            resolvedThumbShape = thumbShape
            // Both branches clear bits 16–21, the trackShape and thumbShape groups.
            dirtyDefaults = dirtyAll and 0x3f0000.inv()
        } else {
            val defaultShape = K.h.a
            val halfCorner = K.e_2(50)
            resolvedTrackShape = Shape(halfCorner, halfCorner, halfCorner, halfCorner)
            resolvedThumbShape = K.h.a
            width = 47f
            height = 21f
            thumbDiameter = 19f
            dirtyDefaults = dirtyAll and 0x3f0000.inv()
            duration = 150
        }
        composer.q()
        // For example, if Y converts 47 and 19 to 94 and 38, the travel is 56 / 2.1 ≈ 26.7. The
        // thumb target is then −26.7 when unchecked and +26.7 when checked.
        val density = composer.j(M0.r0_2.h) as j1.c_2
        // Horizontal distance the thumb travels from the center to either side
        val travel = (density.Y(width) - density.Y(thumbDiameter)) / 2.1f
        // The target switches sign with checked, and the spec is built from duration. The thumb's
        // horizontal offset later reads this value.
        val thumbOffset = v.g_2.b(
            if (!checked) -travel else travel,
            v.d_2.t(duration, 6, null),
            "thumb_offset",
            composer,
            3072,
            20,
        )
        // Checked uses colors b, a and c for track, thumb and border; unchecked uses f, e and g.
        val trackColor: Long
        if (checked) {
            trackColor = colors.b
        } else {
            trackColor = colors.f
        }
        val thumbColor: Long
        if (checked) {
            thumbColor = colors.a
        } else {
            thumbColor = colors.e
        }
        val borderColor: Long
        if (checked) {
            borderColor = colors.c
        } else {
            borderColor = colors.g
        }
        val sizedModifier = androidx.compose.foundation.layout.c_2.l(modifier, width, height)
        // A null onCheckedChange makes the clickable argument false.
        val clickEnabled = onCheckedChange != null
        // The value is 1 when the onCheckedChange group holds 32 or the checked group holds 4. The
        // click lambda is then rebuilt so that Y_2 captures the current checked value and
        // callback.
        val inputsChanged = (if ((dirtyDefaults and 0x70) == 32) 1 else 0) or (if ((dirtyDefaults and 0xe) == 4) 1 else 0)
        var clickSlot = composer.N()
        if (inputsChanged != 0 || clickSlot == a0.l_2.a) {
            clickSlot = Y_2(onCheckedChange, checked, 3)
            composer.k0(clickSlot)
        }
        val clickableModifier = androidx.compose.foundation.a_2.e(sizedModifier, clickEnabled, null, clickSlot as () -> Any?, 6)
        val measurePolicy = C.q_2.d(m0.c_2.e, false)
        // The key hash, the local map and the materialized clickable modifier are gathered before
        // d0. Measure policy, locals and modifier are then set through a0.x_2.y. The hash is
        // written only when S is set or the stored value differs.
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = m0.a_2.c(composer, clickableModifier)
        val constructor = L0.j.b
        composer.d0()
        // The S flag chooses between passing the constructor to k and calling n0.
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        a0.x_2.y(L0.j.f, composer, measurePolicy)
        a0.x_2.y(L0.j.e, composer, localMap)
        val setCompositeKeyHash = L0.j.g
        if (composer.S || composer.N() != compositeKeyHash) {
            q8.t_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        a0.x_2.y(L0.j.d, composer, materialized)
        val base = o_2.a
        // Track
        val trackModifier = nd.b_2.g(androidx.compose.foundation.layout.c_2.l(base, width, height), resolvedTrackShape)
        val rectangle = H_2.a
        // The track background uses trackColor. A second background in borderColor with the track
        // shape is added only when borderColor differs from t0.q_2.l under t0.q_2.c.
        C.q_2.a(
            androidx.compose.foundation.a_2.b(trackModifier, trackColor, rectangle)
                .f(
                    if (!t0.q_2.c(borderColor, t0.q_2.l)) {
                        androidx.compose.foundation.a_2.b(base, borderColor, resolvedTrackShape)
                    } else {
                        base
                    }
                ),
            composer,
            0,
        )
        // Thumb
        C.q_2.a(
            androidx.compose.foundation.a_2.b(
                nd.b_2.g(
                    o2.a_2.g(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.k(base, thumbDiameter),
                            density.M((thumbOffset.getValue() as Number).toFloat()),
                            0.0f,
                            2,
                        ),
                        1f,
                        resolvedThumbShape,
                        t0.q_2.b(t0.q_2.b, 0.15f),
                        12,
                    ),
                    resolvedThumbShape,
                ),
                thumbColor,
                rectangle,
            ),
            composer,
            0,
        )
        // Track and thumb are both emitted between d0 and this p(true).
        composer.p(true)
    } else {
        composer.T()
        resolvedTrackShape = trackShape
        resolvedThumbShape = thumbShape
    }
    val restartScope = composer.t()
    if (restartScope != null) {
        // The restart object receives the width, height, thumb size and duration as resolved
        // above, so on the default branch it carries 47, 21, 19 and 150.
        restartScope.d = SwitchRestart(
            checked, onCheckedChange, modifier, colors, resolvedTrackShape, resolvedThumbShape,
            width, height, thumbDiameter, duration, changed
        )
    }
}

/**
 * Sets the receiver's a value to x.i_2.a.
 */
fun x.l_2.resetSelectionState() {
    val idle = x.i_2.a
    a.setValue(idle)
}

fun dragEventPosition(event: k3.j): Long {
    // The cast throws ClassCastException when event.a is not a DragEvent.
    val dragEvent = event.a as DragEvent
    val dragX = dragEvent.x
    // Masking y with 0xffffffffL stops a negative float's sign-extended bits from filling the high
    // half. For example, y = −1f has raw bits 0xBF800000, which would otherwise set all 32 upper
    // bits.
    val dragY = dragEvent.y
    // Packs both coordinates into one long: x in the high 32 bits, y in the low 32 bits
    return (dragX.toRawBits().toLong() shl 32) or (dragY.toRawBits().toLong() and 0xffffffffL)
}

/**
 * Fills the structure in three steps. It first reads the node's own properties, then a merged
 * configuration for text and the disabled flag, and finally sets the ids, autofill type, hints,
 * check state, sensitive flags, visibility, text and class name, also registering the structure
 * with autofillTree.
 */
fun normalEl32(
    structure: ViewStructure,
    autofillNode: J_2,
    id: AutofillId,
    semanticsIdStr: String,
    autofillTree: U0.a_2,
) {
    // 1 and 2 are View.AUTOFILL_TYPE_TEXT and AUTOFILL_TYPE_TOGGLE. The type starts as text and is
    // revised after the scan.
    var autofillType: Int? = 1
    val contentDescriptionKey = u_2.a
    val actionKey = T0.j.a
    var contentDataType: n0.c_2? = null
    var isEditable = false
    var toggleState: V0.a_2? = null
    var contentType: n0.l_2? = null
    var selected: Boolean? = null
    var role: T0.h? = null
    var isPassword = false
    var maxTextLength: Int? = null
    var editableText: W0.g_2? = null
    val properties = autofillNode.x()?.a
    if (properties != null) {
        val keys = properties.b
        val values = properties.c
        val metadata = properties.a
        // A metadata array of length 1 gives −1 and skips the scan. A word that fails the group
        // test is skipped without looking at its bytes.
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var groupIndex = 0
            // Each metadata word describes 8 slots; a byte below 0x80 marks a full slot
            while (true) {
                var group = metadata[groupIndex]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    // Every word except the last checks 8 slots; the last checks 7. For example,
                    // with metadata of size 3, lastGroup is 1, so word 0 scans 8 slots and word 1
                    // scans 7, after which the loop stops.
                    val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            // A slot's index is the word number times 8 plus its position; for
                            // example, word 1, slot 2 gives 10.
                            val index = (groupIndex shl 3) + slot
                            val key = keys[index]
                            val value = values[index]
                            // u_2.J marks the structure as a password whatever its value. For
                            // u_2.a, only the first description in the list is used, and an empty
                            // list sets nothing.
                            when (key) {
                                u_2.r -> contentDataType = value as n0.c_2
                                u_2.a -> {
                                    val description = (value as List<String>).firstOrNull()
                                    if (description != null) {
                                        structure.setContentDescription(description)
                                    }
                                }
                                u_2.q -> contentType = value as n0.l_2
                                u_2.E -> editableText = value as W0.g_2
                                u_2.k -> structure.setFocused(value as Boolean)
                                u_2.N -> maxTextLength = value as Int
                                u_2.J -> isPassword = true
                                u_2.x -> role = value as T0.h
                                u_2.H -> selected = value as Boolean
                                u_2.I -> toggleState = value as V0.a_2
                                T0.j.b -> structure.setClickable(true)
                                T0.j.c -> structure.setLongClickable(true)
                                T0.j.v -> structure.setFocusable(true)
                                T0.j.j -> isEditable = true
                            }
                        }
                        // Shifting by 8 brings the next slot's byte into the low byte tested
                        // above.
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == lastGroup) {
                    break
                }
                groupIndex++
            }
        }
    }
    var mergedConfig = autofillNode.x()
    // Merging happens only when c is true and d is false. e() yields the copy that receives the
    // children.
    if (mergedConfig != null && mergedConfig.c && !mergedConfig.d) {
        // Merge the configurations of all descendants that don't merge on their own
        mergedConfig = mergedConfig.e()
        val stack = I_2((autofillNode.n() as c0.b_2).a.c)
        stack.b(autofillNode.n())
        while (stack.h()) {
            val child = stack.j(stack.b - 1) as J_2
            val childConfig = child.x()
            // A child whose c is true is skipped along with its subtree. A child whose d is true
            // is merged, but its own children are not pushed.
            if (childConfig != null && !childConfig.c) {
                mergedConfig.j(childConfig)
                if (!childConfig.d) {
                    stack.b(child.n())
                }
            }
        }
    }
    var textList: List<*>? = null
    val mergedProperties = mergedConfig?.a
    if (mergedProperties != null) {
        val keys = mergedProperties.b
        val values = mergedProperties.c
        val metadata = mergedProperties.a
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var groupIndex = 0
            while (true) {
                var group = metadata[groupIndex]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            val index = (groupIndex shl 3) + slot
                            val key = keys[index]
                            val value = values[index]
                            // This second scan reads only u_2.i, which disables the structure, and
                            // u_2.A, which supplies the text list.
                            if (key == u_2.i) {
                                structure.setEnabled(false)
                            } else if (key == u_2.A) {
                                textList = value as List<*>
                            }
                        }
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == lastGroup) {
                    break
                }
                groupIndex++
            }
        }
    }
    // When v() is null, the virtual id becomes −1; otherwise it is b.
    var semanticsId: Int? = autofillNode.b
    if (autofillNode.v() == null) {
        semanticsId = null
    }
    val virtualId = semanticsId ?: -1
    structure.setAutofillId(id, virtualId)
    structure.setId(virtualId, semanticsIdStr, null, null)
    // With no content data type and no editable action, the type becomes 2 if a toggle state
    // exists and null otherwise. A null type leaves setAutofillType uncalled.
    if (contentDataType == null && !isEditable) {
        autofillType = if (toggleState != null) 2 else null
    }
    if (autofillType != null) {
        structure.setAutofillType(autofillType)
    }
    if (contentType != null) {
        val hints = n0.m_2.i(contentType)
        if (hints != null) {
            structure.setAutofillHints(hints)
        }
    }
    // The structure is registered under the node's b, passed through E.h with 2.
    autofillTree.a.s(autofillNode.b, E.h(structure, 2))
    if (selected != null) {
        structure.setSelected(selected)
    }
    val invisible = 4
    // A toggle state takes priority and is checked only when it equals On. Otherwise selected
    // makes the structure checkable, except for roles whose a equals 4.
    if (toggleState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleState == V0.a_2.On)
    } else if (selected != null && (role == null || role.a != 4)) {
        structure.setCheckable(true)
        structure.setChecked(selected)
    }
    // The !! throws if n0.m_2.i returns null for n0.k_2.b. The structure counts as sensitive when
    // it has the password property or its content hints include that first hint.
    val passwordHint = n0.m_2.i(n0.k_2.b)!!.first()
    val contentHints = if (contentType != null) n0.m_2.i(contentType) else null
    val hasPasswordHint = contentHints != null && contentHints.contains(passwordHint)
    val isSensitive = isPassword || hasPasswordHint
    if (isSensitive) {
        n0.f.y(structure)
    }
    // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE is chosen when c1() returns true.
    structure.setVisibility(if (!(autofillNode.U_2.e as k0_2).c1()) 0 else invisible)
    if (textList != null) {
        val size = textList.size
        var text = ""
        for (index in 0 until size) {
            val item = textList[index] as W0.g_2
            // Every item is followed by a newline, so the items "a" and "b" produce "a\nb\n".
            text = text + item.b + '\n'
        }
        structure.setText(text)
        structure.setClassName("android.widget.TextView")
    }
    // A class name from the role is applied only to nodes with no children. It replaces TextView,
    // and EditText below replaces both.
    if ((autofillNode.n() as c0.b_2).isEmpty() && role != null) {
        val className = M0.O_2.v(role.a)
        if (className != null) {
            structure.setClassName(className)
        }
    }
    if (isEditable) {
        structure.setClassName("android.widget.EditText")
        // ViewStructure.setMaxTextLength exists only from API level 28.
        if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
            structure.setMaxTextLength(maxTextLength)
        }
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(editableText.b))
        }
        if (isSensitive) {
            n0.f.l(structure)
        }
    }
}

/**
 * Runs only when zzbfa.zza.zze() returns true and the development_settings_enabled global setting
 * is non-zero. If reading that setting throws, the function logs and returns.
 */
fun updateDebugLoggingEnablement(context: Context) {
    val lock = q6.g_2.b
    if (zzbfa.zza.zze() as Boolean) {
        val developmentSettings: Int
        try {
            developmentSettings = Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0)
        } catch (e: Exception) {
            q6.j.h("Fail to determine debug setting.", e)
            return
        }
        if (developmentSettings != 0) {
            // q6.g_2.c is read while holding q6.g_2.b. The update task starts only when that value
            // is false, and the task is handed to zzcai.zza with its label.
            val enabled = synchronized(q6.g_2.b) {
                q6.g_2.c
            }
            if (!enabled) {
                val task = o6.h(context).zzb()
                val flag = p6.J_2.b
                q6.j.f("Updating ad debug logging enablement.")
                zzcai.zza(task, "AdDebugLogUpdater.updateEnablement")
                return
            }
        }
    }
}
