@file:JvmName("WizardScreens")

package app.features

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The wizard's tiles and URL field, as app/account/WebViewEffectLambda.java (kinds 1 and 2) draws them.

/** A tile of [text] and [imageVector]; clicking it runs [onClick]; [selected] tiles are marked. */
@Composable
fun SelectableTile(modifier: Modifier, text: String, imageVector: ImageVector, selected: Boolean, onClick: Function0<Any?>) {
    Card(onClick = { onClick() }, modifier = modifier) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector, contentDescription = null)
            Text(if (selected) "✓ $text" else text, Modifier.padding(start = 8.dp))
        }
    }
}

/**
 * The website URL [url] (read-only, [enabled]) with [trailing] (a composable lambda) drawn at its end and [hint] under
 * it; [onClick] runs from the row's button.
 */
@Composable
fun WebsiteUrlInput(url: String, enabled: Boolean, trailing: Function2<Any?, Any?, Any?>, onClick: Function0<Any?>, hint: String) {
    Column {
        OutlinedTextField(
            value = url,
            onValueChange = {},
            readOnly = true,
            enabled = enabled,
            trailingIcon = { androidx.compose.material3.IconButton(onClick = { onClick() }, enabled = enabled) { trailing(currentComposer, 0) } },
        )
        Text(hint)
    }
}
