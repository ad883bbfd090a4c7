package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel

/** Material icons by the names app/ui/screens/SectionLambda.kt calls them. */
object AppIcons {
    fun cancel() = Icons.Filled.Cancel
}
