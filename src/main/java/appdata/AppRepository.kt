package appdata

import briralix.flow.ResultWrapper
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.flow.Flow

/**
 * The saved apps' store as the view model writes to it. (AppRepository is also named in the
 * packages data, repository and app.repository, by files not in the build yet; this is the one the
 * view model takes.)
 */
interface AppRepository {
    /** Writes [app] over its stored document; [onComplete] gets success and, on failure, why. */
    fun updateApp(app: App, onComplete: (Boolean, String?) -> Unit)

    /**
     * Sends the user's feedback as an app/maker/dto/FeedbackDto (the text and the signed-in user);
     * its flow reports LoadingState, then the outcome.
     */
    fun submitFeedback(feedback: String): Flow<ResultWrapper>

    /**
     * Saves [app] as a new app (app/cache/viewmodel/UpdateAppNavigationBar.kt's call): the save of
     * an unfinished app, whose results AppEventCollector kind 2 takes.
     */
    fun createApp(app: App): Flow<ResultWrapper>

    /** Records a named event of the app maker with its parameters. */
    fun trackEvent(name: String, params: Map<String, Any>)

    /**
     * Asks the build server how [app]'s build task stands: [onSuccess] gets the app with its
     * progress, completion, failure and download link; [onFailure] gets why it could not be read.
     */
    suspend fun fetchAppTaskUpdates(app: App, onSuccess: (App) -> Unit, onFailure: (String) -> Unit)
}
