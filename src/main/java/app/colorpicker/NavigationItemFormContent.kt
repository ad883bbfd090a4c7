/*
 * Renders the navigation item form when invoked with a Composer, reading and writing MutableStates
 * that the caller creates and keeps, so typed values and error flags survive recomposition. The
 * type dropdown's body is drawn by ExposedDropdownMenuContent, which is handed the same type, menu
 * and data states this form reads. Checks run only when the submit button is pressed, never while
 * typing.
 */
package app.colorpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.emit
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType

/**
 * The add/edit item card's body (NavigationItemEditorContent.kt): the title ("Add" while the dialog
 * data's title is empty, else "Update", as the submit button's label), the name, the icon URL, the
 * click type (ExposedDropdownMenuContent.kt) and its data, Cancel and the submit. Submit marks an
 * empty name, or empty data for a type other than NONE, as an error; with none it hands the fields on.
 */
class NavigationItemFormContent(
    val onSubmit: (Any?) -> Any?,
    val dialogData: AddNavigationItemDialogData,
    val onDismiss: () -> Any?,
    val titleState: MutableState<*>,
    val iconState: State<*>,
    val dataState: MutableState<*>,
    val typeState: MutableState<*>,
    val typeMenuState: MutableState<*>,
    val titleErrorState: MutableState<*>,
    val dataErrorState: MutableState<*>,
    val types: List<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only p2 is read, as the Composer to emit into; p1 and p3 are ignored, and the call always
     * returns Unit.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The star-typed states are viewed with their element types; these casts check only that
        // each object is a MutableState.
        val title = titleState as MutableState<String>
        val data = dataState as MutableState<String>
        val type = typeState as MutableState<EasyClickType>
        val menu = typeMenuState as MutableState<Boolean>
        val titleError = titleErrorState as MutableState<Boolean>
        val dataError = dataErrorState as MutableState<Boolean>
        // Taken from dialogData once per call, not from the typed name, so clearing the Name field
        // of an edited item still shows Update.
        val editing = dialogData.title.isNotEmpty()
        emit(p2 as Composer) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(if (editing) "Edit Navigation Item" else "Add Navigation Item", style = MaterialTheme.typography.headlineSmall)
                OutlinedTextField(
                    title.value, { title.value = it }, Modifier.fillMaxWidth(), label = { Text("Name") },
                    isError = titleError.value == true, singleLine = true
                )
                // Read-only with a no-op change handler; a null or non-String icon value shows as
                // an empty field.
                OutlinedTextField(
                    iconState.value as? String ?: "", {}, Modifier.fillMaxWidth(), readOnly = true, label = { Text("Icon URL") },
                    singleLine = true
                )
                // The menu opens and closes through the shared menu state, and the content writes
                // the picked type back into the type state.
                ExposedDropdownMenuBox(menu.value, { menu.value = it }) {
                    ExposedDropdownMenuContent(typeState, typeMenuState, types as List<EasyClickType>, dataState)
                        .invoke(this, currentComposer, 0)
                }
                // Hiding the Data field for NONE does not clear dataState; its old text is still
                // passed on submit.
                if (type.value != EasyClickType.NONE) {
                    OutlinedTextField(
                        data.value, { data.value = it }, Modifier.fillMaxWidth(), label = { Text("Data") },
                        isError = dataError.value == true, singleLine = true
                    )
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    TextButton(onClick = { onDismiss() }) { Text("Cancel") }
                    // Both flags are recomputed on each press, so a corrected field loses its
                    // error mark; a name of "  " is blank, sets titleError, and nothing is
                    // submitted.
                    Button(onClick = {
                        titleError.value = title.value.isBlank()
                        dataError.value = type.value != EasyClickType.NONE && data.value.isBlank()
                        if (!titleError.value && !dataError.value) {
                            // The icon is read from iconState at the moment of the press, with ""
                            // when it is not a String.
                            onSubmit(AddNavigationItemDialogData(title.value, iconState.value as? String ?: "", data.value, type.value))
                        }
                    }) { Text(if (editing) "Update" else "Add") }
                }
            }
        }
        return Unit
    }
}
