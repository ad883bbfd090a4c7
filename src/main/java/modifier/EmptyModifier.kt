package modifier

import androidx.compose.ui.Modifier

/**
 * Shim: Compose's empty Modifier (the Modifier companion, to which it hands every member), as
 * app/navbar/MoveItemButton.java names it: Java can't name the companion's type as a Modifier.
 */
object EmptyModifier : Modifier by Modifier
