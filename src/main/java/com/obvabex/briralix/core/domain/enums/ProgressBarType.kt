package com.obvabex.briralix.core.domain.enums

import kotlinx.serialization.Serializable

/**
 * Progress bar drawn by the built app while a page loads. The names are the wire values. The
 * four constants, in this order, are the ones app/account/AnimatedProgressBarContent.kt draws and
 * app/account/CircularModeSwitchMap.java maps by position (0 to 3).
 */
@Serializable
enum class ProgressBarType {
    CIRCULAR,
    UNDER_LINEAR,
    LINEAR,
    HORIZONTAL
}
