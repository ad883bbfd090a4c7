package W

import androidx.compose.runtime.MutableState
import app.features.FeatureGroup

/**
 * The features group header's toggle by the minified name app/features/FeatureGroupItem.kt builds
 * it: state holds the set of expanded group titles (the first commit's app/account/SwitchLambda.kt
 * kind 7 reads it so); a tap takes the group's title out when expanded, else puts it in.
 */
class b1_2(val expanded: Boolean, val group: FeatureGroup, val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val titles = state.value as Set<String>
        (state as MutableState<Set<String>>).value = if (expanded) titles - group.title else titles + group.title
    }
}
