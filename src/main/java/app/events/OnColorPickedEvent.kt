/*
 * Event carrying a picked color string, which may be null.
 */
package app.events

data class OnColorPickedEvent(val color: String?) : TaskAwaitKt() {
    override fun toString(): String = "OnColorPicked(color=$color)"
}
