/*
 * Builds the bottom-sheet UI for choosing a browser user-agent string. UserAgentPicker holds a
 * fixed list of five UserAgentItem entries and hands it, with the caller's onSelect, to
 * UserAgentListBuilder, which renders one UserAgentItemRow card per entry. Tapping a card passes
 * that entry's userAgent string up through onSelect. ShowUserAgentSheet and UserAgentSheet wrap
 * the picker in a ModalBottomSheet. After the selection is forwarded, they launch a coroutine on a
 * remembered scope that hides the sheet, and ShowUserAgentSheet also adds a back button.
 */
package app.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.PhoneIphone
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.DesktopWindows
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ui.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sheetState defaults to a freshly remembered state, so pass one in to drive or observe the
 * sheet from outside this composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowUserAgentSheet(modifier: Modifier = Modifier, sheetState: SheetState = rememberModalBottomSheetState(), onDismiss: Function0<Unit>, onSelect: Function1<String, Unit>, onBack: Function0<Unit>) {
    // A scope tied to this composition is needed because hiding the sheet is a suspend call, while
    // the click handlers are plain lambdas.
    val scope: CoroutineScope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier, sheetState = sheetState) {
        Column {
            // launch returns at once, so onBack runs while the hide animation is only starting,
            // not after it completes.
            IconButton(onClick = {
                scope.launch { hideSheetOnBack(sheetState) }
                onBack()
            }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The chosen string is forwarded before the hide is launched, so the caller receives
            // it regardless of how the animation proceeds.
            UserAgentPicker(onSelect = { userAgent ->
                onSelect(userAgent)
                scope.launch { hideSheetOnSelect(sheetState) }
            })
        }
    }
}

/**
 * Renders one entry as a clickable card, with the icon first and the name above the description;
 * the full card width is the tap target.
 */
@Composable
fun UserAgentItemRow(modifier: Modifier = Modifier, item: UserAgentItem, onClick: Function0<Unit>) {
    // RoundedCornerShape(12) is given an Int, so each corner is 12 percent of the card's shorter
    // side, not 12 dp.
    Card(
        modifier = modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(12),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            Icon(imageVector = item.icon, contentDescription = item.name)
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(text = item.name, style = MaterialTheme.typography.titleMedium)
                Text(text = item.description, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Works like ShowUserAgentSheet without the back button or modifier, and the caller must always
 * supply the sheet state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserAgentSheet(sheetState: SheetState, onUserAgentSelected: Function1<String, Unit>, onDismiss: Function0<Unit>) {
    val scope: CoroutineScope = rememberCoroutineScope()
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        UserAgentPicker(onSelect = { userAgent ->
            onUserAgentSelected(userAgent)
            scope.launch { hideUserAgentSheet(sheetState) }
        })
    }
}

/**
 * With the default onSelect, tapping a row does nothing.
 */
@Composable
fun UserAgentPicker(modifier: Modifier = Modifier, onSelect: Function1<String, Unit> = { }) {
    // The list is built once and kept across recompositions. Names, strings and icons are fixed
    // here in display order.
    val items: List<UserAgentItem> = remember {
        listOf(UserAgentItem("Chrome (Android)", "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36", "Mobile Chrome browser", Icons.Filled.Android), UserAgentItem("Safari (iPhone)", "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1", "iPhone Safari browser", Icons.Filled.PhoneIphone), UserAgentItem("Chrome (Desktop)", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36", "Desktop Chrome browser", Icons.Filled.Computer), UserAgentItem("Firefox (Android)", "Mozilla/5.0 (Mobile; rv:120.0) Gecko/120.0 Firefox/120.0", "Mobile Firefox browser", Icons.Filled.PhoneAndroid), UserAgentItem("Edge (Desktop)", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36 Edg/120.0.0.0", "Desktop Edge browser", Icons.Filled.DesktopWindows))
    }
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = "Select User Agent",
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding).padding(top = Dimens.screenPadding),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        // The title has no bottom padding, so this spacer alone sets its gap to the list.
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        // PaddingValues takes start, top, end and bottom, giving screen padding at the sides and
        // item spacing above and below. The builder is re-created only when items or the onSelect
        // reference changes; because items is remembered, a new onSelect lambda is what triggers
        // it. Kind 0 selects the LazyListScope branch.
        LazyColumn(
            contentPadding = PaddingValues(Dimens.screenPadding, Dimens.itemSpacing, Dimens.screenPadding, Dimens.itemSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            content = remember(items, onSelect) { UserAgentListBuilder(0, items, onSelect) },
        )
    }
}
