package app.colorpicker;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import r0.i_2;

import r0.o_2;

/**
 * Wraps ColorPickerCard and passes all twelve constructor values to it unchanged.
 */
public final class ToolbarContent implements Function2 {
    public final A.l_2 navigator;
    public final i_2 shape;
    public final MutableState state;
    public final N5.l_2 colors;
    public final long offset;
    public final o_2 scrollState;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function0 onSearch;
    public final State textFieldValue;
    public final MutableState titleState;
    public final MutableState subtitleState;

    /**
     * Parameter order must match the ColorPickerCard constructor, since every field is forwarded
     * in this order.
     */
    public ToolbarContent(A.l_2 navigator, i_2 selectionState, MutableState mutableState, N5.l_2 colors, long offset, o_2 focusState, Function1 action1, Function1 action12, Function0 action0, State textFieldState, MutableState mutableState2, MutableState mutableState3) {
        this.navigator = navigator;
        this.shape = selectionState;
        this.state = mutableState;
        this.colors = colors;
        this.offset = offset;
        this.scrollState = focusState;
        this.onDismiss = action1;
        this.onConfirm = action12;
        this.onSearch = action0;
        this.textFieldValue = textFieldState;
        this.titleState = mutableState2;
        this.subtitleState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.q_2 composer = (a0.q_2)obj;
        int flags = ((Integer)obj2).intValue();
        // Same Q check as the other composables: on false, T is called and nothing is emitted.
        if (composer.Q(flags & 1, (flags & 3) != 2)) {

            Modifier modifier = androidx.compose.foundation.layout.c_2.e(m0.o_2.a, 0.9F);

            // The one 16f value feeds both the modifier and K.h.a, so changing it changes both
            // together.
            final float padding = 16.0f;
            Modifier offsetModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding);

            // A new ColorPickerCard is built on every pass, so it always sees the current field
            // values.
            W.x_2.d(offsetModifier, K.h.a(padding), W.x_2.B(((W.q0_2)composer.j(W.r0_2.a)).p, 0L, composer, 14), W.x_2.C(6, 0.0f, 0.0f, 62), null,
                    i0.e_2.d(1557547288, new ColorPickerCard(this.navigator, this.shape, this.state, this.colors, this.offset, this.scrollState, this.onDismiss, this.onConfirm, this.onSearch, this.textFieldValue, this.titleState, this.subtitleState), composer),
                    composer, 196614, 16);
        } else {
            composer.T();
        }

        return Unit.INSTANCE;
    }
}
