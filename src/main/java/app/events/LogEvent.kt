/*
 * Event holding an event name and an Action1 block, extending TaskAwaitKt.
 */
package app.events

data class LogEvent(
    val eventName: String,
    val block: Action1
) : TaskAwaitKt()
