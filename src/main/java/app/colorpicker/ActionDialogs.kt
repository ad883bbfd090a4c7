/*
 * Builds the Compose dialogs for adding or editing a navigation item, picking an icon color,
 * searching for an icon and confirming a deletion, plus the label and icon lookups for each
 * EasyClickType. showAddDialog owns the form state and can open showIconPickerDialog or
 * showColorPickerDialog on top of itself; each one reports back through a callback that overwrites
 * the icon URL field. The icon picker reads its state from IconPickerViewModel and sends search,
 * reset, toggle and selection events to it through showTypeSelector. It then picks a loading,
 * error, empty or grid view from that state. The add, color and delete dialogs start hidden and
 * animate in from a LaunchedEffect on first composition, and only the icon picker, when not
 * loading, closes on an outside tap.
 */
package app.colorpicker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.rounded.Circle
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.rounded.SearchOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import com.github.skydoves.colorpicker.compose.BrightnessSlider
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import com.github.skydoves.colorpicker.compose.rememberColorPickerController
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.IconItem
import org.koin.androidx.compose.koinViewModel
import viewmodel.ActionDialogsViewModel
import viewmodel.IconPickerUiState
import viewmodel.IconPickerViewModel

/**
 * Shows the add/edit form for one navigation item; a null addNavigationItemDialogData means add,
 * otherwise its fields prefill the form. Nothing is reported until Save, which passes a new
 * AddNavigationItemDialogData built from the current field values to onAddClick. The dialog does
 * not hide itself on Save, so the caller must stop composing it, either then or through onDismiss.
 */
