package app.compose

import androidx.compose.runtime.Composer
import q8.ComposeNodeSetter

/** The new node's key hash write (q8's ComposeNodeSetter), by the name app/website's bodies call it. */
object ComposeHelpers {
    fun updateCompositeKeyHash(keyHash: Int, composer: Composer, remembered: Int, setter: Any.(Int) -> Unit) =
        ComposeNodeSetter.setKeyHash(keyHash, composer, remembered, setter)
}
