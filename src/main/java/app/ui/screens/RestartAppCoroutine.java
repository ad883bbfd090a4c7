package app.ui.screens;

import nc.C_2;
import nc.p_2;
import sc.c_2;
import tc.a_2;
import uc.i_2;
import Cc.e_2;
import Nc.B_2;

/**
 * Coroutine that only writes a message. It finishes in one pass and returns unit.
 */
public final class RestartAppCoroutine extends i_2 implements e_2 {
    public final w4.f logger;

    public RestartAppCoroutine(w4.f logger, c_2 completion) {
        super(2, completion);
        this.logger = logger;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        // The value argument is ignored. Only the logger is carried over.
        return new RestartAppCoroutine(logger, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        RestartAppCoroutine coroutine = (RestartAppCoroutine) create((B_2) o, (c_2) o1);
        C_2 unit = C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        p_2.i(obj);
        this.logger.getClass();
        // The message goes through the static w4.f.b, not through the logger field.
        w4.f.b("Restarting will work in real APK");
        return C_2.a;
    }
}
