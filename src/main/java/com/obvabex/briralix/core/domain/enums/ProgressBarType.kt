package com.obvabex.briralix.core.domain.enums

import kotlinx.serialization.Serializable

/**
 * Progress bar drawn by the built app while a page loads. The names are the wire values.
 */
@Serializable
enum class ProgressBarType {
    CIRCULAR,
    LINEAR
}
