package app.executor

/**
 * The package name rule of the app wizard: an Android application id, two or more dot-separated
 * parts, each a letter followed by letters, digits or underscores, and not one the user's other
 * apps already have.
 */
object PackageNames {
    private val pattern = Regex("^[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+$")

    /** The message for [input], or "" when it is a valid, unused package name. */
    fun validationError(input: String, alreadyUsed: Boolean): String = when {
        input.trim().isEmpty() -> "Package name is required"
        !pattern.matches(input.trim()) -> "Invalid package name (e.g com.example.app)"
        alreadyUsed -> "Package name already used by another app"
        else -> ""
    }
}
