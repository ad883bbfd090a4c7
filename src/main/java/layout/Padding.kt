@file:JvmName("PaddingKt")

package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** foundation-layout's padding(horizontal, vertical) by its compiled default bridge, as app/navbar/NavigationBarSettingsContent.java calls it from Java. */
@Suppress("UNUSED_PARAMETER")
fun padding(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
