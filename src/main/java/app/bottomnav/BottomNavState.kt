/*
 * Holds the bottom bar's selected item index, its NavigationBarProps and an EasyClickProps that
 * may be null.
 */
package app.bottomnav

import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps

data class BottomNavState(
    val currentSelectedItemIndex: Int,
    val props: NavigationBarProps,
    val currentClickProps: EasyClickProps?
)
