/*
 * Works through a nested-scroll connection on the modified element, so the list scrolls first and
 * only what it leaves over reaches this code. The offset lives in a remembered Animatable. Updates
 * run on a remembered coroutine scope because the scroll callback is not suspending.
 */
package app.ui.reviews

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch

/**
 * Written from its call in ThemeDialogWithContent (defined nowhere): the drag the list can't take
 * at either end becomes an overscroll amount (half the drag), reported through
 * onNewOverscrollAmount; when the drag ends it springs back to 0.
 */
fun Modifier.springOverscroll(listState: LazyListState, onNewOverscrollAmount: (Float) -> Unit): Modifier = composed {
    val scope = rememberCoroutineScope()
    val amount = remember { Animatable(0f) }
    // Rebuilt when listState changes; the connection never reads listState, which only keys the
    // remember.
    val connection = remember(listState) {
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Flings, other non-drag scrolling, and frames the list fully consumed leave the
                // offset alone.
                if (source != NestedScrollSource.UserInput || available.y == 0f) return Offset.Zero
                scope.launch {
                    // Example: at offset 0, if the list leaves 40 px unused, the offset becomes
                    // 20; another 40 px takes it to 40.
                    amount.snapTo(amount.value + available.y / 2f)
                    onNewOverscrollAmount(amount.value)
                }
                // Claims all the leftover vertical drag, so no outer parent scrolls with it.
                return Offset(0f, available.y)
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Starts from the fling's leftover velocity and reports every frame until the
                // offset settles at 0.
                amount.animateTo(0f, spring(stiffness = Spring.StiffnessMedium), available.y) {
                    onNewOverscrollAmount(value)
                }
                return available
            }
        }
    }
    nestedScroll(connection)
}
