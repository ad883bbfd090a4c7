/*
 * Builds the navigation-bar editor screen. NavigationBarRoute collects the view model's UI state
 * and passes its props, plus one callback per view-model action, to NavigationBarItems.
 * NavigationBarItems lays out the editor scaffold, with a live preview and the settings content,
 * and owns the local dialog state. Three values drive the item editor: showEditor, editingItem and
 * editingIndex decide whether it is open and whether saving updates an existing item or adds a new
 * one. The add flow runs from onAdd through the view model's showDialog flag and back into a
 * LaunchedEffect that opens the editor on a blank item, while a floating shaking button opens the
 * template sheet. NavigationItemRow, ColorSettings and the smaller composables are standalone
 * pieces: a row with reorder, edit and confirmed-delete actions, and colour pickers for the item
 * colours.
 */
@file:JvmName("NavigationBarContent2")

package app.navbar

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Circle
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.TextFields
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import bottomnav.BottomNavViewModel
import bottomnav.*
import colorpicker.ColorPickerRow
import colors.parseColorOrDefault
import components.ElevatedSurface
import editor.ComponentEditorScaffold
import navitem.DeleteConfirmationDialog
import navitem.NavigationItemDraft
import navitem.NavigationItemEditorDialog
import org.koin.androidx.compose.koinViewModel
import presets.NavigationBarPresetSheet
import theme.Spacing

// ─────────────────────── Route composable (wires ViewModel to items) ───────────────────────

/**
 * Root route for the navigation-bar editor. Collects state from [BottomNavViewModel.uiState]
 * and forwards it, together with the view model's actions, to [NavigationBarItems].
 */
@Composable
fun NavigationBarRoute(
    modifier: Modifier = Modifier,
    viewModel: BottomNavViewModel = koinViewModel(),
) {
    // Each new uiState emission recomposes this route, so every callback below is rebuilt against
    // the latest props, selection and item count.
    val uiState by viewModel.uiState.collectAsState()
    val props = uiState.props
    // The effect is keyed on props, so it runs once on first composition and is cancelled and
    // restarted whenever props changes by equality.
    LaunchedEffect(props) { NavigationBarEditorLogger(props, null).invokeSuspend(Unit) }
    // Each lambda forwards to exactly one view-model method, and onItemClick and onItemLongClick
    // keep their empty defaults.
    NavigationBarItems(
        modifier = modifier,
        props = props,
        selectedIndex = uiState.selectedIndex,
        itemCount = uiState.itemCount,
        onSelectedIconColorChange = { viewModel.setSelectedIconColor(it) },
        onSelectedTextColorChange = { viewModel.setSelectedTextColor(it) },
        onSelectedIndicatorColorChange = { viewModel.setSelectedIndicatorColor(it) },
        onUnselectedIconColorChange = { viewModel.setUnselectedIconColor(it) },
        onUnselectedTextColorChange = { viewModel.setUnselectedTextColor(it) },
        onContainerColorChange = { viewModel.setContainerColor(it) },
        onContentColorChange = { viewModel.setContentColor(it) },
        onEnabledChange = { viewModel.setEnabled(it) },
        onSelectedIndexChange = { viewModel.setSelectedIndex(it) },
        onAdd = { viewModel.onAddClick() },
        showAddDialog = uiState.showDialog,
        onUpdateItem = { index, item -> viewModel.updateItem(index, item) },
        onAddItem = { viewModel.addItem(it) },
        onItemSaved = { viewModel.onItemSaved(it) },
        onDeleteItem = { viewModel.deleteItem(it) },
        onMoveItem = { from, to -> viewModel.moveItem(from, to) },
        onAlwaysShowLabelChange = { viewModel.setAlwaysShowLabel(it) },
        onElevationChange = { viewModel.setElevation(it) },
        onHeightChange = { viewModel.setHeight(it) },
        onApplyTemplate = { viewModel.applyTemplate(it) },
    )
}

