package navbarstate

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps

/**
 * The navigation bar editor's state, as BottomNavViewModel builds it (props, loading flag,
 * selected index, item count, message) and the editor route reads it (showDialog).
 */
data class UiState(
    val props: NavigationBarProps,
    val isLoading: Boolean,
    val selectedIndex: Int,
    val itemCount: Int,
    val message: String,
    val showDialog: Boolean = false,
)
