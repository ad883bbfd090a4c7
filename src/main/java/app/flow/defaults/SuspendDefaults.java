/*
 * Defaults that ignore every argument: both sampling methods return 0L, and both emit methods
 * return a fresh q_2 built from 0L.
 */
package app.flow.defaults;

import j1.q_2;
import sc.Continuation;

public interface SuspendDefaults {

    default long sampleLong(int mode, long value) {
        return 0L;
    }

    default Object emitPair(long first, long second, Continuation continuation) {
        return new q_2(0L);
    }

    default long sampleWithRange(int mode, long first, long second) {
        return 0L;
    }

    default Object emitValue(long value, Continuation continuation) {
        return new q_2(0L);
    }
    
}
