package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.currentComposer
import app.ui.progress.BuildButtonContent

/** The plain build button; disabled while the app is building. */
@Composable
fun BuildAppButton(modifier: Modifier, isLoading: Boolean, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp).height(56.dp),
        enabled = !isLoading
    ) {
        // The first commit's content: a progress indicator while loading, else the build icon and label.
        BuildButtonContent(isLoading, LocalContentColor.current.value.toLong())(this, currentComposer, 0)
    }
}
