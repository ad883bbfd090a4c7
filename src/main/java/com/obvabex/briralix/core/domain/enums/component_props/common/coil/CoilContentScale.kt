package com.obvabex.briralix.core.domain.enums.component_props.common.coil

import kotlinx.serialization.Serializable

/**
 * How an image is scaled into its bounds.
 */
@Serializable
enum class CoilContentScale {
    FIT
}
