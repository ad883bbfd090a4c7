package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.emit

/** foundation-layout's Spacer drawn in [composer], as app/ui/ButtonContent.kt's non-composable invoke places it. */
fun ButtonSpacer(modifier: Modifier, composer: Composer) = emit(composer) { Spacer(modifier) }
