package ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Shim: Compose UI's empty Modifier, alignments and modifier materializing under the names
// app/navbar/SettingsCardContent.kt gives them.

object EmptyModifier {
    val INSTANCE: Modifier = Modifier
}

object Alignments {
    val START: Alignment.Horizontal = Alignment.Start
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}

/** Composer.materialize (m0.ComposedModifierFactory). */
typealias ModifierMaterializer = m0.ComposedModifierFactory
