package checks

/** Shim: Kotlin's require failing (IllegalArgumentException), as app/navbar/SettingsCardContent.kt calls it. */
object ArgumentChecks {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
