/*
 * Composable content lambda that forwards its eight captured values, in the order stored, to
 * ActionDialogs.showTypeSelector, together with the Composer it is invoked with. The second invoke
 * argument is not read, and the flag passed on comes from a0.x_2.B(1) on every call.
 */
package app.colorpicker;

import androidx.compose.ui.Modifier;

import iconselector.IconSelectorState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SearchBarHost implements Function2 {
    public final Modifier modifier;
    public final IconSelectorState viewModel;
    /**
     * These slots map one-to-one onto showTypeSelector's parameters; the third mode of
     * SearchScreenContent fills the same slots with view-model method references.
     */
    public final Function2 content;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onCheck;
    public final Function0 onReset;
    public final Function0 onClose;

    public SearchBarHost(Modifier modifier, IconSelectorState iconSelectorState, Function2 function2, Function1 action1, Function0 action0, Function1 action12, Function0 action02, Function0 action03, int i) {
        this.modifier = modifier;
        this.viewModel = iconSelectorState;
        this.content = function2;
        this.onSelect = action1;
        this.onDismiss = action0;
        this.onCheck = action12;
        this.onReset = action02;
        this.onClose = action03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int flags = a0.x_2.B(1);

        ActionDialogs.showTypeSelector(modifier, viewModel, content, onSelect, onDismiss, onCheck, onReset, onClose, composer, flags);
        return Unit.INSTANCE;
    }

}
