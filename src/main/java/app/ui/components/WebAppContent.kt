/*
 * Emits three bare Text composables with no layout of its own, so the caller's Column or Row
 * decides how they stack.
 */
package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A wizard step's header (app/features/OnboardingContent.kt): title, subtitle, then a description. */
object WebAppContent {
    @Composable
    fun makeHeader(title: String, subtitle: String, description: String) {
        // Styles step down from headline to title to body, so the call order is the visual
        // hierarchy.
        Text(title, style = MaterialTheme.typography.headlineSmall)
        Text(subtitle, style = MaterialTheme.typography.titleMedium)
        Text(description, style = MaterialTheme.typography.bodyMedium)
    }
}
