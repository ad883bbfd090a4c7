package com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs

import kotlinx.serialization.Serializable

/** Why the wizard is opened (the CreateApp route's argument): a new app or an opened one. */
@Serializable
enum class CreateAppRoutePurpose {
    CREATE,
    EDIT
}
