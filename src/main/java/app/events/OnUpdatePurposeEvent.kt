/*
 * Event carrying an updated purpose string, with a readable toString.
 */
package app.events

data class OnUpdatePurposeEvent(val purpose: String) : TaskAwaitKt() {
    override fun toString(): String = "OnUpdatePurpose(purpose=$purpose)"
}
