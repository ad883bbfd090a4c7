package app.features

import androidx.compose.runtime.MutableState

/**
 * The state is typed Any so one instance can hold either the text (mode 0) or the false flag.
 */
internal class TextValueUpdater(
    private val onValueChange: (String) -> Unit,
    private val valueState: MutableState<Any>,
    private val mode: Int
) : (String) -> Unit {

    // mode 0 stores the new text before forwarding it, any other mode forwards it and resets the state to false
    override fun invoke(newValue: String) {
        when (mode) {
            0 -> {
                // Stored before the callback runs, so the callback already reads the new text from
                // the state.
                valueState.value = newValue
                onValueChange(newValue)
            }

            else -> {
                onValueChange(newValue)
                valueState.value = false
            }
        }
    }
}
