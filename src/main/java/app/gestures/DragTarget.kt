package app.gestures

/** What a drag moves (app/startup/ActionLambda.kt kind 5): handed on to the drag's handler. */
interface DragTarget
