package app.executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.ThreadPoolExecutor

/** Waits for the registry's job to finish, then shuts down every executor it holds, also when the wait fails. */
fun shutdownExecutorsAction(registry: ExecutorRegistry): suspend CoroutineScope.() -> Unit = {
    try {
        // Throws if jobContext holds no Job; the finally block still runs.
        registry.jobContext[Job]!!.join()
    } finally {
        for ((_, entry) in registry.executors) {
            // Each handle is closed before its executor is shut down.
            entry.handle.close()
            (entry.executorProvider.get() as ThreadPoolExecutor).shutdown()
        }
    }
}