@Composable
fun showAddDialog(
    modifier: Modifier = Modifier,
    viewModel: ActionDialogsViewModel = koinViewModel(),
    addNavigationItemDialogData: AddNavigationItemDialogData?,
    onAddClick: (AddNavigationItemDialogData) -> Unit,
    onDismiss: () -> Unit
) {

    // Form fields are seeded once from the incoming data; remember has no key, so a different
    // addNavigationItemDialogData passed on a later recomposition does not reset them.
    var dName by remember {
        mutableStateOf(addNavigationItemDialogData?.title ?: "")
    }
    var dData by remember {
        mutableStateOf(addNavigationItemDialogData?.data ?: "")
    }
    // NONE is the default type, which also hides the Data field further down.
    var dType by remember {
        mutableStateOf(
            addNavigationItemDialogData?.type ?: EasyClickType.NONE
        )
    }
    var dIconUrl by remember {
        mutableStateOf(addNavigationItemDialogData?.iconUrl ?: "")
    }

    // True while the icon picker dialog is open on top of this one.
    var dExpanded by remember { mutableStateOf(false) }

    val uiState by viewModel.uiState.collectAsState()
    // Icon URL chosen through the view model, separate from the local dIconUrl that typing and the
    // picker callbacks also change.
    val selectedIconUrl by viewModel.selectedIconUrl.collectAsState()

    // Copies each new non-empty view-model selection into the field; the empty check keeps an
    // initial empty value from wiping a prefilled or typed URL. The effect restarts only when the
    // value changes, so later edits to the field are not overwritten by the same selection.
    LaunchedEffect(selectedIconUrl) {
        if (selectedIconUrl.isNotEmpty()) {
            dIconUrl = selectedIconUrl
        }
    }

    var isColorPickerVisible by remember { mutableStateOf(false) }

    // Set to true once after first composition, so the scale and alpha animations play from their
    // start values into place.
    var contentVisible by remember { mutableStateOf(false) }
    // Springs from 95% to full size with a medium bounce when contentVisible turns true.
    val dialogScale by animateFloatAsState(
        targetValue = if (contentVisible) 1f else 0.95f,
        animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessMedium),
        label = "DialogScale"
    )
    // Fades from transparent to opaque over 300 ms alongside the scale.
    val dialogAlpha by animateFloatAsState(
        targetValue = if (contentVisible) 1f else 0f,
        animationSpec = tween(300),
        label = "DialogAlpha"
    )

    val focusManager = LocalFocusManager.current
    // Shared interaction source with no indication, so the clear-focus click on the card shows no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Types are listed alphabetically by display label, not in enum order. String.compareTo is
    // case-sensitive, so the order is External Link, Message, None (Disabled), Phone Call, Web
    // View, WhatsApp ('e' sorts before 'h'). The list is computed once per dialog because the
    // labels are fixed.
    val orderedTypes = remember {
        EasyClickType.entries.sortedWith { first, second ->
            getTypeLabel(first).compareTo(getTypeLabel(second))
        }
    }

    LaunchedEffect(Unit) {
        contentVisible = true
    }

    // Composed before the main Dialog. Both selecting an icon and dismissing set dExpanded to
    // false, which removes the picker on the next recomposition.
    if (dExpanded) {
        showIconPickerDialog(
            onIconSelected = { icon ->
                dIconUrl = icon.url
                dExpanded = false
            },
            onDismiss = {
                dExpanded = false
            }
        )
    }

    // Back press dismisses through onDismiss. Outside taps are ignored, so the form survives a tap
    // beside it, and usePlatformDefaultWidth = false lets the fixed 500 dp width apply.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 8.dp,
            modifier = modifier
                .width(500.dp)
                .scale(dialogScale)
                .alpha(dialogAlpha)
                // tapping outside the text fields hides the keyboard
                .clickable(interactionSource = interactionSource, indication = null) {
                    focusManager.clearFocus()
                }
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The title depends only on whether prefill data was passed, not on whether its
                // fields are empty.
                Text(
                    text = if (addNavigationItemDialogData == null) "Add Navigation Item" else "Edit Navigation Item",
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface
                )

                OutlinedTextField(
                    value = dName,
                    onValueChange = { dName = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = { Text("Name") }
                )

                // Can be edited by hand as well as filled by the Search and Palette buttons; the
                // Palette path writes a color: value rather than a URL.
                OutlinedTextField(
                    value = dIconUrl,
                    onValueChange = { dIconUrl = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = { Text("Icon URL") },
                    trailingIcon = {
                        Row {
                            // Opens the icon search; its result arrives through the onIconSelected
                            // callback above.
                            IconButton(onClick = { dExpanded = true }) {
                                Icon(Icons.Default.Search, null)
                            }
                            // Opens the color picker, which is composed at the end of this
                            // dialog's content.
                            IconButton(onClick = { isColorPickerVisible = true }) {
                                Icon(Icons.Default.Palette, null)
                            }
                        }
                    }
                )

                // One radio row per type. Tapping either the row or the button selects that type,
                // and only the entry equal to dType shows as selected.
                orderedTypes.forEach { clickType ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { dType = clickType },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        RadioButton(
                            selected = dType == clickType,
                            onClick = { dType = clickType }
                        )
                        Icon(getTypeIcon(clickType), null)
                        Text(
                            text = getTypeLabel(clickType),
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }

                // The Data input is hidden for NONE, but dData keeps whatever was typed and is
                // still passed on Save.
                if (dType != EasyClickType.NONE) {
                    OutlinedTextField(
                        value = dData,
                        onValueChange = { dData = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        label = { Text("Data") }
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)
                ) {
                    // Cancel only calls onDismiss; the local field state goes away with the
                    // dialog.
                    TextButton(onClick = onDismiss) {
                        Text("Cancel")
                    }
                    // Passes the fields exactly as they stand, with no trimming or emptiness
                    // check.
                    Button(
                        onClick = {
                            onAddClick(
                                AddNavigationItemDialogData(
                                    title = dName,
                                    iconUrl = dIconUrl,
                                    type = dType,
                                    data = dData
                                )
                            )
                        }
                    ) {
                        Text("Save")
                    }
                }
            }
        }

        // Composed inside the add dialog's content so it opens over it, and it starts from white
        // whatever the field holds. A picked color becomes "color:#" plus the uppercase ARGB hex;
        // for example, opaque red (0xFFFF0000) gives color:#FFFF0000.
        if (isColorPickerVisible) {
            showColorPickerDialog(
                initialColor = Color.White,
                onColorPicked = { color ->
                    dIconUrl =
                        "color:" + "#" + Integer.toHexString(color.toArgb()).uppercase(Locale.ROOT)
                },
                onDismiss = { isColorPickerVisible = false }
            )
        }
    }
}

