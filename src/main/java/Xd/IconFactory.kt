package Xd

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock

/** Material icons by the names app/ui/screens/SectionLambda.kt calls them. */
object IconFactory {
    fun lock() = Icons.Filled.Lock
}
