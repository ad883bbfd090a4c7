/*
 * Supplies the content lambda for a lazy list or grid of user-agent rows. The kind number chooses
 * the scope type that the untyped argument is cast to. In every branch, a row's click sends its
 * item's userAgent to onSelect.
 */
package app.ui.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import ui.Dimens

internal class UserAgentListBuilder(private val kind: Int, private val items: List<UserAgentItem>, private val onSelect: Function1<String, Unit>) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // UserAgentPicker passes kind 0, and this cast fails if the scope is not a
                // LazyListScope.
                val l = scope as LazyListScope
                l.items(count = items.size, key = null, contentType = ListItemAccessor(0, items)) { idx: Int ->
                    val item = items[idx]
                    UserAgentItemRow(item = item, onClick = { onSelect(item.userAgent) })
                }
                // Trailing spacer: with spacedBy and the bottom content padding, the last card
                // sits 3 × itemSpacing above the end of the list.
                l.item(key = null, contentType = null) { Spacer(modifier = Modifier.height(Dimens.itemSpacing)) }
            }
            1 -> {
                val g = scope as LazyGridScope
                // Grid rows are keyed by their user-agent string, and the five strings in
                // UserAgentPicker are distinct, as lazy keys must be.
                g.items(count = items.size, key = { idx: Int -> items.get(idx).userAgent }, span = null, contentType = ListItemAccessor(4, items)) { idx: Int ->
                    val item = items[idx]
                    UserAgentItemRow(item = item, onClick = { onSelect(item.userAgent) })
                }
            }
            else -> {
                val l2 = scope as LazyListScope
                l2.items(count = items.size, key = null, contentType = ListItemAccessor(5, items)) { idx: Int ->
                    val item = items[idx]
                    UserAgentItemRow(item = item, onClick = { onSelect(item.userAgent) })
                }
            }
        }
    }
}