/**
 * Lets the user choose a color with an HSV wheel, a brightness slider or a typed 8-digit ARGB hex
 * code, all driving one shared controller. The color is reported only when Select Color is
 * pressed, which calls onColorPicked with the controller's current color and then onDismiss. Back
 * press dismisses without reporting anything.
 */
@Composable
fun showColorPickerDialog(
    initialColor: Color,
    onColorPicked: (Color) -> Unit,
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val colorPickerController = rememberColorPickerController()
    // Delegated state from the controller; it recolors the preview circle and is the value Select
    // Color reports.
    val selectedColor by colorPickerController.selectedColor

    var visible by remember { mutableStateOf(false) }
    // Recomputed only on user drags or typing. When the effect below moves the picker to
    // initialColor it passes fromUser false, which the onColorChanged check skips.
    var hexCode by remember { mutableStateOf(Integer.toHexString(selectedColor.toArgb()).uppercase(Locale.ROOT)) }
    // Error message for the hex field; an empty value means the current text parsed and no error
    // is shown.
    var textValue by remember { mutableStateOf("") }

    // Moves the picker to initialColor once, when the dialog enters composition.
    LaunchedEffect(true) {
        colorPickerController.selectByColor(initialColor, false)
    }

    // parses the typed ARGB hex code and moves the picker to it
    val onHexChange: (String) -> Unit = { input ->
        val newText = input.removePrefix("#").uppercase(Locale.ROOT)
        hexCode = newText
        val argb = newText.toLongOrNull(16)
        if (argb == null || newText.length != 8) {
            // Rejects non-hex text and any length other than 8. For example, "#FF0000" becomes
            // FF0000, which has only 6 digits and fails. The field keeps the typed text and the
            // picker stays where it was.
            textValue = "Invalid hex code"
        } else {
            textValue = ""
            // Parsed as a Long because values above 7FFFFFFF would not fit an Int parse. toInt
            // keeps the low 32 bits, so FF00FF00 becomes the negative Int that Color takes for
            // that ARGB value. The move is sent with fromUser true.
            scope.launch {
                colorPickerController.selectByColor(Color(argb.toInt()), true)
            }
        }
    }

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Set inside the dialog content so the AnimatedVisibility below starts hidden and animates
        // the column in once the dialog is shown.
        LaunchedEffect(Unit) { visible = true }

        Surface(
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 8.dp,
            modifier = Modifier
                .width(400.dp)
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Tapping empty card space hides the keyboard opened by the hex field;
                    // indication = null suppresses the ripple.
                    focusManager.clearFocus()
                }
        ) {
            AnimatedVisibility(visible = visible) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .animateContentSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        text = "Pick an Icon Color",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.padding(bottom = 8.dp)
                    )

                    // User drags update the hex text and clear any error. Programmatic moves
                    // (fromUser false) leave the text alone.
                    HsvColorPicker(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp),
                        controller = colorPickerController,
                        initialColor = initialColor,
                        onColorChanged = {
                            if (it.fromUser) {
                                // Uppercase ARGB without a leading #; for example, opaque blue
                                // gives FF0000FF.
                                hexCode = Integer.toHexString(it.color.toArgb()).uppercase(Locale.ROOT)
                                textValue = ""
                            }
                        }
                    )

                    // Shares the controller, so brightness changes also change selectedColor.
                    BrightnessSlider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(35.dp),
                        controller = colorPickerController,
                    )

                    // isError and the supporting text both follow textValue, so the field is
                    // marked as an error only while the last input failed to parse.
                    OutlinedTextField(
                        value = hexCode,
                        onValueChange = onHexChange,
                        label = { Text("Hex Code") },
                        leadingIcon = { Icon(Icons.Rounded.Circle, null, tint = selectedColor) },
                        isError = textValue.isNotEmpty(),
                        supportingText = if (textValue.isNotEmpty()) {
                            { Text(textValue) }
                        } else {
                            null
                        },
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester)
                    )

                    // Reports before dismissing, so the caller receives the color while the dialog
                    // is still composed.
                    Button(
                        onClick = {
                            onColorPicked(selectedColor)
                            onDismiss()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp)
                    ) {
                        Text("Select Color")
                    }
                }
            }
        }
    }
}

