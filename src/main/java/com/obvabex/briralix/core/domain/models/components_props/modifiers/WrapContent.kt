package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable
import com.obvabex.briralix.core.domain.enums.component_props.common.PositionAlignment

/**
 * Fields missing from input default to bounded, None alignment and Size type.
 */
@Serializable
data class WrapContent(
    val unbounded: Boolean = false,
    val alignment: PositionAlignment = PositionAlignment.None,
    val type: WrapContentType = WrapContentType.Size
)
