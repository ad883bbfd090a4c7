package D

/** Kotlin's require failing (checks.ArgumentChecks), by the minified name StepCardContent.kt calls it. */
object a_2 {
    fun a(message: String): Nothing = checks.ArgumentChecks.fail(message)
}
