/*
 * Icon update event; its toString prints the whole base64 string.
 */
package app.events

data class OnUpdateIconEvent(val iconBase64: String) : TaskAwaitKt() {
    override fun toString(): String = "OnUpdateIcon(iconBase64=$iconBase64)"
}
