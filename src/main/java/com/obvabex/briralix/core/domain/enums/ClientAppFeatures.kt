package com.obvabex.briralix.core.domain.enums

import kotlinx.serialization.Serializable

/**
 * Features a built app can switch on. The names are the wire values sent in the build request.
 */
@Serializable
enum class ClientAppFeatures {
    PULL_TO_REFRESH,
    TOP_APP_BAR,
    ALLOW_DOWNLOADS,
    CACHE,
    DARK_MODE,
    NO_INTERNET_SCREEN,
    SPLASH_SCREEN,
    PROGRESS_BAR,
    PULL_ANIMATION,
    EDGE_TO_EDGE,
    EXTERNAL_DOWNLOADS,
    DESKTOP_MODE;

    companion object {
        /**
         * A new app starts with the progress bar on, matching its default CIRCULAR progress config.
         */
        val DEFAULT_FEATURES: List<ClientAppFeatures> = listOf(PROGRESS_BAR)

        /**
         * The sample app has every feature on.
         */
        val SAMPLE_FEATURES: List<ClientAppFeatures> = entries.toList()
    }
}
