package L

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// Shim: Compose foundation's KeyboardOptions and KeyboardActions by the minified names app/website
// builds them with (compiled default-argument forms: a set bit of the mask takes the default).

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

private val imeActions = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
    ImeAction.Next, ImeAction.Done,
)

/** KeyboardOptions(capitalization, keyboardType, imeAction) by their values; bit 4 the type's default, 8 the action's. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun Y_2(capitalization: Int, keyboardType: Int, imeAction: Int, mask: Int) = KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions[imeAction],
)

/** KeyboardActions(onDone, onGo, onNext); the others stay unset. */
@Suppress("UNUSED_PARAMETER", "FunctionName", "UNCHECKED_CAST")
fun X_2(onDone: Function1<*, *>?, onGo: Function1<*, *>?, onNext: Function1<*, *>?, mask: Int) = KeyboardActions(
    onDone = (onDone as Function1<Any?, Any?>?)?.let { f -> { f(this) } },
    onGo = (onGo as Function1<Any?, Any?>?)?.let { f -> { f(this) } },
    onNext = (onNext as Function1<Any?, Any?>?)?.let { f -> { f(this) } },
)

