package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The upcoming features: SectionLambda's sections 0 to 4 (UI components, core features, icons and
 * assets, customisation, future enhancements), one list item each.
 */
@Composable
fun UpcomingFeatureList(modifier: Modifier) {
    LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (section in 0..4) {
            item { SectionLambda(section).invoke(this, currentComposer, 0) }
        }
    }
}
