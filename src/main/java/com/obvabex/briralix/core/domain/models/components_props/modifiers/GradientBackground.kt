package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

/**
 * center defaults to NaN, so center.isDefault() is false because NaN never equals 0f. radius, endX
 * and endY default to positive infinity.
 */
@Serializable
data class GradientBackground(
    val colors: List<String> = emptyList(),
    val radius: Float = Float.POSITIVE_INFINITY,
    val start: DimenValues = DimenValues(),
    val center: DimenValues = DimenValues(Float.NaN, Float.NaN),
    val end: DimenValues = DimenValues(),
    val startX: Float = 0f,
    val endX: Float = Float.POSITIVE_INFINITY,
    val startY: Float = 0f,
    val endY: Float = Float.POSITIVE_INFINITY,
    val tileModes: GradientTileModes = GradientTileModes.Clamp,
    val type: GradientTypes = GradientTypes.Linear
) {
    companion object
}
