package app.ui.screens

import app.maker.state.BriraLixState
import com.obvabex.briralix.feature_app_maker.core.domain.models.App

/** The app that ShareAction shares or opens: the state's current app. */
val BriraLixState.app: App get() = currentApp
