/*
 * Shared Function1, reachable through INSTANCE, that hands its argument to q_2.a, drops the long
 * result and returns Unit.
 */
package app.ui.screens;

import t0.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObjectUnitLambda implements Function1 {
    public static final ObjectUnitLambda INSTANCE = new ObjectUnitLambda();

    @Override
    public final Object invoke(Object color) {
        long value = q_2.a(color);
        return Unit.INSTANCE;
    }
}
