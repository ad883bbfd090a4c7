package com.obvabex.briralix.core.domain.enums.component_props.common

import kotlinx.serialization.Serializable

/**
 * Position of content inside its container; None leaves it unset.
 */
@Serializable
enum class PositionAlignment {
    None,
    TopStart
}
