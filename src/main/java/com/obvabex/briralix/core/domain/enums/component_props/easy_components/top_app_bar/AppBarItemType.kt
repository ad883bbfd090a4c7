package com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar

import kotlinx.serialization.Serializable

/**
 * How a top app bar item is drawn.
 */
@Serializable
enum class AppBarItemType {
    ICON
}
