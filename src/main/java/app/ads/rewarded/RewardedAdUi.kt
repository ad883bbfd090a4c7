package app.ads.rewarded

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

/**
 * The rewarded ad card app/ads/rewarded/TextBlockContent.java draws (TextBlockPlaceholder.java is
 * its restart lambda), written from those calls as the plainest Material 3 card of what it is
 * handed: the label, the watched count of the goal with its progress, the ad's state, a watch
 * button (show), a claim button (claim) and a close button ([onClose]).
 */
object RewardedAdUi {
    /** In the compiled form the Java callers use: one changed int after the composer. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun AdCard(
        modifier: Modifier,
        label: String,
        watched: Int,
        goal: Int,
        progress: Float,
        claimEnabled: Boolean,
        flags: Int,
        isLoading: Boolean,
        isShowing: Boolean,
        error: String?,
        hasAd: Boolean,
        onShow: () -> Any?,
        onClaim: () -> Any?,
        onClose: () -> Any?,
        composer: Composer,
        changed: Int
    ) = emit(composer) {
        Card(modifier) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(label, style = MaterialTheme.typography.titleMedium)
                Text("$watched / $goal")
                LinearProgressIndicator(progress = { progress })
                if (!error.isNullOrEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
                Button(onClick = { onShow() }, enabled = !isLoading && !isShowing) {
                    Text(if (isLoading) "Loading ad…" else if (hasAd) "Watch ad" else "Load ad")
                }
                Button(onClick = { onClaim() }, enabled = claimEnabled) { Text("Claim reward") }
                TextButton(onClick = { onClose() }) { Text("Close") }
            }
        }
    }
}
