package briralix.flow

/**
 * What a repository flow emits: idle, loading, an error with its message, or a success with its
 * data. The app list, favicon, unfinished-app save and suggestion collectors match on these.
 */
sealed class ResultWrapper

object IdleState : ResultWrapper()

object LoadingState : ResultWrapper()

data class ErrorResult(val message: String) : ResultWrapper()

data class SuccessResult<T>(val data: T) : ResultWrapper()
