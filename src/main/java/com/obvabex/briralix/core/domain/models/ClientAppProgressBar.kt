package com.obvabex.briralix.core.domain.models

import enums.ClientAppProgressBarType
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing "type" field becomes CIRCULAR, but an explicit null stays null.
 */
@Serializable
data class ClientAppProgressBar(
    val type: ClientAppProgressBarType? = ClientAppProgressBarType.CIRCULAR
)
