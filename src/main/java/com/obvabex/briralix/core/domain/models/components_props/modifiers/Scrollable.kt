package com.obvabex.briralix.core.domain.models.components_props.modifiers

import kotlinx.serialization.Serializable

/**
 * Fields missing from serialized input take these defaults; reverseScrolling defaults to true.
 */
@Serializable
data class Scrollable(
    val initial: Int = 0,
    val enabled: Boolean = true,
    val reverseScrolling: Boolean = true
)
