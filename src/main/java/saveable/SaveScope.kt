package saveable

import androidx.compose.runtime.saveable.SaverScope

// Shim: Compose's SaverScope as app/navbar/ItemListMapper.kt names it. The file asks the scope's
// registry whether an item can be saved; the real scope's canBeSaved asks its registry (and
// accepts everything when it has none), so the registry it reads is the scope itself.

typealias SaveScope = SaverScope

val SaverScope.registry: SaverScope? get() = this
