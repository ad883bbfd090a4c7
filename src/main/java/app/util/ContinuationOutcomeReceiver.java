/*
 * Adapts an android OutcomeReceiver callback so that it resumes a continuation only once. The
 * inherited AtomicBoolean flips from false to true on the first result or error, and any later
 * callback is ignored.
 */
package app.util;

import Nc.l_2;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import nc.p_2;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final l_2 continuation;

    public ContinuationOutcomeReceiver(l_2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            // The error is passed through p_2.e before resuming, whereas a result is passed on as
            // it is.
            this.continuation.resumeWith(p_2.e(error));
        }
    }

    @Override // java.util.concurrent.atomic.AtomicBoolean
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
