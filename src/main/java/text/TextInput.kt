package text

/** A text field's value (text and selection), as app/startup/StateSetter.kt's kind 6 stores it. */
typealias TextInput = androidx.compose.ui.text.input.TextFieldValue
