package remote

import briralix.flow.ResultWrapper
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.flow.Flow

/**
 * The app maker's remote calls, as the view model's coroutines make them: the signed-in user's
 * apps, the website favicon, saving an unfinished app and deleting an app.
 */
interface RemoteRepository {
    fun fetchUserApps(): Flow<ResultWrapper>

    fun getWebsiteFavicon(websiteUrl: String): Flow<ResultWrapper>

    fun saveUnfinishedApp(app: App): Flow<ResultWrapper>

    /** [onComplete] gets null when the app's document is deleted, else what went wrong. */
    fun deleteApp(app: App, onComplete: (Exception?) -> Unit)

    /**
     * Sends [app] to the build server: loading, then the app with the task id the server gave it,
     * or the server's refusal as an error.
     */
    fun startAppMakingTask(app: App): Flow<ResultWrapper>
}
