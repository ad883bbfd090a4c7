package app.events

/** Goes back to the previous screen of the app maker's graph. */
object PopBackStackEvent : TaskAwaitKt()
