/*
 * Executor that runs each task by posting it to an android Handler, where mode decides whether a
 * refused post throws. The one-argument constructor uses mode 1, which throws.
 */
package app.util;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    public HandlerExecutor(Handler handler) {
        this.mode = 1;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.mode) {
            // Modes 0 and 1 reject a task the handler refuses; other modes ignore a failed post.
            case 0:
            case 1:
                // Handler.post returns false when the handler's looper is exiting, in which case
                // the task would never run.
                if (!this.handler.post(command)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
            default:
                this.handler.post(command);
                return;
        }
    }
}
