package app.ui.screens;

import a0.Z_2;
import nc.C_2;
import nc.p_2;
import sc.c_2;
import tc.a_2;
import uc.i_2;
import Cc.e_2;
import Nc.B_2;

/**
 * Coroutine body that can only switch visibleState on. It never sets it back to false.
 */
public final class ToggleFlagCoroutine extends i_2 implements e_2 {
    public final boolean enabled;
    public final Z_2 visibleState;

    public ToggleFlagCoroutine(boolean enabled, Z_2 visibleState, c_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.visibleState = visibleState;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        // The value argument is ignored. The copy carries the same enabled and visibleState.
        return new ToggleFlagCoroutine(enabled, visibleState, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ToggleFlagCoroutine coroutine = (ToggleFlagCoroutine) create((B_2) o, (c_2) o1);
        C_2 unit = C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        p_2.i(o);
        // When enabled is false nothing is written, so a TRUE stored earlier stays.
        if (enabled) {
            visibleState.setValue(Boolean.TRUE);
        }
        return C_2.a;
    }
}