// ─────────────────────── Container (editor layout, item editor, template sheet) ───────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigationBarItems(
    modifier: Modifier,
    props: NavigationBarProps,
    selectedIndex: Int,
    itemCount: Int,
    onSelectedIconColorChange: (Long) -> Unit,
    onSelectedTextColorChange: (Long) -> Unit,
    onSelectedIndicatorColorChange: (Long) -> Unit,
    onUnselectedIconColorChange: (Long) -> Unit,
    onUnselectedTextColorChange: (Long) -> Unit,
    onContainerColorChange: (Long) -> Unit,
    onItemClick: (Int) -> Unit = {},
    onItemLongClick: (Int) -> Unit = {},
    onContentColorChange: (Long) -> Unit,
    onEnabledChange: (Boolean) -> Unit,
    onSelectedIndexChange: (Int) -> Unit,
    onAdd: () -> Unit,
    showAddDialog: Boolean,
    onUpdateItem: (Int, NavigationItemDraft) -> Unit,
    onAddItem: (NavigationItemDraft) -> Unit,
    onItemSaved: (Int) -> Unit,
    onDeleteItem: (Int) -> Unit,
    onMoveItem: (Int, Int) -> Unit,
    onAlwaysShowLabelChange: (Boolean) -> Unit,
    onElevationChange: (Float) -> Unit,
    onHeightChange: (Float) -> Unit,
    onApplyTemplate: (NavigationBarProps) -> Unit,
) {
    // These use plain remember, not rememberSaveable, so an open item editor and its draft are
    // lost on configuration change or activity recreation.
    val showEditor = remember { mutableStateOf(false) }
    val editingItem = remember { mutableStateOf<NavigationItemDraft?>(null) }
    // Index of the item open in the editor; null while a new item is being created.
    val editingIndex = remember { mutableStateOf<Int?>(null) }
    // skipPartiallyExpanded makes the template sheet open straight to full height instead of
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on sheetState.isVisible, so each visibility flip creates a fresh state holding that
    // visibility. Once the sheet finishes hiding, the flag drops to false even without onDismiss,
    // and a true set by the button stays true until then.
    val showTemplateSheet = remember(sheetState.isVisible) { mutableStateOf(sheetState.isVisible) }
    // The view model's add flag (set by onAdd) opens the editor on a new item.
    LaunchedEffect(showAddDialog) {
        // LaunchedEffect reruns on every change of the key, but only the change to true acts. A
        // false value does nothing, so clearing the flag never closes an editor that is already
        // open.
        if (showAddDialog) {
            editingIndex.value = null
            editingItem.value = null
            showEditor.value = true
        }
    }

    // The Box lets the shaking template button float over the whole scaffold, anchored at the
    // bottom-end corner with medium spacing.
    Box(modifier = modifier.fillMaxSize()) {
        ComponentEditorScaffold(
            Modifier.fillMaxSize(),
            !props.enabled,
            null,
            null,
            props.items.isNotEmpty(),
            showAddDialog,
            onAdd,
            {},
            { NavigationBarPreview(props, onUpdateItem) },
            {
                // The MutableState holders themselves are passed, not their values, so the editor
                // content can set editingItem, editingIndex and showEditor to open the dialog on
                // an existing item.
                NavigationBarEditorContent(
                    props,
                    onSelectedIndexChange,
                    selectedIndex,
                    editingItem,
                    editingIndex,
                    showEditor,
                    itemCount,
                    onDeleteItem,
                    onMoveItem,
                    onSelectedIconColorChange,
                    onContentColorChange,
                    onEnabledChange,
                    onSelectedTextColorChange,
                    onSelectedIndicatorColorChange,
                    onUnselectedIconColorChange,
                    onUnselectedTextColorChange,
                    onContainerColorChange,
                    onAlwaysShowLabelChange,
                    onElevationChange,
                    onHeightChange,
                )
            },
            false,
        )
        ShakingPulseBox(
            onClick = { showTemplateSheet.value = true },
            modifier = Modifier.padding(Spacing.medium).align(Alignment.BottomEnd),
        )
    }

    // Dismiss hides the dialog and clears the add flag. editingItem and editingIndex keep their values until the next
    // save clears them.
    if (showEditor.value) {
        // A non-null editingIndex means an existing item is updated in place, and null means a new
        // one is added. onItemSaved then gets that index, or, for a new item, itemCount as
        // captured in this composition. With 3 items the new one is reported as index 3, just past
        // the current last item. The state is reset only after the callbacks have read it.
        NavigationItemEditorDialog(
            item = editingItem.value,
            onSave = { item ->
                val index = editingIndex.value
                if (index != null) {
                    onUpdateItem(index, item)
                } else {
                    onAddItem(item)
                }
                onItemSaved(index ?: itemCount)
                showEditor.value = false
                editingIndex.value = null
                editingItem.value = null
            },
            onDismiss = {
                showEditor.value = false
                onItemSaved(selectedIndex)
            },
        )
    }

    // The sheet is composed only while the flag is true. Picking a preset applies it without
    // closing the sheet, and onCreateCustom does nothing.
    if (showTemplateSheet.value) {
        NavigationBarPresetSheet(
            sheetState = sheetState,
            onDismiss = { showTemplateSheet.value = false },
            onPresetSelected = { onApplyTemplate(it) },
            onCreateCustom = {},
        )
    }
}

