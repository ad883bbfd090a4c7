package app.maker.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** AppDetailsContent's feature chip icon: a check, as each chip stands for a feature that is on. */
object AppDetailsLambdas {
    val featureIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, null, Modifier.size(AssistChipDefaults.IconSize)) }
}
