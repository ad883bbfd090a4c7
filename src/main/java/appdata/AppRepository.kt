package appdata

import briralix.flow.ErrorResult
import briralix.flow.LoadingState
import briralix.flow.ResultWrapper
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The saved apps' store as the view model writes to it. (AppRepository is also named in the
 * packages data, repository and app.repository, by files not in the build yet; this is the one the
 * view model takes.)
 */
interface AppRepository {
    /** Writes [app] over its stored document; [onComplete] gets success and, on failure, why. */
    fun updateApp(app: App, onComplete: (Boolean, String?) -> Unit)

    /**
     * Sends the user's feedback (app/maker/dto/FeedbackDto) to the build server; its flow reports
     * LoadingState, then the outcome. The build server's client (issue 5) is not joined yet, so
     * until it overrides this the send fails with that reason.
     */
    fun submitFeedback(feedback: String): Flow<ResultWrapper> = flow {
        emit(LoadingState)
        emit(ErrorResult("The build server is not joined yet"))
    }
}
