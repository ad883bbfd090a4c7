/*
 * Adapts a two-argument delegate to one of two call shapes chosen once by kind. In the save path
 * the delegate builds the list, the scope's registry checks each entry, and the caller gets a copy
 * or null.
 */
package app.navbar

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import saveable.SaveScope
import saveable.registry

// Kind 0 forwards an item with its position; any other kind saves the delegate's list,
// rejecting items the scope's registry can't save.
class ItemListMapper(val kind: Int, val delegate: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                delegate.invoke(arg1 as Int, arg2 as NavigationBarItemProps)
                return Unit
            }
            else -> {
                val providerConfig = arg1 as SaveScope
                // The delegate's result must be a List; any other value throws ClassCastException
                // here.
                val list = delegate.invoke(providerConfig, arg2) as List<*>
                for (i in 0 until list.size) {
                    val item = list[i]
                    if (item != null) {
                        val registry = providerConfig.registry
                        // Null entries and a scope with no registry skip the check. An unsavable
                        // entry at index 2 aborts the whole call, with "index 2" in the message.
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item at index $i can't be saved: $item")
                        }
                    }
                }
                // An empty list becomes null; a non-empty one is copied into a new ArrayList.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
        }
    }
}
