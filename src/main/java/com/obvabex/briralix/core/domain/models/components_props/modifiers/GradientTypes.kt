package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

/**
 * Kind of gradient brush.
 */
@Serializable
enum class GradientTypes {
    Linear
}
