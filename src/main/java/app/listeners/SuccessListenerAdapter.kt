package app.listeners

/** The task success listener over a plain function, under the name app/startup/ActionLambda.kt gives it. */
typealias SuccessListenerAdapter = callbacks.SuccessListenerAdapter
