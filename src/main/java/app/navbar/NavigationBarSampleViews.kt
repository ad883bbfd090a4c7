package app.navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.demo.navigation.NavigationBarSamples
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps

// What NavigationBarSamples' two composables draw (their raw composer calls named a card, a lazy
// column and content lambdas that nothing defines): a sample as a card, and the list of samples.

/** One ready-made bar in a rounded card of the scheme's surface colour: its items' labels over the bar itself; a tap runs [onClick]. */
@Composable
fun SampleBarCard(modifier: Modifier, props: NavigationBarProps, onClick: () -> Unit) {
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(),
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(props.items.joinToString(" · ") { it.label?.text.orEmpty() }, style = MaterialTheme.typography.bodyMedium)
            NavigationBarPreview(props) { _, _ -> onClick() }
        }
    }
}

/** The samples, each as NavigationBarSamples.navigationBarCard; a tap hands it to [onSelect]. */
@Composable
fun SampleBarList(modifier: Modifier, bars: List<NavigationBarProps>, onSelect: (Any?) -> Any?) {
    LazyColumn(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        items(bars) { bar -> NavigationBarSamples.navigationBarCard(Modifier, bar, { onSelect(bar) }, currentComposer, 0) }
    }
}
