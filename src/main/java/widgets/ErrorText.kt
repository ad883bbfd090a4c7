package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A form field's error message beneath it; an empty message shows nothing. */
@Composable
fun ErrorText(text: String) {
    if (text.isNotEmpty()) {
        Text(text, color = MaterialTheme.colorScheme.error)
    }
}
