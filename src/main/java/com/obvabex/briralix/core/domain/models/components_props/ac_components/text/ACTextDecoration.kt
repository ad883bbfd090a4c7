package com.obvabex.briralix.core.domain.models.components_props.ac_components.text

import kotlinx.serialization.Serializable

/**
 * Line drawn on text, named as Compose TextDecoration.
 */
@Serializable
enum class ACTextDecoration {
    Underline,
    LineThrough
}