/**
 * Asks the user to confirm a deletion. The card springs up from 30% scale and the trash icon pops
 * in 200 ms later. Delete runs onDeleteClick and then onDismiss, while Cancel and back press only
 * dismiss.
 */
@Composable
fun showDeleteDialog(
    modifier: Modifier = Modifier,
    onDeleteClick: () -> Unit,
    onDismiss: () -> Unit
) {

    // Two separate flags let the card and icon animations start at different times; both are plain
    // MutableState read through .value.
    val visible = remember { mutableStateOf(false) }
    val visibleIcon = remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (visible.value) 1f else 0.3f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = 200f
        ), label = "scale"
    )
    val iconScale by animateFloatAsState(
        targetValue = if (visibleIcon.value) 1f else 0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = 200f
        ), label = "iconScale"
    )


    // Starts the card animation at once and the icon animation 200 ms later. The delay runs in the
    // effect's coroutine, so it is cancelled if the dialog leaves composition first.
    LaunchedEffect(Unit) {
        visible.value = true
        delay(200)
        visibleIcon.value = true
    }

    Dialog(
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        onDismissRequest = onDismiss
    ) {
        // Scale applies to the whole card, including its shadow, so the card grows from 30% as
        // visible turns true.
        Surface(
            modifier = Modifier
                .width(400.dp)
                .scale(scale)
                .shadow(
                    elevation = 10.dp,
                    spotColor = MaterialTheme.colorScheme.onSurface,
                    ambientColor = MaterialTheme.colorScheme.onSurface
                )
                .background(MaterialTheme.colorScheme.surface)
        ) {
            Column(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.errorContainer
                    )
                    .padding(16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center
            ) {

                // Starts at zero scale and grows with a bounce once visibleIcon turns true.
                Icon(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .size(15.dp)
                        .scale(iconScale),
                    imageVector = Icons.Rounded.Delete,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onErrorContainer
                )

                Spacer(Modifier.height(16.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "Delete Item?",
                            style = MaterialTheme.typography.headlineSmall,
                            color = MaterialTheme.colorScheme.onErrorContainer
                        )

                        Spacer(Modifier.height(8.dp))

                        Text(
                            text = "This action cannot be undone. Are you sure?",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onErrorContainer
                        )

                        Spacer(Modifier.height(16.dp))

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Calls onDeleteClick before onDismiss, so the delete request is made
                            // before the caller is told to close. Resetting the flags only sets
                            // the animations' targets back to their hidden values.
                            TextButton(
                                onClick = {
                                    onDeleteClick()
                                    visible.value = false
                                    visibleIcon.value = false
                                    onDismiss()
                                }
                            ) {
                                Text(
                                    text = "Delete",
                                    style = MaterialTheme.typography.bodyLarge,
                                    color = MaterialTheme.colorScheme.onErrorContainer
                                )
                            }

                            TextButton(
                                onClick = {
                                    visible.value = false
                                    visibleIcon.value = false
                                    onDismiss()
                                }
                            ) {
                                Text(
                                    text = "Cancel",
                                    style = MaterialTheme.typography.bodyLarge,
                                    color = MaterialTheme.colorScheme.onErrorContainer
                                )
                            }

                        }
                    }
                }
            }
        }


    }
}

/**
 * Centered placeholder the icon picker shows when the filtered list is empty.
 */
@Composable
fun showNoIconsMessage() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                imageVector = Icons.Rounded.SearchOff,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Text(
                text = "No icons found",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Full-size error view. The button is labelled Retry but simply invokes onDismiss, which the icon
 * picker wires to the view model's retry.
 */
@Composable
fun showErrorMessage(
    errorMessage: String,
    onDismiss: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Icon(
                imageVector = Icons.Rounded.ErrorOutline,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.error
            )
            Text(
                text = errorMessage,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center
            )
            Button(
                onClick = onDismiss,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer,
                    contentColor = MaterialTheme.colorScheme.onErrorContainer
                )
            ) {
                Text("Retry")
            }
        }
    }
}

