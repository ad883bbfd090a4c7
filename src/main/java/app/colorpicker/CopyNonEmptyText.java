/*
 * Coroutine body that copies the source text state into the target state, but only when the source
 * currently holds a non-empty string. An empty source leaves target as it was. It runs to
 * completion without suspending, and create rebinds the same two states to a new continuation.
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

public final class CopyNonEmptyText extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState source;
    public final MutableState target;

    public CopyNonEmptyText(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.source = mutableState;
        this.target = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CopyNonEmptyText(this.source, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CopyNonEmptyText effectState = (CopyNonEmptyText)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        effectState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Example: source "abc" sets target to "abc"; source "" skips the write, so target keeps
        // its previous value.
        if (((String)this.source.getValue()).length() > 0) {
            this.target.setValue((String)this.source.getValue());
        }

        return Unit.INSTANCE;
    }


}
