package com.obvabex.briralix.core.domain.models.components_props.common

import kotlinx.serialization.Serializable

/**
 * What a click does with EasyClickProps.data: open it in the WebView or outside the app, dial,
 * send an SMS, message on WhatsApp, or nothing.
 */
@Serializable
enum class EasyClickType {
    WEB_VIEW,
    EXTERNAL_LINK,
    PHONE,
    MESSAGE,
    WHATSAPP,
    NONE
}
