@file:JvmName("RepositoryFetchResults")

package app.ui2

/** Kotlin's ResultKt.throwOnFailure (published to compiled coroutines only) for RepositoryFetchLambda. */
object ResultKt {
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
