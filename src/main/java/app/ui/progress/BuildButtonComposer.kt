@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.progress

import W.ThemeLocal
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.ui.screens.consume as consumeTheme

// Shim: the theme and text names BuildButtonContent.kt calls by other names than Compose's (its
// Composer members are runtime/UiComposer.kt's and SectionLambdaCompose.kt's).

/** The theme's typography (or colour scheme), as SectionLambda's composer reads it. */
fun Composer.consume(local: ThemeLocal): Any = consumeTheme(local)

/** The typography's button label style. */
val Typography.textStyle: TextStyle get() = labelLarge

val FontWeight.Companion.bold: FontWeight get() = Bold
