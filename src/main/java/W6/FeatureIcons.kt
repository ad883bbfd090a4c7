package W6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upcoming

/** Material icons by the names app/ui/screens/SectionLambda.kt calls them. */
object FeatureIcons {
    fun upcoming() = Icons.Filled.Upcoming
}
