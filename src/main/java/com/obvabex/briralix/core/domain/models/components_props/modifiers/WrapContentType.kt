package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

/**
 * Dimension a WrapContent modifier applies to.
 */
@Serializable
enum class WrapContentType {
    Size
}
