package navigation.event

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps

/** Hands the navigation bar the props of the app being edited. */
data class SetNavigationBarProps(val props: NavigationBarProps)
