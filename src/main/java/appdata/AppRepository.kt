package appdata

import com.obvabex.briralix.feature_app_maker.core.domain.models.App

/**
 * The saved apps' store as the view model writes to it. (AppRepository is also named in the
 * packages data, repository and app.repository, by files not in the build yet; this is the one the
 * view model takes.)
 */
interface AppRepository {
    /** Writes [app] over its stored document; [onComplete] gets success and, on failure, why. */
    fun updateApp(app: App, onComplete: (Boolean, String?) -> Unit)
}
