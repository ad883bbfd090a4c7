@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package G3

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.colorpicker.getTypeIcon
import app.ui.screens.emit
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType

// The click-type dropdown's lambdas (app/colorpicker/ExposedDropdownMenuContent.kt) by their merged
// minified names and kinds.

/** The type field's icons: kind 6 the picked type's icon, 7 the menu's open/closed arrow. */
class B_2(val state: MutableState<*>, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        emit(p1 as Composer) {
            if (kind == 6) Icon(getTypeIcon(state.value as EasyClickType), null)
            else ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)
        }
        return Unit
    }
}

/** The menu's dismissal (kind 13): it closes. */
class a_2(val expandedState: MutableState<*>, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        (expandedState as MutableState<Boolean>).value = false
        return Unit
    }
}

/** A menu item's pick (kind 6): the type becomes the picked one, the menu closes and the data typed for the old type is cleared. */
class C_2(
    val type: EasyClickType, val typeState: MutableState<*>, val expandedState: MutableState<*>, val dataState: MutableState<*>, val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        (typeState as MutableState<EasyClickType>).value = type
        (expandedState as MutableState<Boolean>).value = false
        (dataState as MutableState<String>).value = ""
        return Unit
    }
}
