package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A raised surface around [content] (written from its call in app/navbar/NavigationBarContent2.kt). */
@Composable
fun ElevatedSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = MaterialTheme.shapes.large, shadowElevation = 6.dp, content = content)
}
