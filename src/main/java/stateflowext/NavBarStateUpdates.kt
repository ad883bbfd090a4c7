package stateflowext

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemColorSchemes
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import navbarstate.UiState

/** Replaces the bar's props with what [block] makes of them. */
fun MutableStateFlow<UiState>.updateProps(block: (NavigationBarProps) -> NavigationBarProps) {
    val props = block(value.props)
    update { it.copy(props = props) }
}

/** Replaces the bar's item colours with what [block] makes of them. */
fun MutableStateFlow<UiState>.updateColorSchemes(block: (NavigationBarItemColorSchemes) -> NavigationBarItemColorSchemes) =
    updateProps { it.copy(itemColors = block(it.itemColors)) }

/** Brings the item count in line with the props after items were added. */
fun MutableStateFlow<UiState>.publish() = update { it.copy(itemCount = it.props.items.size) }
