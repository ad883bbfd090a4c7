/*
 * Suspend error handler that classifies a Throwable and prints a one-line description to standard
 * output. invoke takes the error as its first argument and a Continuation as its third, and
 * ignores the second. It builds a fresh instance carrying the error and runs its invokeSuspend at
 * once with Unit.INSTANCE. invokeSuspend rethrows if its argument is a failed Result, then picks a
 * prefix by exception type. Both state values produce the same output.
 */
package app.briralix;

import io.ktor.client.plugins.ClientRequestException;
import io.ktor.client.plugins.ServerResponseException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ErrorLoggingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final int state;

    /**
     * Arity 3 matches the three arguments of invoke; state 0 yields new instances with state 0,
     * and any other value yields new instances with state 1.
     */
    public ErrorLoggingLambda(int arity, int state, Continuation completion) {
        super(arity, completion);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Throwable throwable = (Throwable) p1;
        Continuation completion = (Continuation) p3;
        if (state != 0) {
            ErrorLoggingLambda l = new ErrorLoggingLambda(3, 1, completion);
            l.error = throwable;
            l.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
        ErrorLoggingLambda l = new ErrorLoggingLambda(3, 0, completion);
        l.error = throwable;
        l.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        String message;
        if (state != 0) {
            Throwable th = this.error;
            CoroutineSingletons coro = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(p1);
            if (th instanceof ClientRequestException) {
                // A Ktor ClientRequestException carries a 4xx response, so a not-found reply
                // prints as Client error: 404 Not Found.
                message = "Client error: " + ((ClientRequestException) th).getResponse().getStatus();
            } else {
                if (th instanceof ServerResponseException) {
                    message = "Server error: " + ((ServerResponseException) th).getResponse().getStatus();
                } else {
                    // A null message is concatenated as the text null, giving Unexpected error:
                    // null.
                    message = "Unexpected error: " + th.getMessage();
                }
            }
            System.out.println(message);
            return Unit.INSTANCE;
        }
        Throwable th = this.error;
        CoroutineSingletons coro = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p1);
        if (th instanceof ClientRequestException) {
            message = "Client error: " + ((ClientRequestException) th).getResponse().getStatus();
        } else {
            if (th instanceof ServerResponseException) {
                message = "Server error: " + ((ServerResponseException) th).getResponse().getStatus();
            } else {
                message = "Unexpected error: " + th.getMessage();
            }
        }
        System.out.println(message);
        return Unit.INSTANCE;
    }
}
