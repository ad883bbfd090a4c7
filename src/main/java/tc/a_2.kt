package tc

/** Kotlin's coroutine-suspended marker by its minified holder's name, as the compiled coroutines read it. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
