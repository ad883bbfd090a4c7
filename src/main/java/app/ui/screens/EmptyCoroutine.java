/*
 * Suspend block whose body only passes its input to p_2.i and then completes with Unit, without
 * suspending or touching any state.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import nc.p_2;
import kotlin.coroutines.Continuation;
import tc.a_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public EmptyCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The arity given to the constructor is not carried over: every copy made here uses 2, and
        // the value argument is ignored.
        return new EmptyCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EmptyCoroutine coroutine = (EmptyCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        p_2.i(o);
        return Unit.INSTANCE;
    }
}
