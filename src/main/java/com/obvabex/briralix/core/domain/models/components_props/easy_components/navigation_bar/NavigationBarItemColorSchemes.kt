package com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar

import kotlinx.serialization.Serializable

/**
 * Every color is optional, so a scheme can set just some item colors and leave the rest null.
 */
@Serializable
data class NavigationBarItemColorSchemes(
    val selectedIconColor:String? = null,
    val selectedTextColor:String? = null,
    val selectedIndicatorColor:String? = null,
    val unselectedIconColor:String? = null,
    val unselectedTextColor:String? = null,
    val disabledIconColor:String? = null,
    val disabledTextColor:String? = null,
)
