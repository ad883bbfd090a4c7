package app.events

/**
 * Base class of the UI events in this package, handed to the view models.
 */
abstract class TaskAwaitKt
