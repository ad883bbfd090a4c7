@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package a0

import androidx.compose.runtime.Composer as RuntimeComposer

/** Compose runtime's node updates (Updater's set) and the composer's key hash. */
object ComposeSetter {
    fun compositeKeyHash(composer: RuntimeComposer): Int = composer.compoundKeyHash

    /** Updater's set: applies value to the current node (app/ui/progress/BuildButtonContent.kt's call). */
    fun <N, V> set(block: N.(V) -> Unit, composer: RuntimeComposer, value: V) = composer.apply(value, block)

    fun <N, V> update(block: N.(V) -> Unit, composer: RuntimeComposer, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