@Composable
fun AddNavigationItemButton(onAdd: () -> Unit, modifier: Modifier = Modifier) {
    // clip comes before background, so the tinted fill follows the rounded corners. clickable
    // comes before padding, so the whole 120 dp area, padding included, reacts to taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f))
            .clickable { onAdd() }
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                imageVector = Icons.Rounded.Add,
                contentDescription = "Add Navigation Items",
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Add Navigation Items",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/** Button that keeps shaking sideways and pulsing in size to draw attention. */
@Composable
fun ShakingPulseBox(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Both animations share one infinite transition and keep running for as long as this
    // composable stays in composition.
    val transition = rememberInfiniteTransition(label = "shaking")
    // tween(100, 1000) waits 1000 ms and then moves over 100 ms on each leg. With Reverse, the
    // button slides 0 to 6 dp right, holds about a second, then slides back, so it twitches
    // roughly every 1.1 s.
    val shake by transition.animateFloat(
        initialValue = 0f,
        targetValue = 6f,
        animationSpec = infiniteRepeatable(tween(100, 1000, LinearEasing), RepeatMode.Reverse),
        label = "shake",
    )
    // The scale runs linearly from 1.0 to 1.05 over 1000 ms and back again, a full breathing cycle
    // of two seconds.
    val pulse by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.05f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Reverse),
        label = "pulse",
    )
    // offset moves the drawn position after layout, and graphicsLayer scales at draw time. Neither
    // animation changes the space the button takes, so nearby layout does not jump.
    ElevatedSurface(
        modifier = modifier
            .offset(x = shake.dp)
            .graphicsLayer(scaleX = pulse, scaleY = pulse),
    ) {
        FloatingActionButton(onClick = onClick) {
            Icon(imageVector = Icons.Rounded.Add, contentDescription = null)
        }
    }
}

