package actions

/** A two-argument action of the merged-lambda files (the WebView's link handler takes view and request). */
typealias Action2 = (Any?, Any?) -> Any?
