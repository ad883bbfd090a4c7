package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

/**
 * Corner style of a Shape; its radius gives the corner sizes.
 */
@Serializable
enum class ShapeType {
    Rectangle,
    CutCornerRectangle
}
