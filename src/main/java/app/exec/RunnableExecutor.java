/*
 * Runs a task on the executor that the implementing TransportRequest holds.
 */
package app.exec;

import transport.TransportRequest;

import executors.Executor;

public interface RunnableExecutor {
    default void post(Runnable runnable) {
        ((Executor) ((TransportRequest) this).executor).execute(runnable);
    }
}
