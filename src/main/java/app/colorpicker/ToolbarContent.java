/*
 * Composable content that, when Q allows drawing, wraps the colour picker card body in W.x_2.d and
 * forwards all twelve captured values unchanged to ColorPickerCardKt.cardBody. The same 16-unit
 * value serves as both the padding and the shape argument. Field names do not match their types:
 * shape holds a FocusManager, scrollState a FocusRequester and navigator an interaction source.
 * cardBody receives them in constructor order.
 */
package app.colorpicker;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.focus.FocusRequester;

public final class ToolbarContent implements Function2 {
    public final androidx.compose.foundation.interaction.MutableInteractionSource navigator;
    public final FocusManager shape;
    public final MutableState state;
    public final com.github.skydoves.colorpicker.compose.ColorPickerController colors;
    /**
     * Long passed through to cardBody untouched.
     */
    public final long offset;
    public final FocusRequester scrollState;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function0 onSearch;
    public final State textFieldValue;
    public final MutableState titleState;
    public final MutableState subtitleState;

    public ToolbarContent(androidx.compose.foundation.interaction.MutableInteractionSource navigator, FocusManager selectionState, MutableState mutableState, com.github.skydoves.colorpicker.compose.ColorPickerController colors, long offset, FocusRequester focusState, Function1 action1, Function1 action12, Function0 action0, State textFieldState, MutableState mutableState2, MutableState mutableState3) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        int flags = ((Integer)obj2).intValue();
        // Example: flags 3 gives Q a low bit of 1 and true for the second test. When Q returns
        // false, nothing is built and T is called instead.
        if (a0.Q_2Kt.Q(composer, flags & 1, (flags & 3) != 2)) {

            // The 0.9 factor goes to c_2.e with m0.o_2.a before a_2.n is applied, so the padding
            // step works on that result.
            Modifier modifier = androidx.compose.foundation.layout.c_2.e(m0.o_2.a, 0.9F);

            // Shared by the a_2.n call and the K.h.a shape argument, so changing it affects both.
            final float padding = 16.0f;
            Modifier offsetModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding);

            // The colour argument is derived from the ColorScheme read through Q_2Kt.j. The card
            // body lambda is built again on each drawing pass from the current field values.
            W.x_2.d(offsetModifier, K.h.a(padding), W.x_2.B(W.DropdownNamesKt.getP((androidx.compose.material3.ColorScheme)a0.Q_2Kt.j(composer, W.r0_2.a)), 0L, composer, 14), W.x_2.C(6, 0.0f, 0.0f, 62), null,
                    i0.e_2.d(1557547288, ColorPickerCardKt.cardBody(this.navigator, this.shape, this.state, this.colors, this.offset, this.scrollState, this.onDismiss, this.onConfirm, this.onSearch, this.textFieldValue, this.titleState, this.subtitleState), composer),
                    composer, 196614, 16);
        } else {
            a0.Q_2Kt.T(composer);
        }

        return Unit.INSTANCE;
    }
}
