/*
 * Supplies two shared Function1 singletons, INSTANCE with variant 0 and INSTANCE2 with variant 1.
 * Each invoke passes its argument to q_2.a, drops the result and returns Unit.
 */
package app.navbar;

import t0.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Color callbacks that ignore the picked color
public final class ColorCallback implements Function1 {
    public static final ColorCallback INSTANCE;

    public static final ColorCallback INSTANCE2;

    public final int variant;

    public ColorCallback(int variant) {
        this.variant = variant;
    }

    static {
        // Both singletons are created once when the class loads, so callers share them instead of
        // allocating new callbacks.
        ColorCallback colorCallback = new ColorCallback(0);
        INSTANCE = colorCallback;
        colorCallback = new ColorCallback(1);
        INSTANCE2 = colorCallback;
    }

    @Override
    public final Object invoke(Object colorObj) {
        long color;
        switch (this.variant) {
            case 0:
                color = q_2.a(colorObj);
                return Unit.INSTANCE;
            default:
                color = q_2.a(colorObj);
                return Unit.INSTANCE;
        }
    }
}
