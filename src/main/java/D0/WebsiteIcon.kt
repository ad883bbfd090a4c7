package D0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language

/** The material web icon, by the name app/ui/screens/SectionLambda.kt calls it. */
fun websiteIcon() = Icons.Filled.Language
