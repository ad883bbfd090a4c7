/*
 * Wraps one base64 string so the bridge can keep the page's latest payload.
 */
package app.file

data class JsFile(val base64String: String)
