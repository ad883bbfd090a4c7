/*
 * Coroutine body launched by ClickHandler after an icon style is picked. It reads the current text
 * from the captured state and passes it, together with the captured IconStyle, to the onOpen
 * Function2, text first. It never suspends, and create copies all three captured values onto a new
 * continuation.
 */
package app.colorpicker;

import androidx.compose.runtime.MutableState;

import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OpenLinkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 onOpen;
    public final IconStyle clickType;
    /**
     * Read only inside invokeSuspend, so the value used is whatever the state holds when the
     * coroutine runs, not when it was launched.
     */
    public final MutableState textState;

    public OpenLinkAction(Function2 onOpen, IconStyle iconStyle, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onOpen = onOpen;
        this.clickType = iconStyle;
        this.textState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IconStyle iconStyle = this.clickType;
        MutableState mutableState = this.textState;
        return new OpenLinkAction(onOpen, iconStyle, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenLinkAction actionOpenLink = (OpenLinkAction)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        actionOpenLink.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String value = (String)this.textState.getValue();
        IconStyle clickType = this.clickType;
        // Arguments go as (String, IconStyle); the receiving Function2 must accept that pair in
        // that order.
        this.onOpen.invoke(value, clickType);
        return Unit.INSTANCE;

    }

}