/**
 * One square, rounded, clickable grid tile. iconByteArray is an IconItem whose url Coil's
 * AsyncImage loads; the image is tinted with the content color for the tile background, so each
 * icon is drawn in a single color.
 */
@Composable
fun showDetailCard(
    modifier: Modifier,
    iconByteArray: IconItem,
    onClick: () -> Unit
) {
    // Surface variant at 70% alpha; the same value feeds contentColorFor below.
    val bg = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.7f)
    Surface(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick),
        color = bg,
        tonalElevation = 2.dp
    ) {
        Box(
            modifier = Modifier.padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(
                model = iconByteArray.url,
                contentDescription = null,
                colorFilter = ColorFilter.tint(contentColorFor(bg))
            )
        }
    }
}

/**
 * Full-screen icon search dialog driven by IconPickerViewModel's selectorUiState. Tapping a grid
 * tile only marks it selected in the view model. The header's Check button then hands that
 * selectedIcon to onIconSelected and closes the picker. The content below the header follows a
 * fixed priority: loading, then error, then empty, then the grid.
 */
@Composable
fun showIconPickerDialog(
    modifier: Modifier = Modifier,
    viewModel: IconPickerViewModel = koinViewModel(),
    onIconSelected: (IconItem) -> Unit,
    onDismiss: () -> Unit
) {

    // Every view below recomposes from this one StateFlow snapshot.
    val selectorUiState by viewModel.selectorUiState.collectAsState()

    // the picker cannot be dismissed while icons are loading
    val dimissCallBack = {
        if (!selectorUiState.isLoading) {
            onDismiss()
        }
    }

    // Both flags are read again on each recomposition, so back press and outside taps work again
    // once loading ends.
    Dialog(
        onDismissRequest = dimissCallBack,
        properties = DialogProperties(
            dismissOnBackPress = !selectorUiState.isLoading,
            dismissOnClickOutside = !selectorUiState.isLoading,
            usePlatformDefaultWidth = false
        ),
    ) {
        Surface(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    horizontal = 16.dp,
                    vertical = 32.dp
                ),
            color = MaterialTheme.colorScheme.surface,
            shape = RoundedCornerShape(16.dp),
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 8.dp,
                        vertical = 16.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // The search text lives in showTypeSelector. Keystrokes arrive here with submit
                // false and the keyboard search action with submit true, and both are forwarded to
                // the view model.
                showTypeSelector(
                    modifier = Modifier,
                    uiState = selectorUiState,
                    onSearch = { query, submit ->
                        viewModel.search(query, submit)
                    },
                    onSelect = { icon ->
                        onIconSelected(icon)
                        onDismiss()
                    },
                    onReset = {
                        viewModel.reset()
                    },
                    onCheck = {
                        viewModel.updateChecked(it)
                    },
                    onClose = {
                        viewModel.clearSelectedIcon()
                    },
                    onDismiss = onDismiss
                )

                val error = selectorUiState.error
                // Loading takes precedence over an error, and an error over an empty list, so the
                // empty message appears only when nothing is loading and error is null.
                when {
                    selectorUiState.isLoading -> showLoadingIcons()
                    // Retry goes to the view model and the picker stays open.
                    error != null -> showErrorMessage(error, viewModel::retry)
                    selectorUiState.filteredIcons.isEmpty() -> showNoIconsMessage()
                    else -> showIconList(
                        iconList = selectorUiState.filteredIcons,
                        onIconSelect = {
                            viewModel.selectIcon(it)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Header and search bar of the icon picker. It keeps the query text locally and reports each
 * change through onSearch(query, false) and the keyboard Search action through onSearch(query,
 * true). The Check button appears only while uiState holds a selectedIcon and sends that icon to
 * onSelect. Clearing the query with its X calls onClose rather than onSearch.
 */
@Composable
fun showTypeSelector(
    modifier: Modifier,
    uiState: IconPickerUiState,
    onSearch: (String, Boolean) -> Unit,
    onSelect: (IconItem) -> Unit,
    onReset: () -> Unit,
    onCheck: (Boolean) -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit
) {
    // Local state, so the text is not driven by the view model and starts empty each time the
    // picker opens.
    var searchQuery by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val interactionSource = remember { MutableInteractionSource() }

    LaunchedEffect(Unit) {
        ClearFocusAction(focusRequester, null).invokeSuspend(Unit)
    }

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                // Tapping the header background hides the keyboard without a ripple.
                focusManager.clearFocus()
            },
        shape = RoundedCornerShape(28.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 6.dp
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                IconButton(
                    onClick = onDismiss
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }

                Text(
                    text = "Icons",
                    modifier = Modifier
                        .weight(1f),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                )

                // Disabled while loading, so the toggle cannot change during a load; its state
                // comes from uiState.isChecked and changes go to onCheck.
                Switch(
                    checked = uiState.isChecked,
                    onCheckedChange = onCheck,
                    enabled = !uiState.isLoading
                )

                TextButton(onClick = onReset) {
                    Text(
                        text = "Reset",
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }

                // Shown only while the view model holds a selection, and it passes that icon
                // rather than the typed text.
                uiState.selectedIcon?.let { icon ->
                    IconButton(onClick = { onSelect(icon) }) {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }
            }

            // Each keystroke updates the local text and issues a non-submitting search. The IME
            // Search action clears focus to close the keyboard, then submits the same text with
            // submit true from this composition's coroutine scope.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = { value ->
                    searchQuery = value
                    onSearch(value, false)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                placeholder = { Text("Search") },
                leadingIcon = { Icon(Icons.Default.Search, null) },
                trailingIcon = {
                    if (searchQuery.isNotEmpty()) {
                        // Shown only for non-empty text. It clears the local query and calls
                        // onClose without sending an empty search.
                        IconButton(
                            onClick = {
                                searchQuery = ""
                                onClose()
                            }
                        ) {
                            Icon(Icons.Default.Close, null)
                        }
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(28.dp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        focusManager.clearFocus()
                        scope.launch { onSearch(searchQuery, true) }
                    }
                )
            )
        }
    }
}

/**
 * Lazy grid of icon tiles. GridCells.Adaptive(56.dp) fits as many columns of at least 56 dp as the
 * width allows; for example, 300 dp with 8 dp spacing gives (300 + 8) / (56 + 8) = 4 columns, and
 * the extra width is shared among them.
 */
@Composable
fun showIconList(
    iconList: List<IconItem>,
    onIconSelect: (IconItem) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(56.dp),
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each tile reports its own item, which the picker passes to selectIcon.
        items(iconList) {
            showDetailCard(
                modifier = Modifier,
                iconByteArray = it,
                onClick = { onIconSelect(it) }
            )
        }
    }
}

/**
 * Centered spinner the icon picker shows while selectorUiState.isLoading is true.
 */
@Composable
fun showLoadingIcons() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 3.dp
            )
            Text(
                text = "Loading icons...",
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Display label for each type. It is also the sort key for the radio list in showAddDialog, so
 * renaming a label can reorder that list. The when is exhaustive with no else, so a new
 * EasyClickType entry will not compile until it gets a label here.
 */
fun getTypeLabel(type: EasyClickType): String {
    return when (type) {
        EasyClickType.WEB_VIEW -> "Web View"
        EasyClickType.EXTERNAL_LINK -> "External Link"
        EasyClickType.PHONE -> "Phone Call"
        EasyClickType.MESSAGE -> "Message"
        EasyClickType.WHATSAPP -> "WhatsApp"
        EasyClickType.NONE -> "None (Disabled)"
    }
}

/**
 * Icon shown beside each radio row. Like getTypeLabel it is exhaustive, so each new type needs an
 * icon here as well.
 */
fun getTypeIcon(type: EasyClickType): ImageVector {
    return when (type) {
        EasyClickType.WEB_VIEW -> Icons.Default.Language
        EasyClickType.EXTERNAL_LINK -> Icons.AutoMirrored.Filled.OpenInNew
        EasyClickType.PHONE -> Icons.Default.Phone
        EasyClickType.MESSAGE -> Icons.AutoMirrored.Filled.Message
        EasyClickType.WHATSAPP -> Icons.AutoMirrored.Filled.Chat
        EasyClickType.NONE -> Icons.Default.Block
    }
}
