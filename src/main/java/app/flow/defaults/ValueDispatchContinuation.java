/*
 * Holds the state of a suspended SuspendSource.dispatchValue call. On resume it saves the incoming
 * result, flags state and re-enters dispatchValue with 0L and this continuation.
 */
package app.flow.defaults;

import uc.ContinuationImpl;

public final class ValueDispatchContinuation extends ContinuationImpl {
    
    public int state;
    
    public Object result;
    
    public final SuspendSource owner;

    public ValueDispatchContinuation(SuspendSource suspendSource, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks the call as resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatchValue(0L, this);
    }
}
