package com.obvabex.briralix.core.domain.models.components_props.ac_components.text

import kotlinx.serialization.Serializable

/**
 * Fields absent from serialized input decode to these defaults: zero value, in Sp.
 */
@Serializable
data class ACTextUnit(
    val value: Float = 0f,
    val unit: ACTextUnitType = ACTextUnitType.Sp
)
