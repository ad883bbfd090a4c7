/*
 * Base for trackers that hold a value of type T and a set of listeners, with one lock guarding
 * both. Subclasses supply startTracking, stopTracking and readState. removeListener stops tracking
 * once the last listener leaves. setState stores a changed value and schedules a k_2 task, given
 * n_2.d0 of the listeners, on the executor's d.
 */
package tracking.constraints

import A1.k_2
import Kb.c_2
import T5.q_2
import android.content.Context
import b3.b_2
import oc.n_2

abstract class ConstraintTracker<T> (context: Context, taskExecutor: c_2) {
    val appContext: Context = context.applicationContext
    val taskExecutor: c_2 = taskExecutor

    val lock = Any()
    val listeners: MutableSet<b_2<T>> = mutableSetOf()

    @JvmField
    var state: T? = null

    abstract fun startTracking()

    abstract fun stopTracking()

    abstract fun readState(): T

    fun removeListener(listener: b_2<T>) {
        synchronized(lock) {
            // stopTracking runs only when a listener was actually removed and none remain, so
            // removing an absent listener changes nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking()
            }
        }
    }

    fun setState(newState: T) {
        synchronized(lock) {
            // Equal non-null values return early and schedule no task; while state is null, every
            // call goes through.
            if (state != null && state == newState) {
                return
            }

            state = newState

            val listenersList = n_2.d0(listeners)

            // Listeners are notified with the current state on the executor
            (taskExecutor.d as q_2).execute(k_2(17, listenersList, this))
        }
    }
}
