/*
 * Renders a dropdown for choosing a click type as a three-argument Compose lambda whose body
 * depends on variant. Variant 0 draws a text field showing the label of typeState's value, with
 * expandedState controlling the menu. The menu's content is a variant-1 instance that shares the
 * same states. Variant 1 emits one menu entry per type in types except MESSAGE, each wired to a
 * G3.C_2 action built from that type and the three states.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.colorpicker

import G3.B_2
import W.V0_2
import W.V2_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.runtime.MutableState
import a0.*
import W.*
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import t0.H_2
import androidx.compose.runtime.Composer

class ExposedDropdownMenuContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Any value other than 0 runs the menu-item branch in invoke.
     */
    val variant: Int
    val typeState: MutableState<*>
    val expandedState: MutableState<*>
    val types: List<EasyClickType>
    /**
     * Neither branch reads dataState itself; variant 0 hands it to the variant-1 instance, which
     * passes it to each item's action.
     */
    val dataState: MutableState<*>

    // Variant 0: the dropdown box with its read-only text field
    constructor(typeState: MutableState<*>, expandedState: MutableState<*>, types: List<EasyClickType>, dataState: MutableState<*>) {
        variant = 0
        this.typeState = typeState
        this.expandedState = expandedState
        this.types = types
        this.dataState = dataState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val boxScope = p1 as androidx.compose.material3.a_2
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the two low flag bits for boxScope are unset, bit 8 picks whether f or h
                // tests it, and a true result adds 4, otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.f(boxScope) else composer.h(boxScope)) 4 else 2)
                }
                // For example, changed = 18 gives (18 and 0x13) = 18, so the second argument is
                // false; any other masked value makes it true.
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    val typeState = this.typeState
                    val typeLabel = NavigationItemDialog.typeLabel(typeState.value as EasyClickType)
                    val baseModifier = m0.o_2.a
                    val anchorModifier = boxScope.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f))
                    val shape = K.h.a(16)
                    // The value-change callback is built only when the composer returns the empty
                    // marker, and k0 then stores it.
                    var onValueChange = composer.N()
                    val empty = a0.l_2.a
                    if (onValueChange === empty) {
                        onValueChange = X.b_2(11)
                        composer.k0(onValueChange)
                    }
                    val expandedState = this.expandedState
                    V2_2.a(typeLabel, onValueChange as (Any?) -> Any?, anchorModifier, false, true, null,
                            NavigationItemDialog.typeFieldLabel, null,
                            i0.e_2.d(1464417644, B_2(typeState, 6), composer),
                            i0.e_2.d(1260173677, B_2(expandedState, 7), composer),
                            null, null, false, null, null, null, false, 0, 0, shape, null, composer,
                            907567152, 0, 6290600)
                    val expanded = expandedState.value as Boolean
                    var onDismiss = composer.N()
                    if (onDismiss === empty) {
                        onDismiss = G3.a_2(expandedState, 13)
                        composer.k0(onDismiss)
                    }
                    // The last flag combines 6 with boxScope's bits shifted up three places:
                    // changed = 4 gives (4 shl 3) and 0x70 = 32, so 38 is passed.
                    boxScope.a(expanded, onDismiss as () -> Any?,
                            androidx.compose.foundation.a_2.b(baseModifier, (composer.j(r0_2.a) as ColorScheme).p, H_2.a),
                            null, false, null, 0L, 0.0f, 0.0f,
                            i0.e_2.d(311262278, ExposedDropdownMenuContent(types, typeState, expandedState, dataState),
                                    composer),
                            composer, 48, 6 or ((changed shl 3) and 0x70))
                } else {
                    composer.T()
                }
                Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // This uses the same check as variant 0 with mask 0x11, so changed = 16 passes
                // false.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    for (type in types) {
                        // Message entries are not offered in the menu
                        if (type != EasyClickType.MESSAGE) {
                            // Each entry opens a group under its own key, MESSAGE under a
                            // different key, and the p(false) after the if closes it on both
                            // paths, which keeps groups balanced.
                            composer.Z(-1785578742)
                            val text = i0.e_2.d(-2105792334, B3.j(type, 18), composer)
                            val typeChanged = composer.d(type.ordinal)
                            var onClick = composer.N()
                            // onClick is rebuilt whenever d reports a changed ordinal, not only
                            // when the slot is empty.
                            if (typeChanged || onClick === a0.l_2.a) {
                                val selectAction = G3.C_2(type, typeState, expandedState, dataState, 6)
                                composer.k0(selectAction)
                                onClick = selectAction
                            }
                            W.o_2.a(text, onClick as () -> Any?, null, false, null, V0_2.b, composer, 6)
                        } else {
                            composer.Z(-1804366075)
                        }
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
                Unit
            }
        }
    }

    // Variant 1: the menu items, one per selectable type
    constructor(types: List<EasyClickType>, typeState: MutableState<*>, expandedState: MutableState<*>, dataState: MutableState<*>) {
        // This constructor has the same parameter types as the variant-0 one with the list moved
        // first, so the position of types alone selects the constructor.
        variant = 1
        this.types = types
        this.typeState = typeState
        this.expandedState = expandedState
        this.dataState = dataState
    }
}
