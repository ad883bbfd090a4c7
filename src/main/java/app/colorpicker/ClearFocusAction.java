/*
 * Coroutine body that, when run, hands the captured FocusRequester to o_2.b and finishes without
 * suspending. create copies the requester into a new instance bound to a fresh continuation.
 * invoke builds that instance and runs invokeSuspend at once, so the same action can be launched
 * many times.
 */
package app.colorpicker;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusRequester;

import r0.o_2;

public final class ClearFocusAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Requester handed to o_2.b on each run; create passes the same object to every copy it makes.
     */
    public final FocusRequester focusState;

    public ClearFocusAction(FocusRequester focusState, Continuation continuation) {
        super(2, continuation);
        this.focusState = focusState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFocusAction(this.focusState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearFocusAction effectState = (ClearFocusAction)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        effectState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; otherwise the argument is not used.
        ResultKt.throwOnFailure(obj);
        o_2.b(this.focusState);
        return Unit.INSTANCE;
    }


}
