/*
 * Suspend block that, when run, only writes the fixed message "Restarting will work in real APK"
 * through w4.f.b and finishes with Unit without suspending. invoke builds a fresh instance through
 * create, carrying over the logger, and drives its invokeSuspend directly with Unit.
 */
package app.ui.screens;

import nc.p_2;
import kotlin.coroutines.Continuation;
import tc.a_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final w4.f logger;

    public RestartAppCoroutine(w4.f logger, Continuation completion) {
        super(2, completion);
        this.logger = logger;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RestartAppCoroutine(logger, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        RestartAppCoroutine coroutine = (RestartAppCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        p_2.i(obj);
        // The stored logger is touched only here, and only to throw NullPointerException when it
        // is null; the message itself goes to a static method.
        this.logger.getClass();
        w4.f.b("Restarting will work in real APK");
        return Unit.INSTANCE;
    }
}
