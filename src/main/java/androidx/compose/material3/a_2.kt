@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.screens.emit

/**
 * Shim: material3's ExposedDropdownMenuBoxScope by the minified name app/colorpicker/ExposedDropdownMenuContent.kt
 * casts its receiver to, with the two members it calls by letter: b the anchor modifier of the read-only
 * field, a the menu (expanded, dismiss, modifier and the items; the other values are the defaults'
 * placeholders).
 */
typealias a_2 = ExposedDropdownMenuBoxScope

fun ExposedDropdownMenuBoxScope.b(modifier: Modifier): Modifier = modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable)

@Suppress("UNUSED_PARAMETER")
fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean, onDismiss: Function0<*>, modifier: Modifier, scrollState: Any?, matchWidth: Boolean, shape: Any?,
    containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer, changed: Int, changed1: Int
) = emit(composer) {
    ExposedDropdownMenu(expanded, { onDismiss() }, modifier) { (content as ComposableLambda).invoke(this, currentComposer, 0) }
}
