package app.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import bottomnav.BottomNavViewModel
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import colors.parseColorOrDefault
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import navitem.NavigationItemDraft

// The two parts of the bar editor that app/navbar/NavigationBarContent2.kt calls and no file of the
// build defines: the bar's preview and the editor's settings (NavigationBarContent.java kind 0,
// NavBarSettingsContent.kt and NavigationBarItemList.java lay them out with raw composer calls on
// names nothing defines, so they are written here from those files and the route's call).

/** The bar as the app will show it: its colours, elevation, labels and item icons; a tap on an item selects it. */
@Composable
fun NavigationBarPreview(props: NavigationBarProps, onUpdateItem: (Int, NavigationItemDraft) -> Unit) {
    val colors = props.itemColors
    NavigationBar(
        containerColor = parseColorOrDefault(MaterialTheme.colorScheme.surfaceContainer, props.containerColor),
        contentColor = parseColorOrDefault(MaterialTheme.colorScheme.onSurface, props.contentColor),
        tonalElevation = props.tonalElevation.dp,
    ) {
        props.items.forEachIndexed { index, item ->
            NavigationBarItem(
                selected = item.selected,
                onClick = { onUpdateItem(index, item) },
                icon = { AsyncImage(model = item.icon?.url, contentDescription = null, modifier = Modifier.size((props.defaultIconSize ?: 24f).dp)) },
                label = item.label?.text?.let { { Text(it) } },
                alwaysShowLabel = props.alwaysShowLabel,
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = parseColorOrDefault(MaterialTheme.colorScheme.onSecondaryContainer, colors.selectedIconColor),
                    selectedTextColor = parseColorOrDefault(MaterialTheme.colorScheme.onSurface, colors.selectedTextColor),
                    indicatorColor = parseColorOrDefault(MaterialTheme.colorScheme.secondaryContainer, colors.selectedIndicatorColor),
                    unselectedIconColor = parseColorOrDefault(MaterialTheme.colorScheme.onSurfaceVariant, colors.unselectedIconColor),
                    unselectedTextColor = parseColorOrDefault(MaterialTheme.colorScheme.onSurfaceVariant, colors.unselectedTextColor),
                ),
            )
        }
    }
}

@Composable
private fun SectionTitle(title: String) = Text(title, style = MaterialTheme.typography.titleMedium)

@Composable
private fun SwitchRow(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * The editor's settings: the bar on or off; once on, its items (each row selects, edits, moves up
 * or down through ToggleCallback's pair, and deletes after asking; an empty bar offers the add
 * button; five items show the limit's message), the item colours, the bar's colours and labels, and
 * its icon size, text size and elevation. Editing or adding fills [editingItem] and [editingIndex] and sets [showEditor], which
 * opens the route's item dialog.
 */
@Composable
fun NavigationBarEditorContent(
    props: NavigationBarProps,
    onSelectedIndexChange: (Int) -> Unit,
    selectedIndex: Int,
    editingItem: MutableState<NavigationItemDraft?>,
    editingIndex: MutableState<Int?>,
    showEditor: MutableState<Boolean>,
    itemCount: Int,
    onDeleteItem: (Int) -> Unit,
    onMoveItem: (Int, Int) -> Unit,
    onSelectedIconColorChange: (Long) -> Unit, onContentColorChange: (Long) -> Unit,
    onEnabledChange: (Boolean) -> Unit,
    onSelectedTextColorChange: (Long) -> Unit, onSelectedIndicatorColorChange: (Long) -> Unit,
    onUnselectedIconColorChange: (Long) -> Unit, onUnselectedTextColorChange: (Long) -> Unit,
    onContainerColorChange: (Long) -> Unit,
    onAlwaysShowLabelChange: (Boolean) -> Unit,
    onElevationChange: (Float) -> Unit,
    @Suppress("UNUSED_PARAMETER") onHeightChange: (Float) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SwitchRow("Enable Navigation Bar", props.enabled, onEnabledChange)
        if (!props.enabled) return@Column
        SectionTitle("Navigation Items")
        val items = props.items
        if (items.isEmpty()) {
            AddNavigationItemButton(onAdd = {
                editingIndex.value = null
                editingItem.value = null
                showEditor.value = true
            })
        }
        // Up reports (index, true) and down (index, false); the route's move takes a target index.
        val move: (Any?, Any?) -> Unit = { index, up -> onMoveItem(index as Int, if (up as Boolean) index - 1 else index + 1) }
        items.forEachIndexed { index, item ->
            NavigationItemRow(
                title = item.label?.text ?: (index + 1).toString(),
                subtitle = item.clickProps.data,
                selected = selectedIndex == index,
                onFirstClick = { onSelectedIndexChange(index) },
                onSecondClick = {
                    editingItem.value = item
                    editingIndex.value = index
                    showEditor.value = true
                },
                onThirdClick = { onDeleteItem(index) },
                onFourthClick = { ToggleCallback(index, 0, move).invoke() },
                onFifthClick = { ToggleCallback(index, 1, move).invoke() },
                firstEnabled = index > 0,
                secondEnabled = index < items.size - 1,
            )
        }
        if (itemCount >= 5) MaxItemsMessage()
        SectionTitle("Item Appearance")
        ColorSettings(
            props,
            onSelectedIconColorChange,
            onSelectedTextColorChange,
            onSelectedIndicatorColorChange,
            onUnselectedIconColorChange,
            onUnselectedTextColorChange,
        )
        // The Appearance and Size sections are NavigationBarSettingsContent.java's (NavBarSettingsContent.kt's
        // PropsSectionContent), its colours handed on as Colors; the sizes go to the bar's view model
        // through NavBarEventDispatcher's kinds.
        val argb: (Any?) -> Long = { (it as Color).toArgb().toLong() and 0xFFFFFFFFL }
        SectionTitle("Appearance")
        settings(NavigationBarSettingsContent(props, { onContainerColorChange(argb(it)) }, { onContentColorChange(argb(it)) }, { onAlwaysShowLabelChange(it as Boolean) }, 0))
        SectionTitle("Size")
        val bar: BottomNavViewModel = koinViewModel()
        settings(NavigationBarSettingsContent(props, NavBarEventDispatcher(bar, 1), NavBarEventDispatcher(bar, 2), { onElevationChange(it as Float) }, 1))
    }
}

/** Runs a settings content (a Java composable body: composer and change flags) here. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun settings(content: NavigationBarSettingsContent) = (content as (Composer, Int) -> Any?)(currentComposer, 0)
