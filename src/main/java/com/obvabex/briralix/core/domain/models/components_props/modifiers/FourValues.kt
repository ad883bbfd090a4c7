package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

@Serializable
data class FourValues(
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
    val left: Float = 0f
) {
    fun sum(): Float {
        return top + bottom + left + right
    }

    fun verticalSum(): Float {
        return top + bottom
    }

    /**
     * This ignores the receiver's own values. For example, fromSingleValue(2f) sets all four sides
     * to 2f, and sum() then gives 8f.
     */
    fun fromSingleValue(value: Float): FourValues {
        return FourValues(value, value, value, value)
    }

    companion object
}
