@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package W

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.screens.emit
import androidx.compose.material3.ColorScheme

// material3's menu item and menu defaults by the minified names (the text field is W/TextFieldNames.kt's)
// app/colorpicker/ExposedDropdownMenuContent.kt calls (compiled forms: the unnamed values are the
// defaults' placeholders, left at the defaults).

/** A composable slot handed as a composable lambda object. */
private fun slot(content: Any?): (@Composable () -> Unit)? =
    content?.let { { (it as ComposableLambda).invoke(currentComposer, 0) } }

/** DropdownMenuItem: its text, click and content padding. */
object o_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        text: Any, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, contentPadding: PaddingValues,
        composer: Composer, changed: Int
    ) = emit(composer) { DropdownMenuItem(slot(text)!!, { onClick() }, contentPadding = contentPadding) }
}

/** ExposedDropdownMenuDefaults' item padding. */
object V0_2 {
    val b: PaddingValues = ExposedDropdownMenuDefaults.ItemContentPadding
}

/** The colour scheme's sixteenth role, surface, packed. */
val ColorScheme.p: Long get() = surface.value.toLong()
