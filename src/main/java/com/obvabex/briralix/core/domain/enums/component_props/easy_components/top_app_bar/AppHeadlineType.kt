package com.obvabex.briralix.core.domain.enums.component_props.easy_components.top_app_bar

import kotlinx.serialization.Serializable

/**
 * What a top app bar or drawer headline shows.
 */
@Serializable
enum class AppHeadlineType {
    NONE
}
