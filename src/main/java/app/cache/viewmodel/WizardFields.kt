package app.cache.viewmodel

import app.executor.PackageNames
import kotlinx.coroutines.flow.update
import java.util.Locale
import java.util.regex.Pattern

// The wizard's field handlers, as app/executor/BriraLixCallback.kt kinds 4 to 6 and 8 have them
// (that merged-callback file stays out of the build): each stores the input and its error message,
// "" when the input is valid.

/** Validation uses the trimmed input, so " 5" is accepted and "5" is stored. */
fun BriraLixViewModel.onVersionChange(input: String) {
    val version = input.trim().toIntOrNull()
    val error = if (input.isEmpty()) "Version is required"
    else if (version == null) "Please enter a valid number"
    else if (version <= 0) "Version must be greater than 0"
    else if (version > 2100000000) "Version too large"
    else ""
    uiState.update {
        it.copy(currentApp = it.currentApp.copy(version = version ?: 1), version = input.trim(), versionError = error)
    }
}

fun BriraLixViewModel.onAppNameChange(input: String) {
    val error = if (input.isEmpty()) "App name is required"
    else if (input.length < 3) "App name must be at least 3 characters"
    else if (input.length > 30) "App name must be less than 30 characters"
    else if (!Pattern.compile("[a-zA-Z0-9 ]+").matcher(input).matches()) "Only letters, numbers and spaces allowed"
    else ""
    uiState.update { it.copy(currentApp = it.currentApp.copy(appName = input), appName = input, appNameError = error) }
}

/** A name another saved app has counts as used, compared trimmed and ignoring case as names are stored; blank input never does. */
fun BriraLixViewModel.onPackageNameChange(input: String) {
    val alreadyUsed = input.trim().isNotEmpty() && uiState.value.apps.any { it.packageName.equals(input.trim(), ignoreCase = true) }
    val error = PackageNames.validationError(input, alreadyUsed)
    val packageName = input.trim().lowercase(Locale.ROOT)
    uiState.update {
        it.copy(currentApp = it.currentApp.copy(packageName = packageName), packageName = packageName, packageNameError = error)
    }
}

fun BriraLixViewModel.onFeedbackChange(input: String) {
    val error = if (input.trim().isEmpty()) "Please enter feedback"
    else if (input.trim().length <= 20) "Please enter detail feedback"
    else ""
    uiState.update { it.copy(feedback = input, feedbackError = error) }
}

/** The user agent step's field (its picker in app/ui/detail hands over the picked string). */
fun BriraLixViewModel.onUserAgentChange(input: String) {
    uiState.update { it.copy(currentApp = it.currentApp.copy(userAgent = input), userAgent = input) }
}
