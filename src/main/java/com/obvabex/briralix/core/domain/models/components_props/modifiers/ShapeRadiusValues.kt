package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

@Serializable
data class ShapeRadiusValues(
    val topStart: Float = 0f,
    val topEnd: Float = 0f,
    val bottomStart: Float = 0f,
    val bottomEnd: Float = 0f,
) {
    /**
     * Reads nothing from this instance; fromSingleValue(8f) returns a new value with 8f on every
     * corner.
     */
    fun fromSingleValue(value: Float): ShapeRadiusValues {
        return ShapeRadiusValues(
            topStart = value,
            topEnd = value,
            bottomStart = value,
            bottomEnd = value
        )
    }
}
