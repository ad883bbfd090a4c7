/*
 * Each run call suspends for 2000 ms, then invokes the stored action once.
 */
package app.auth.ui

import kotlinx.coroutines.delay

class DelayedAction(private val action: () -> Unit) {
    suspend fun run() {
        delay(2000)
        action()
    }
}
