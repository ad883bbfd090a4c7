// Stand-in for kotlinx-coroutines-play-services' Task.await, which is served but built against
// Play services' real Task; this one works on the Task stand-in in stubs/com/google/android/gms.
// Only the members the program's code calls.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

/** The task's result, or its failure thrown; the stand-in's tasks are already complete. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.await(): T {
    exception?.let { throw it }
    return result as T
}
