/*
 * Wraps a NavigationBarProps value as a NavigationBarStateEvents subtype, with equality by props
 * through the data class.
 */
package app.navigation.state

import app.navigation.events.NavigationBarStateEvents
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps

data class UpdateProps(
    val props: NavigationBarProps
): NavigationBarStateEvents()
