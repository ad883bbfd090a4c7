package com.obvabex.briralix.core.domain.models.components_props.common

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so an empty serialized object still decodes.
 */
@Serializable
data class EasyClickProps (
    val data: String = "",
    val type: EasyClickType = EasyClickType.NONE
)
