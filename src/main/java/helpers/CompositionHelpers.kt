package helpers

import androidx.compose.runtime.Composer

/** Shim: the new node's key hash write (q8.ComposeNodeSetter) as app/navbar/SettingsCardContent.kt names it
 * (and composition.ComposeNodeSetter, BuildButtonContent.kt's name). */
object CompositionHelpers {
    fun updateKeyHash(keyHash: Int, composer: Composer, remembered: Int, setter: Any.(Int) -> Unit) =
        q8.ComposeNodeSetter.setKeyHash(keyHash, composer, remembered, setter)
}
