package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

/**
 * How a gradient continues past its end points, named as Compose TileMode.
 */
@Serializable
enum class GradientTileModes {
    Clamp
}
