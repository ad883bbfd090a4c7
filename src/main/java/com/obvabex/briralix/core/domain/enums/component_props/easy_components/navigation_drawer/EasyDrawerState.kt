package com.obvabex.briralix.core.domain.enums.component_props.easy_components.navigation_drawer

import kotlinx.serialization.Serializable

/**
 * State the navigation drawer starts in.
 */
@Serializable
enum class EasyDrawerState {
    CLOSED
}
