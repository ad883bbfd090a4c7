@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import W.ThemeLocal
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

// Shim: Compose runtime's Composer members by the names SectionLambda.kt calls them (the real
// member under another name or argument order), and the composables it reaches through an
// explicit composer.

/** Runs a composable body in [composer], as the compiled code of a composable call does. */
@Suppress("UNCHECKED_CAST")
fun emit(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Reads a composable value (the theme's) in [composer], as emit runs a body. */
@Suppress("UNCHECKED_CAST")
fun <T> read(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Ends the node started by startNode. */
@Suppress("UNUSED_PARAMETER")
fun Composer.end(isNode: Boolean) = endNode()

/** The theme's colour scheme or typography (material3's own locals are internal). */
fun Composer.consume(local: ThemeLocal): Any = when (local) {
    ThemeLocal.COLORS -> read(this) { MaterialTheme.colorScheme }
    ThemeLocal.TYPOGRAPHY -> read(this) { MaterialTheme.typography }
}

// The colour scheme's roles under the names the file reads them by, as packed colour values.
val ColorScheme.badgeBackground: Long get() = primary.value.toLong()
val ColorScheme.onBadge: Long get() = onPrimary.value.toLong()
val ColorScheme.appTint: Long get() = primary.value.toLong()
val ColorScheme.websiteTint: Long get() = secondary.value.toLong()

/** Typography's button label style. */
val Typography.labelStyle: TextStyle get() = labelLarge

/** The upcoming features' sections: a title with its icon over the list of features. */
object FeatureList {
    @Suppress("UNUSED_PARAMETER")
    fun section(title: String, icon: ImageVector, items: List<String>, composer: Composer, changed: Int) =
        emit(composer) { HighlightedTextBlock(title, icon, items) }
}
