/*
 * Holds the state of a suspended SuspendTarget.emitPair call, with two long slots that this class
 * never writes. On resume it stores the result and calls emitPair again with zeros and itself.
 */
package app.flow.defaults;

import uc.ContinuationImpl;

public final class TwoLongContinuation extends ContinuationImpl {
    public final SuspendTarget owner;
    public long firstLong;
    public long secondLong;
    public int state;
    public Object result;

    public TwoLongContinuation(SuspendTarget target, ContinuationImpl completion) {
        super(completion);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks the call as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emitPair(0L, 0L, this);
    }
}
