package nc

/** Kotlin's Result handling by its minified name, as the compiled coroutines call it on resume. */
object p_2 {
    /** throwOnFailure: rethrows the failure a coroutine was resumed with. */
    @JvmStatic
    @JvmName("i")
    fun i(result: Result<Any?>) {
        result.getOrThrow()
    }
}
