package com.obvabex.briralix.core.domain.enums.component_props.common.coil

import kotlinx.serialization.Serializable

/**
 * Image format, which selects the decoder.
 */
@Serializable
enum class CoilImageType {
    NORMAL,
    SVG
}
