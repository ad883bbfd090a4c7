/*
 * Holds the settings for one web app: its address, name and user agent, plus optional theme,
 * features and bottom bar, and a required progress bar setting.
 */
package com.obvabex.briralix.core.domain.models

import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import app.maker.serial.ClientAppTheme
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps

/**
 * Only theme, features and bottom bar have defaults, so callers must pass the three strings and
 * progressBarConfig.
 */
data class ClientWebApp(
    val url: String,
    val appName: String,
    val userAgent: String,
    val appTheme: ClientAppTheme? = null,
    val features: List<ClientAppFeatures> = emptyList(),
    val progressBarConfig: ClientAppProgressBar,
    val bottomBarProps: NavigationBarProps = NavigationBarProps()
)
