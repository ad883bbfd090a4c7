package app.ui.screens;

import Cc.c_2;
import nc.C_2;
import t0.q_2;

/**
 * Reads field a of the argument and discards it. Always returns unit.
 */
public final class ObjectUnitLambda implements c_2 {
    public static final ObjectUnitLambda INSTANCE = new ObjectUnitLambda();

    @Override
    public final Object invoke(Object color) {
        long value = q_2.a(color);
        return C_2.a;
    }
}
