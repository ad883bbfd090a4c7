package ui

import androidx.compose.ui.Alignment

// Shim: Compose UI under the made-up names app/ui/progress/BuildButtonContent.kt gives it.

object Alignments {
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

typealias ComposedModifierFactory = m0.ComposedModifierFactory

/** The Modifier companion: the empty modifier. */
object Modifier {
    val empty: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
