package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization decodes a Border even from an empty JSON
 * object.
 */
@Serializable
data class Border(
    val width: Float = 0f,
    val color: String = "",
    val shape: Shape = Shape()
) {
    companion object {}
}
