/*
 * Builds the body of a color picker card in Compose, where the wheel, the alpha and brightness
 * sliders, the checkerboard tile and the hex readout all share one ColorPickerController. Hex
 * editing is a toggle held in isHexMode: tapping the readout fills hexText from the controller and
 * shows a text field whose edits go to onHexChange, and tapping the card background or pressing
 * Done on the keyboard clears focus and switches back. The wheel also copies each reported hex
 * code into hexText. Every closing button ends with onDone, after onColorChange gets null, the
 * selected color, or no call. cardBody wraps the card as a lambda for Java callers.
 */
package app.colorpicker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import ui.Dimens
import com.github.skydoves.colorpicker.compose.AlphaSlider
import com.github.skydoves.colorpicker.compose.AlphaTile
import com.github.skydoves.colorpicker.compose.BrightnessSlider
import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import java.util.Locale

/**
 * Card content: color preview with editable HEX value, color wheel,
 * transparency and brightness sliders, and the action buttons.
 */
class ColorPickerCard(
    private val interactionSource: MutableInteractionSource,
    private val focusManager: FocusManager,
    private val isHexMode: MutableState<Boolean>,
    private val colorHolder: ColorPickerController,
    private val initialColor: Color,
    private val focusRequester: FocusRequester,
    private val onHexChange: (String) -> Unit,
    private val onColorChange: (Color?) -> Unit,
    private val onDone: () -> Unit,
    private val previewColor: State<Color>,
    private val hexText: MutableState<String>,
    private val errorText: MutableState<String>
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The clickable has no indication and uses the injected interaction source, so tapping
        // empty card area shows no ripple yet still ends hex editing; taps handled by the inner
        // controls do not reach it.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        focusManager.clearFocus()
                        isHexMode.value = false
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Select Color",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(24.dp))

            // The preview and clear button sit at the left, and SpaceBetween pushes the hex
            // readout or field to the right edge.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Preview circle: checkerboard tile under the current preview color
                    Box(
                        Modifier
                            .size(60.dp)
                            .clip(CircleShape)
                            .border(1.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.3f), CircleShape)
                    ) {
                        // AlphaTile draws the checkerboard from the controller, and the box above
                        // it fills with previewColor, so a translucent preview lets the pattern
                        // show through; the order of these two children decides which draws on
                        // top.
                        AlphaTile(modifier = Modifier.fillMaxSize(), controller = colorHolder)
                        Box(Modifier.fillMaxSize().background(previewColor.value))
                    }
                    // Clear reports null before closing, so the caller gets no color rather than
                    // the wheel's selection; onDone runs second, after the value is handed over.
                    IconButton(
                        onClick = {
                            onColorChange(null)
                            onDone()
                        },
                        modifier = Modifier.size(40.dp)
                    ) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }

                // Only one of field or readout is in composition at a time, and flipping isHexMode
                // swaps them.
                if (isHexMode.value) {
                    OutlinedTextField(
                        value = hexText.value,
                        onValueChange = { onHexChange(it) },
                        modifier = Modifier
                            .widthIn(min = 120.dp, max = 160.dp)
                            .focusRequester(focusRequester),
                        textStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium),
                        prefix = { Text("#") },
                        supportingText = if (errorText.value.isNotEmpty()) {
                            { Text(errorText.value) }
                        } else {
                            // Null instead of an empty lambda leaves out the supporting-text slot,
                            // so the field only grows when errorText holds a message.
                            null
                        },
                        isError = errorText.value.isNotEmpty(),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            focusManager.clearFocus()
                            isHexMode.value = false
                        }),
                        singleLine = true,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = MaterialTheme.colorScheme.surface,
                            unfocusedContainerColor = MaterialTheme.colorScheme.surface
                        )
                    )
                    // Keyed on Unit, the effect runs once each time the field enters composition,
                    // that is each time hex mode turns on, and moves focus into it so typing can
                    // start without a second tap; the requester is attached by the modifier above
                    // before the effect runs.
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                } else {
                    // The value is padded to eight digits. Opaque red 0xFFFF0000 shows as FFFF0000,
                    // and a color with alpha below 0x10 keeps its leading zeros. Locale.ROOT
                    // keeps the formatting the same under every device locale.
                    val hex = String.format(Locale.ROOT, "%08X", colorHolder.selectedColor.value.toArgb())
                    Text(
                        "#$hex",
                        modifier = Modifier.clickable {
                            // The controller is re-read at tap time rather than trusting hexText
                            // from the wheel callback, so the field opens with the digits the
                            // readout showed; half-transparent blue 0x800000FF starts the field as
                            // 800000FF.
                            hexText.value = String.format(Locale.ROOT, "%08X", colorHolder.selectedColor.value.toArgb())
                            isHexMode.value = true
                        },
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }

            Spacer(Modifier.height(16.dp))
            // initialColor seeds the wheel; each color it reports through onColorChanged
            // overwrites hexText with the envelope's hex code.
            HsvColorPicker(
                modifier = Modifier.fillMaxWidth().height(280.dp),
                controller = colorHolder,
                drawDefaultWheelIndicator = false,
                onColorChanged = { envelope -> hexText.value = envelope.hexCode },
                initialColor = initialColor
            )

            Spacer(Modifier.height(16.dp))
            Text(
                "Transparency",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(8.dp))
            // This slider and the brightness slider below bind to the same controller, so moving
            // them changes selectedColor, which the readout, the tile and Done read.
            AlphaSlider(
                modifier = Modifier.fillMaxWidth().height(36.dp),
                controller = colorHolder,
                borderRadius = 8.dp,
                wheelRadius = 10.dp
            )

            Spacer(Modifier.height(24.dp))
            Text(
                "Brightness",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(8.dp))
            BrightnessSlider(
                modifier = Modifier.fillMaxWidth().height(36.dp),
                controller = colorHolder,
                borderRadius = 8.dp,
                wheelRadius = 10.dp
            )

            Spacer(Modifier.height(24.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel skips onColorChange, so the caller's color stays as it was.
                TextButton(onClick = onDone) {
                    Text("CANCEL")
                }
                // Done passes the controller's current color, alpha included, before onDone, the
                // same order as Clear.
                Button(
                    onClick = {
                        onColorChange(colorHolder.selectedColor.value)
                        onDone()
                    },
                    modifier = Modifier.padding(start = 8.dp)
                ) {
                    Text("DONE")
                }
            }
        }
    }
}

/**
 * The card as a card's column body, built from the packed initial colour, as
 * app/colorpicker/ToolbarContent.java hands it to its Card (Java can't build it with a Color).
 */
fun cardBody(
    interactionSource: MutableInteractionSource, focusManager: FocusManager, isHexMode: MutableState<Boolean>,
    colorHolder: ColorPickerController, initialColor: Long, focusRequester: FocusRequester, onHexChange: (String) -> Unit,
    onColorChange: (Color?) -> Unit, onDone: () -> Unit, previewColor: State<Color>, hexText: MutableState<String>, errorText: MutableState<String>
): (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    // The Long is taken bit for bit as Compose's packed Color value through ULong, not as an ARGB
    // Int, so a value packed by Color round-trips unchanged.
    val card = ColorPickerCard(
        interactionSource, focusManager, isHexMode, colorHolder, Color(initialColor.toULong()), focusRequester,
        onHexChange, onColorChange, onDone, previewColor, hexText, errorText
    )
    // The lambda has the scope, composer and change-flag parameters of a ColumnScope composable
    // body; the flags are ignored, and the composer and a block invoking the card go to emit.
    return { scope, composer, _ -> app.ui.screens.emit(composer) { card(scope) } }
}
