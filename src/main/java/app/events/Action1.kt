package app.events

/**
 * One-argument callback, such as the block filling a LogEvent's parameters.
 */
typealias Action1 = (Any?) -> Any?
