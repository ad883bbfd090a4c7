/*
 * Draws one of two composable bodies, chosen by which constructor built the instance. Kind 0 opens
 * a full-width row holding the "Color Picker" title and a Hide/Show arrow that follows
 * visibleState. It then adds an animated section, shown while visibleState is true, whose content
 * lambda gets the ColorPickerController, colorState and the other captured values. Kind 1 passes a
 * value derived from the SnackbarHostState, plus a content lambda holding the padding and all
 * captured values, to a0.x_2.a. Each constructor sets every field once, and each branch of invoke
 * casts the fields back to the types that constructor stored. The expand-less vector is built on
 * first use and kept in the static Xd.j.e, so every instance shares it.
 */
package app.features

import androidx.compose.foundation.layout.PaddingValues
import C.s0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material3.Typography
import W.D5
import W.G1_2
import androidx.compose.material3.SnackbarHostState
import W.e5_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import a0.*
import W.*
import android.content.Context
import java.util.ArrayList
import androidx.compose.ui.graphics.SolidColor
import com.github.skydoves.colorpicker.compose.ColorPickerController
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable content used in two places, selected by [kind]:
 * 0 draws the expandable "Color Picker" card, 1 draws the screen content for the padding it is given.
 */
class ColorPickerContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructor chosen. invoke treats 0 as the card and any other value as the
     * screen content.
     */
    val kind: Int
    /**
     * These five fields are typed Any because the two constructors store different types in them.
     * A field read by the other kind's branch would fail its `as` cast with a ClassCastException.
     */
    val host: Any
    val itemState: Any
    val pickerState: Any
    val palette: Any
    val context: Any
    /**
     * Both constructors store MutableState values here. Kind 0 reads visibleState for the icon and
     * the animated section, while kind 1 only hands visibleState and colorState on to E4.b_2.
     */
    val visibleState: MutableState<*>
    val colorState: MutableState<*>

    /**
     * Argument order picks this constructor, which gives kind 1. Here host is a SnackbarHostState,
     * palette any value and context a Context.
     */
    constructor(
        host: SnackbarHostState,
        itemState: Any,
        pickerState: MutableState<*>,
        palette: Any,
        context: Context,
        visibleState: MutableState<*>,
        colorState: MutableState<*>,
    ) {
        kind = 1
        this.host = host
        this.itemState = itemState
        this.pickerState = pickerState
        this.palette = palette
        this.context = context
        this.visibleState = visibleState
        this.colorState = colorState
    }

    /**
     * p1 is a ColumnScope for kind 0 and a PaddingValues for kind 1, p2 is the Composer and p3 is
     * an Int of flags. Both branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val picker = pickerState as ColorPickerController
                val hostState = host as MutableState<*>
                val onPick = palette as Function1<*, *>
                val pickerTarget = context as FocusManager
                val itemValue = itemState as MutableState<*>
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bits 1 and 2 of changed are filled in only when both are clear. For example,
                // changed 0 gives flags 4 if composer.f(cardScope) is true and 2 if not, while
                // changed 6 stays 6.
                val flags = if ((changed and 6) == 0) changed or (if (composer.f(cardScope)) 4 else 2) else changed
                // 0x13 keeps bits 0, 1 and 4, and the test is false only for 18, which is bits 1
                // and 4 set with bit 0 clear. For example, flags 0x12 gives false and goes to
                // composer.T(), while flags 0x14 gives true and draws.
                if (composer.Q(flags and 1, (flags and 0x13) != 18)) {
                    val rowModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.e(m0.o_2.a, 1.0f),
                        A5.b_2.c
                    )
                    val rowPolicy: MeasurePolicy = s0_2.a(C.j.f, m0.c_2.A, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals: CompositionLocalMap = composer.l()
                    val materialized: Modifier = m0.a_2.c(composer, rowModifier)
                    val nodeFactory = L0.j.b
                    // The row opened by d0() stays open until p(true) after the icon, so the title
                    // and icon are emitted inside it. Moving either call outside that span takes
                    // it out of the row.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(L0.j.f, composer, rowPolicy)
                    a0.x_2.y(L0.j.e, composer, locals)
                    val setKeyHash = L0.j.g
                    // The key hash is written only for a new node (composer.S) or when
                    // composer.N() differs from keyHash, so an unchanged hash skips the write.
                    if (composer.S || composer.N() != keyHash) {
                        q8.t_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.x_2.y(L0.j.d, composer, materialized)
                    e5_2.b(
                        "Color Picker", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.j(D5.a) as Typography).h, composer, 6, 0, 131070
                    )
                    // visible is read three times, for the icon, its description and the animated
                    // section, so all three follow the same value within one call.
                    val visible: State<*> = visibleState
                    var icon: ImageVector?
                    if (visible.getValue() as Boolean) {
                        icon = Xd.j.e
                        // Builds the "expand less" arrow once and caches it
                        if (icon == null) {
                            val builder = z0.e_2("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = SolidColor(t0.q_2.b)
                            val path = ArrayList<Any>(32)
                            // Traced on the 24-unit grid, the path goes (12,8) to (6,14), to
                            // (7.41,15.41), to (12,10.83), to (16.59,15.41), to (18,14), and
                            // closes back to (12,8). That draws a chevron pointing up.
                            path.add(PathNode.MoveTo(12.0f, 8.0f))
                            path.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
                            path.add(PathNode.RelativeLineTo(1.41f, 1.41f))
                            path.add(PathNode.LineTo(12.0f, 10.83f))
                            path.add(PathNode.RelativeLineTo(4.59f, 4.58f))
                            path.add(PathNode.LineTo(18.0f, 14.0f))
                            path.add(PathNode.Close)
                            z0.e_2.a(builder, path, fill)
                            icon = builder.b()
                            Xd.j.e = icon
                        }
                    } else {
                        // The collapsed arrow comes from a.a_2.v(), the same call that
                        // SettingsToggleContent uses for its expand/collapse icon.
                        icon = a.a_2.v()
                    }
                    G1_2.b(icon, if (visible.getValue() as Boolean) "Hide" else "Show", null, 0L, composer, 0, 12)
                    composer.p(true)
                    // The visible flag passed here is the same one that chose the icon. The flags
                    // passed on keep bits 1 to 3 of flags (mask 0xe) and add 0x180000.
                    androidx.compose.animation.b_2.b(
                        cardScope, visible.getValue() as Boolean, null, null, null, null,
                        i0.e_2.d(1916940709, g_2(picker, colorState, hostState, onPick, pickerTarget, itemValue), composer),
                        composer, (flags and 0xe) or 0x180000, 30
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> {
                // pickerState holds a MutableState from the kind-1 constructor, so casting it to
                // State succeeds.
                val hostValue = host as SnackbarHostState
                val item = itemState
                val pickerValue = pickerState as State<*>
                val paletteValue = palette
                val appContext = context as Context
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // This is the same flag fill as in kind 0, tested on padding: 4 when
                // composer.f(padding) is true, otherwise 2, and only when bits 1 and 2 are clear.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    // The content lambda takes the padding plus all seven captured values, and the
                    // value built from the SnackbarHostState goes in as the first argument.
                    a0.x_2.a(
                        w4.q_2.a.a(hostValue),
                        i0.e_2.d(
                            -1199890574,
                            E4.b_2(padding, item, pickerValue, paletteValue, appContext, visibleState, colorState, 2),
                            composer
                        ),
                        composer,
                        56
                    )
                } else {
                    composer.T()
                }
                return Unit
            }
        }
    }

    /**
     * Argument order picks this constructor, which gives kind 0. Here host holds a MutableState, palette a
     * Function1 and context a FocusManager, matching the casts in the kind-0 branch.
     */
    constructor(
        visibleState: MutableState<*>,
        pickerState: ColorPickerController,
        colorState: MutableState<*>,
        host: MutableState<*>,
        palette: Function1<*, *>,
        context: FocusManager,
        itemState: MutableState<*>,
    ) {
        kind = 0
        this.visibleState = visibleState
        this.pickerState = pickerState
        this.colorState = colorState
        this.host = host
        this.palette = palette
        this.context = context
        this.itemState = itemState
    }
}
