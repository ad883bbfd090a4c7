package app.colorpicker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType

/** The click-type field's names as ExposedDropdownMenuContent.kt reads them: a type's label is getTypeLabel's. */
object NavigationItemDialog {
    fun typeLabel(type: EasyClickType): String = getTypeLabel(type)

    val typeFieldLabel: @Composable () -> Unit = { Text("Click Type") }
}
