package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.emit

/** The page's error view as app/ui/WebAppScreen.kt draws it through [composer]: a message and a Retry button that runs [content]. */
fun ErrorContent(content: () -> Unit, composer: Composer) = emit(composer) {
    Column(Modifier.fillMaxSize(), Arrangement.spacedBy(12.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        Text("The page could not be loaded.", style = MaterialTheme.typography.bodyLarge)
        Button(onClick = content) { Text("Retry") }
    }
}
