/*
 * Holds the state of a suspended SuspendTarget.emitValue call, plus one long slot this class never
 * writes. On resume it records the result and re-enters emitValue with 0L and itself.
 */
package app.flow.defaults;

import uc.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public final SuspendTarget owner;
    public long firstLong;
    public int state;
    public Object result;

    public ValueContinuation(SuspendTarget target, ContinuationImpl completion) {
        super(completion);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks the call as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emitValue(0L, this);
    }
}
