package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

/**
 * By default this is a rectangle with all four corner radii zero.
 */
@Serializable
data class Shape(
    val shapeType: ShapeType = ShapeType.Rectangle,
    val radius: ShapeRadiusValues = ShapeRadiusValues()
)
