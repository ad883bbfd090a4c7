package runtime

// Shim: Compose runtime's Composer and Updater's set, under the made-up names
// app/ui/progress/BuildButtonContent.kt gives them.

typealias Composer = androidx.compose.runtime.Composer

object ComposeSetter {
    /** Updater's set: applies value to the current node. */
    fun <V> set(setter: Any.(V) -> Unit, composer: Composer, value: V) = composer.apply(value, setter)
}
