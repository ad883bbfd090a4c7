package app.nav.routes

import com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.CreateAppRoutePurpose
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *                                             Create App
 */
@Serializable
@SerialName("com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.BriraLixScreens.CreateApp")
data class CreateApp(val purpose: CreateAppRoutePurpose = CreateAppRoutePurpose.CREATE) :
    BriraLixScreen()
