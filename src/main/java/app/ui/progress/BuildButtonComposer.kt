@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.progress

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

// Shim: the text names BuildButtonContent.kt calls by other names than Compose's (its Composer
// members are runtime/UiComposer.kt's and SectionLambdaCompose.kt's).

/** The typography's button label style. */
val Typography.textStyle: TextStyle get() = labelLarge

val FontWeight.Companion.bold: FontWeight get() = Bold
