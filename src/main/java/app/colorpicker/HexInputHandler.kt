/*
 * Applies one typed hex string: it drops non-hex text, stores accepted text uppercased with the
 * error cleared, and moves the controller only for a parseable color.
 */
package app.colorpicker

import androidx.compose.runtime.MutableState
import android.graphics.Color
import com.github.skydoves.colorpicker.compose.ColorPickerController
import java.util.regex.Pattern
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Validates hex input, stores it uppercased, clears the error state
 * and selects the parsed color.
 */
class HexInputHandler(
    private val hexInput: String,
    private val colorHolder: ColorPickerController,
    private val hexState: MutableState<String>,
    private val errorState: MutableState<String>
) {
    operator fun invoke() {
        val regex = Pattern.compile("^[0-9A-Fa-f]*$")
        // Any non-hex character returns before either state is touched, so the field keeps its
        // previous text; the empty string matches.
        if (!regex.matcher(hexInput).matches()) return

        when {
            // More than eight digits matches no branch and changes nothing.
            hexInput.length in 0..8 -> {
                hexState.value = hexInput.uppercase()
                errorState.value = ""
                try {
                    // Parse hex string, prepending FF if alpha omitted
                    val argb = if (hexInput.length > 6) {
                        // Seven or eight digits go to parseColor as given; seven makes it throw,
                        // caught below, so the color stays.
                        Color.parseColor("#$hexInput")
                    } else if (hexInput.length == 6) {
                        Color.parseColor("#FF$hexInput")
                    } else {
                        // Under six digits the text and cleared error are kept but the color is
                        // left alone.
                        return
                    }
                    val color = ComposeColor(argb)
                    if (color != ComposeColor.Unspecified) {
                        colorHolder.selectByColor(color, fromUser = true)
                    }
                } catch (_: Exception) {
                    // ignore parse errors
                }
            }
        }
    }
}
