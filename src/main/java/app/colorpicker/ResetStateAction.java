/*
 * No-argument callback whose two constructors differ in parameter order and set different modes.
 * Mode 0 sends q_2.box(q_2.l) to onResult and then calls onDone. Mode 1 calls onDone first and
 * then sends true to onResult.
 */
package app.colorpicker;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import t0.q_2;

public final class ResetStateAction implements Function0 {
    /**
     * Set by the constructor: 0 for (Function1, Function0), 1 for (Function0, Function1); any
     * non-zero value takes the default branch.
     */
    public final int state;
    public final Function0 onDone;
    public final Function1 onResult;

    public ResetStateAction(Function0 action0, Function1 action1) {
        this.state = 1;
        this.onDone = action0;
        this.onResult = action1;
    }

    public ResetStateAction(Function1 action1, Function0 action0) {
        this.state = 0;
        this.onResult = action1;
        this.onDone = action0;
    }

    @Override
    public final Object invoke() {
        switch(this.state) {
            case 0:
                Object value = q_2.box(q_2.l);
                this.onResult.invoke(value);
                this.onDone.invoke();
                break;
            default:
                this.onDone.invoke();
                this.onResult.invoke(true);
        }

        return Unit.INSTANCE;
    }

}
