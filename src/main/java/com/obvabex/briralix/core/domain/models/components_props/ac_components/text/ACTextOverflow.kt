package com.obvabex.briralix.core.domain.models.components_props.ac_components.text

import kotlinx.serialization.Serializable

/**
 * How overflowing text is shown, named as Compose TextOverflow.
 */
@Serializable
enum class ACTextOverflow {
    Clip,
    Ellipsis,
    Visible
}
