/*
 * Zero-argument callback that calls the wrapped Function2 with its id boxed as an Integer and
 * Boolean.TRUE when mode is 0, or Boolean.FALSE for any other mode, then returns Unit.
 */
package app.navbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleCallback implements Function0 {
    // 0: reports true, otherwise: reports false
    public final int mode;
    public final Function2 callback;
    public final int id;

    /**
     * Takes id before mode; both are ints, so swapping them still compiles.
     */
    public ToggleCallback(int id, int mode, Function2 callback) {
        this.mode = mode;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.id), Boolean.TRUE);
                break;
            default:
                this.callback.invoke(Integer.valueOf(this.id), Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
