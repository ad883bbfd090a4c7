package q8

import androidx.compose.runtime.Composer

/** Compose's write of a new node's key hash (Updater's set, keyed by the hash). */
object ComposeNodeSetter {
    @Suppress("UNUSED_PARAMETER")
    fun setKeyHash(keyHash: Int, composer: Composer, remembered: Int, setter: Any.(Int) -> Unit) {
        composer.updateRememberedValue(remembered)
        composer.apply(keyHash, setter)
    }
}
