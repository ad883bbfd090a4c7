package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

@Serializable
data class DimenValues(
    val x: Float = 0f,
    val y: Float = 0f
) {
    /**
     * Uses IEEE float comparison, so -0f also counts as default.
     */
    fun isDefault(): Boolean = x == 0f && y == 0f

    companion object
}
