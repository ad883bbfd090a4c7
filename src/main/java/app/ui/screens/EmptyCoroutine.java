package app.ui.screens;

import Cc.e_2;
import nc.C_2;
import nc.p_2;
import sc.c_2;
import tc.a_2;
import uc.i_2;
import Nc.B_2;

/**
 * Coroutine with an empty body. It finishes in one pass and returns unit.
 */
public final class EmptyCoroutine extends i_2 implements e_2 {

    public EmptyCoroutine(int arity, c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        // Copies always get arity 2, whatever arity this instance was built with.
        return new EmptyCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EmptyCoroutine coroutine = (EmptyCoroutine) create((B_2) o, (c_2) o1);
        C_2 unit = C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        p_2.i(o);
        return C_2.a;
    }
}
