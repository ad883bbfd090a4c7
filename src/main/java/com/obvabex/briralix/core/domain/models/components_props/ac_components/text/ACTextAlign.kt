package com.obvabex.briralix.core.domain.models.components_props.ac_components.text

import kotlinx.serialization.Serializable

/**
 * Text alignment, named as Compose TextAlign.
 */
@Serializable
enum class ACTextAlign {
    Left,
    Right,
    Center,
    Justify,
    Start,
    End,
    Unspecified
}
