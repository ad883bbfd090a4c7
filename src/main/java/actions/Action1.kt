package actions

/** A one-argument action of the merged-lambda files (app/startup/StateSetter.kt is one). */
typealias Action1 = (Any?) -> Any?
