package com.obvabex.briralix.core.domain.enums.component_props.easy_components.badge

import kotlinx.serialization.Serializable

/**
 * What a badge shows.
 */
@Serializable
enum class EasyBadgeType {
    TEXT
}
