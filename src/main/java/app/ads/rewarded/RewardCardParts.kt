package app.ads.rewarded

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

// The contents RewardCard.kt hands its header button, hint card, progress card and two action
// buttons, written from those calls as the plainest Material 3 drawing of what each is handed.

/** The static contents: the header button's icon, the hint card's icon, the claim button's label. */
object RewardCardLambdas {
    val headerButton: @Composable () -> Unit = { Icon(Icons.Filled.Info, "About rewards") }

    val hintCard: @Composable ColumnScope.() -> Unit = {
        Icon(Icons.Filled.Info, "Hint", Modifier.padding(12.dp))
    }

    val claimButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Star, null)
        Text("Claim reward", Modifier.padding(start = 8.dp))
    }
}

/** The progress card's content: the goal in ads, or the reward ready, and the seconds left of a pulse. */
@Suppress("UNUSED_PARAMETER")
class RewardProgressContent(val elevation: Float, val ready: Boolean, val pulseSeconds: Int, val goal: Int) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = emit(composer) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (ready) Icon(Icons.Filled.CheckCircle, null, tint = MaterialTheme.colorScheme.primary)
                Text(if (ready) "Reward ready" else "Goal: $goal ads", Modifier.padding(start = 8.dp))
            }
            if (pulseSeconds > 0) Text("${pulseSeconds}s")
        }
    }
}

/** The watch button's content: a spinner while loading, else a play icon and the ads still to watch (or the hint). */
@Suppress("UNUSED_PARAMETER")
class WatchAdButtonContent(val pulse: Boolean, val adsLeft: Int, val hint: String, val loading: Boolean, val enabled: Boolean) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp))
            Text("Loading ad…", Modifier.padding(start = 8.dp))
        } else {
            Icon(Icons.Filled.PlayArrow, null)
            Text(if (hint.isNotEmpty()) hint else "Watch ad ($adsLeft left)", Modifier.padding(start = 8.dp))
        }
    }
}
