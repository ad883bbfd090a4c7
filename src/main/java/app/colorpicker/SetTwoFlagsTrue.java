/*
 * Coroutine body that sets two captured boolean states to true, visible first and expanded second,
 * with no suspension between them, so both writes happen in one run. create copies both states
 * onto a new continuation, and invoke runs that copy immediately.
 */
package app.colorpicker;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetTwoFlagsTrue extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState visible;
    public final MutableState expanded;

    public SetTwoFlagsTrue(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.visible = mutableState;
        this.expanded = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTwoFlagsTrue(this.visible, this.expanded, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetTwoFlagsTrue state = (SetTwoFlagsTrue)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Neither write is conditional: a state that is already true is set to true again.
        this.visible.setValue(true);
        this.expanded.setValue(true);
        return Unit.INSTANCE;
    }

}
