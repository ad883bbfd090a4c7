/*
 * Event carrying an App to set as the current one.
 */
package app.events

import com.obvabex.briralix.feature_app_maker.core.domain.models.App

data class UpdateCurrentAppEvent(
    val app: App
) : TaskAwaitKt() {
    override fun toString(): String = "UpdateCurrentApp(app=$app)"
}
