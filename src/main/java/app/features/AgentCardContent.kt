/*
 * Renders a summary card for the user agent choice in two layers picked by mode. The outer call
 * draws a Card and a spacer. Inside the card it builds a second instance with the same values and
 * mode 0, which draws the title row and the optional custom text. All state comes in through the
 * constructor, so the caller rebuilds it with current values; the only output is the edit button,
 * which reports through onSelect.
 */
package app.features

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.Dimens

internal class AgentCardContent(
    private val showCustomInput: Boolean,
    private val customValue: String,
    private val selectedAgent: String?,
    private val onSelect: (String) -> Unit,
    private val mode: Int,
) {
    // mode 0 draws the inside of the card, any other mode the card itself followed by a spacer
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                Column(modifier = Modifier.fillMaxWidth().padding(Dimens.SpacingMedium)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title depends only on whether selectedAgent is null: "Mobile" gives
                        // "Selected: Mobile", and null gives "Custom User Agent".
                        Text(
                            text = if (selectedAgent != null) "Selected: $selectedAgent" else "Custom User Agent",
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        // The edit button passes an empty string to onSelect instead of an agent
                        // name; the caller decides what that means.
                        IconButton(onClick = { onSelect("") }) {
                            Icon(Icons.Default.Edit, contentDescription = "Change")
                        }
                    }
                    // customValue appears under the title only when showCustomInput is true, at
                    // 80% opacity of the on-container color, and it shows even when selectedAgent
                    // is set.
                    if (showCustomInput) {
                        Spacer(modifier = Modifier.height(Dimens.SpacingSmall))
                        Text(
                            text = customValue,
                            color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            else -> {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                    ) {
                        // Re-enters this class with mode 0, so the padded title and text column is
                        // drawn on the card's surface; the card scope is passed in, but the mode 0
                        // branch does not read it.
                        AgentCardContent(showCustomInput, customValue, selectedAgent, onSelect, 0)(this)
                    }
                    Spacer(modifier = Modifier.height(Dimens.SpacingMedium))
                }
            }
        }
    }
}
