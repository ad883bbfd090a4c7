package s8

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.Icons as MaterialIcons

/** Material icons by the names app/ui/screens/SectionLambda.kt calls them. */
object Icons {
    fun delete() = MaterialIcons.Filled.Delete

    fun customization() = MaterialIcons.Filled.Palette
}
