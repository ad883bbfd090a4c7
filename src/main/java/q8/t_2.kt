package q8

import androidx.compose.runtime.Composer

/** ComposeNodeSetter by its minified name: the new node's key hash write. */
object t_2 {
    fun t(keyHash: Int, composer: Composer, remembered: Int, setter: Any.(Int) -> Unit) =
        ComposeNodeSetter.setKeyHash(keyHash, composer, remembered, setter)
}
