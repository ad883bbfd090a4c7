/*
 * Click callback whose behaviour depends on the constructor used. The five-argument MutableState
 * form snapshots the current values into an AddNavigationItemDialogData and hands it to onAction.
 * The IconStyle form reports the chosen style to onAction. Then, if the text state is non-empty,
 * it launches an OpenLinkAction in the given scope, so the Function2 receives the text and that
 * style.
 */
package app.colorpicker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.MutableState;

import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType;

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClickHandler implements Function0 {
    /**
     * Mode tag: 0 from the dialog-data constructor, 1 from the IconStyle constructor; invoke
     * treats any value other than 0 like 1.
     */
    public final int state;
    public final Function1 onAction;
    /**
     * item, scope and callback hold different types per mode, and invoke casts them back to what
     * the matching constructor stored, so a handler must be built with the constructor for the
     * mode it is used in.
     */
    public final Object item;
    public final Object scope;
    public final MutableState textState;
    public final Object callback;

    public ClickHandler(Function1 action1, IconStyle iconStyle, CoroutineScope coroutineScope, MutableState mutableState, Function2 function2) {
        this.state = 1;
        this.onAction = action1;
        this.item = iconStyle;
        this.scope = coroutineScope;
        this.textState = mutableState;
        this.callback = function2;
    }

    public ClickHandler(Function1 action1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.state = 0;
        this.onAction = action1;
        this.textState = mutableState;
        this.item = mutableState2;
        this.scope = mutableState3;
        this.callback = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch(this.state) {
            case 0:
                MutableState mutableState3 = (MutableState)this.item;
                MutableState mutableState4 = (MutableState)this.scope;
                MutableState mutableState5 = (MutableState)this.callback;
                // States are read at click time, so the data carries their latest values; the
                // first three must hold Strings and the fourth an EasyClickType, or the casts
                // fail.
                AddNavigationItemDialogData data = new AddNavigationItemDialogData((String)this.textState.getValue(), (String)mutableState3.getValue(), (String)mutableState4.getValue(), (EasyClickType)mutableState5.getValue());
                this.onAction.invoke(data);
                return Unit.INSTANCE;
            default:
                IconStyle iconStyle = (IconStyle)this.item;
                CoroutineScope coroutineScope = (CoroutineScope)this.scope;
                Function2 function2 = (Function2)this.callback;
                // onAction sees the new style before the search coroutine is even scheduled.
                this.onAction.invoke(iconStyle);
                MutableState mutableState = this.textState;
                // Re-run the search with the newly chosen style when there is a query
                if (((String)mutableState.getValue()).length() > 0) {
                    // OpenLinkAction reads textState when it runs rather than now, so text edited
                    // between the click and dispatch is what the Function2 receives.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenLinkAction(function2, iconStyle, mutableState, null));
                }

                return Unit.INSTANCE;
        }

    }

}
