@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.progress

import W.ThemeLocal
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.screens.consume as consumeTheme

// Shim: the Composer members and the text names BuildButtonContent.kt calls by other names or
// argument orders than Compose's.

/** Composer.shouldExecute with its arguments in the order the file passes them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Ends a node (true) or a replace group (false). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The theme's typography (or colour scheme), as SectionLambda's composer reads it. */
fun Composer.consume(local: ThemeLocal): Any = consumeTheme(local)

/** The typography's button label style. */
val Typography.textStyle: TextStyle get() = labelLarge

val FontWeight.Companion.bold: FontWeight get() = Bold
