/*
 * Adapts a one-argument callback to a two-argument result callback: whatever the argument and
 * state, invoke calls onResult with Boolean.TRUE and a null message, then returns Unit.INSTANCE.
 */
package app.briralix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanCallbackLambda implements Function1 {
    public final int state;
    public final Function2 onResult;

    public BooleanCallbackLambda(int state, Function2 onResult) {
        this.state = state;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object p1) {
        if (state != 0) {
            this.onResult.invoke(Boolean.TRUE, null);
            return Unit.INSTANCE;
        }
        this.onResult.invoke(Boolean.TRUE, null);
        return Unit.INSTANCE;
    }
}