@Composable
fun MaxItemsMessage(modifier: Modifier = Modifier) {
    // Nothing here checks the item count, so the caller decides when this message appears.
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Maximum of 5 navigation items reached",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun NavigationItemRow(
    title: String,
    subtitle: String,
    selected: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    onThirdClick: () -> Unit,
    onFourthClick: () -> Unit,
    onFifthClick: () -> Unit,
    firstEnabled: Boolean,
    secondEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // This interaction source is paired with indication = null, so tapping the card body gives no
    // ripple while the elevation values still react to presses.
    val interactionSource = remember { MutableInteractionSource() }
    // Whether the delete confirmation dialog is showing.
    val showDeleteConfirm = rememberSaveable { mutableStateOf(false) }
    // copy(alpha = 1f) forces both container colours fully opaque whatever alpha the theme colour
    // carries.
    val containerColor = if (selected) {
        MaterialTheme.colorScheme.primaryContainer.copy(alpha = 1f)
    } else {
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 1f)
    }
    // Only a selected row gets a border: the default outlined-card border, narrowed to 1 dp and
    // painted in the primary colour.
    val border = if (selected) {
        CardDefaults.outlinedCardBorder().copy(width = 1.dp, brush = SolidColor(MaterialTheme.colorScheme.primary))
    } else {
        null
    }
    // A tap on the card body calls onFirstClick. Taps on the icon buttons inside are consumed by
    // those buttons first, so they do not also trigger the card.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) { onFirstClick() }
            .animateContentSize(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (selected) 2.dp else 0.dp,
            pressedElevation = if (selected) 4.dp else 1.dp,
            focusedElevation = if (selected) 3.dp else 1.dp,
        ),
        border = border,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width left after the four icon buttons,
            // keeping the buttons pinned to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                )
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // The up arrow calls onFourthClick and is disabled whenever firstEnabled is false. The
            // down arrow below pairs onFifthClick with secondEnabled in the same way.
            IconButton(onClick = onFourthClick, enabled = firstEnabled) {
                Icon(imageVector = Icons.Rounded.KeyboardArrowUp, contentDescription = null)
            }
            IconButton(onClick = onFifthClick, enabled = secondEnabled) {
                Icon(imageVector = Icons.Rounded.KeyboardArrowDown, contentDescription = null)
            }
            // Edit calls onSecondClick directly, with no confirmation step.
            IconButton(onClick = onSecondClick) {
                Icon(imageVector = Icons.Rounded.Edit, contentDescription = null)
            }
            // Delete only raises the confirmation flag. onThirdClick runs later, and only if the
            // user confirms.
            IconButton(onClick = { showDeleteConfirm.value = true }) {
                Icon(imageVector = Icons.Rounded.Delete, contentDescription = null)
            }
        }
    }
    // The flag is saveable, so a pending confirmation survives recreation. Confirm calls
    // onThirdClick before hiding the dialog, and dismiss just hides it.
    if (showDeleteConfirm.value) {
        DeleteConfirmationDialog(
            onConfirm = {
                onThirdClick()
                showDeleteConfirm.value = false
            },
            onDismiss = { showDeleteConfirm.value = false },
        )
    }
}

// ─────────────────────── Colour Settings ───────────────────────

@Composable
fun ColorSettings(
    props: NavigationBarProps,
    onSelectedIconColor: (Long) -> Unit,
    onSelectedTextColor: (Long) -> Unit,
    onSelectedIndicatorColor: (Long) -> Unit,
    onUnselectedIconColor: (Long) -> Unit,
    onUnselectedTextColor: (Long) -> Unit,
) {
    // Each of the five rows shows one stored itemColors value converted through
    // parseColorOrDefault, with Color.Transparent as its first argument, and reports the picked
    // colour to its callback as a Long. Container and content colours are not edited in this
    // group.
    ColorPickerRow(
        title = "Selected Icon Color",
        color = parseColorOrDefault(Color.Transparent, props.itemColors.selectedIconColor),
        onColorSelected = onSelectedIconColor,
        icon = Icons.Rounded.Palette,
    )
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
    )
    ColorPickerRow(
        title = "Selected Text Color",
        color = parseColorOrDefault(Color.Transparent, props.itemColors.selectedTextColor),
        onColorSelected = onSelectedTextColor,
        icon = Icons.Rounded.TextFields,
    )
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
    )
    ColorPickerRow(
        title = "Selected Indicator Color",
        color = parseColorOrDefault(Color.Transparent, props.itemColors.selectedIndicatorColor),
        onColorSelected = onSelectedIndicatorColor,
        icon = Icons.Rounded.Circle,
    )
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
    )
    ColorPickerRow(
        title = "Unselected Icon Color",
        color = parseColorOrDefault(Color.Transparent, props.itemColors.unselectedIconColor),
        onColorSelected = onUnselectedIconColor,
        icon = Icons.Rounded.Palette,
    )
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
    )
    ColorPickerRow(
        title = "Unselected Text Color",
        color = parseColorOrDefault(Color.Transparent, props.itemColors.unselectedTextColor),
        onColorSelected = onUnselectedTextColor,
        icon = Icons.Rounded.TextFields,
    )
    // A divider also follows the last row, so five rows get five dividers, and the last one
    // separates this block from whatever the caller places after it.
    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp),
        thickness = 0.5.dp,
        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f),
    )
}
