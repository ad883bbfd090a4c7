package composition

import androidx.compose.runtime.Composer

// Shim: Compose's write of a new layout node's key hash, under the made-up name
// app/ui/progress/BuildButtonContent.kt gives it (q8.ComposeNodeSetter is SectionLambda's name for it).

object ComposeNodeSetter {
    fun updateKeyHash(keyHash: Int, composer: Composer, remembered: Int, setter: Any.(Int) -> Unit) =
        q8.ComposeNodeSetter.setKeyHash(keyHash, composer, remembered, setter)
}
