/*
 * Suspend block that sets visibleState to true when the captured enabled flag is true, then
 * completes with Unit without suspending. invoke builds a fresh copy through create, which carries
 * over enabled and the same visibleState, and runs its invokeSuspend directly with Unit.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import nc.p_2;
import kotlin.coroutines.Continuation;
import tc.a_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableState visibleState;

    public ToggleFlagCoroutine(boolean enabled, MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleFlagCoroutine(enabled, visibleState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ToggleFlagCoroutine coroutine = (ToggleFlagCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        p_2.i(o);
        // Only ever writes true: with enabled false, visibleState keeps whatever value it had,
        // including an earlier true.
        if (enabled) {
            visibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
