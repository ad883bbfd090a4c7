package app.features

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

/**
 * The features group's header by the minified name FeatureGroupItem calls it: the group's title,
 * how many of its features are on out of all, and whether its rows show (the first commit's
 * app/account/SwitchLambda.kt kind 7 passes whether the title is in the expanded set); a tap runs
 * onToggle.
 */
object o_2 {
    /** A feature row's trailing circle content (app/features/SettingsRowContent.kt): a forward arrow. */
    val h_2: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(16.dp)) }

    @Suppress("UNUSED_PARAMETER")
    fun e(
        title: String, count: Int, total: Int, expanded: Boolean, onToggle: Function0<*>, modifier: Modifier?,
        composer: Composer, changed: Int
    ) = emit(composer) { FeatureGroupHeader(title, count, total, expanded, { onToggle() }, modifier ?: Modifier) }
}

@Composable
fun FeatureGroupHeader(title: String, count: Int, total: Int, expanded: Boolean, onToggle: () -> Unit, modifier: Modifier) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        Text("$count/$total", style = MaterialTheme.typography.labelMedium)
        // As SettingsToggleContent kind 0 describes the icon: what a tap would do.
        Icon(if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, if (expanded) "Collapse" else "Expand")
    }
}
