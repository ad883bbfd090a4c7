/*
 * Draws one click-type menu item's text: invoked with the composer first, it emits a Text of the
 * held type's label; the second argument is never read.
 */
package B3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.colorpicker.getTypeLabel
import app.ui.screens.emit
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType

/** A click-type menu item's text (app/colorpicker/ExposedDropdownMenuContent.kt, kind 18): the type's label. */
class j(val type: EasyClickType, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        emit(p1 as Composer) { Text(getTypeLabel(type)) }
        // The Function2 result is Any?, so Unit is returned explicitly.
        return Unit
    }
}
