/*
 * Renders a feature card from a FeatureItem in Compose, with the mode chosen by index: 0 draws a
 * padded column with a tinted icon tile, title and description, 1 delegates to
 * PaywallScreens.actionButton, and any other value draws just the icon. The card mode nests a
 * second instance with index 2 inside its tile, so one FeatureItem drives both layers.
 */
package app.auth2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

class FeatureItemContent(
    val item: FeatureItem,
    val index: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : (Composer, Int) -> Unit {

    // Always selects the feature card restart, whatever index is passed.
    constructor(
        item: FeatureItem,
        @Suppress("UNUSED_PARAMETER") index: Int,
    ) : this(item, 1, 0)

    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        when (index) {
            // Content is emitted unless the low two bits of p2 are 0b10 and the composer allows
            // skipping; with p2 = 2 and skipping true it calls skipToGroupEnd and keeps the prior
            // output, while with p2 = 0 it always emits.
            0 -> if (p2 and 0b0011 != 0b0010 || !p1.skipping) emit(p1) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Surface(
                        modifier = Modifier.size(40.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = item.color.copy(alpha = 0.1f),
                    ) {
                        // Passing 0 as p2 makes the inner check 0 != 2, so the icon is always
                        // emitted whenever the card is; its 8 dp padding plus 24 dp size fill the
                        // 40 dp tile exactly.
                        FeatureItemContent(item, 2, 0)(currentComposer, 0)
                    }

                    Text(
                        text = item.title,
                        style = MaterialTheme.typography.titleMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                    )

                    Text(
                        text = item.description,
                        modifier = Modifier.alpha(0.8f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            } else {
                p1.skipToGroupEnd()
            }

            1 -> PaywallScreens.actionButton(item, p1, 1)

            else -> if (p2 and 0b0011 != 0b0010 || !p1.skipping) emit(p1) {
                Icon(
                    imageVector = item.icon,
                    contentDescription = item.title,
                    modifier = Modifier.padding(8.dp).size(24.dp),
                    tint = item.color,
                )
            } else {
                p1.skipToGroupEnd()
            }
        }
    }
}
