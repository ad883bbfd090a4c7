/*
 * Declares two font styles; kotlinx.serialization writes and reads them by constant name.
 */
package com.obvabex.briralix.core.domain.models.components_props.ac_components.text

import kotlinx.serialization.Serializable

/**
 * Font style of text.
 */
@Serializable
enum class ACTextFontStyles {
    NORMAL,
    ITALIC
}
