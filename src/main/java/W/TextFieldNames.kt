package W

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.screens.emit

// Compose material3's OutlinedTextField by the minified names app/website's bodies and
// app/colorpicker/ExposedDropdownMenuContent.kt call them (compiled forms whose changed and default masks are dropped: a null or 0 takes the default).

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? = content?.let { it as @Composable () -> Unit }

object V2_2 {
    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leading, trailing, prefix, supporting, isError, visualTransformation, keyboard options/actions, singleLine, max/min lines, shape, colors). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = emit(composer) {
        OutlinedTextField(
            value, { (onValueChange as Function1<Any?, Any?>)(it) }, modifier ?: Modifier, enabled, readOnly,
            textStyle ?: androidx.compose.material3.LocalTextStyle.current, slot(label), slot(placeholder),
            slot(leadingIcon), slot(trailingIcon), slot(prefix), null, slot(supportingText), isError,
            visualTransformation ?: VisualTransformation.None, keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions ?: KeyboardActions.Default, singleLine,
            if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE, maxOf(minLines, 1), null,
            shape ?: OutlinedTextFieldDefaults.shape, colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}
