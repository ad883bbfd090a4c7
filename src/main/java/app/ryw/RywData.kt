/*
 * Value holder that pairs a token string with an optional delay; equality compares both fields.
 */
package app.ryw

data class RywData(
    val rywToken: String,
    val rywDelay: Long?
)
