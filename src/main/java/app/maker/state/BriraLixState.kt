package app.maker.state

import com.obvabex.briralix.feature_app_maker.core.domain.models.App

/**
 * Immutable screen state; update it with copy(). Most error fields are nullable, but feedbackError
 * is a non-null String, so it cannot use null for "no error".
 */
data class BriraLixState(
    val currentApp: App,
    val tempApp: App,
    val apps: List<App>,
    val isUnfinishedAppSaved: Boolean,
    val isUnfinishedAppSaving: Boolean,
    val isAppBuilding: Boolean,
    val isAppDeleting: Boolean,
    val isAppsLoading: Boolean,
    val isFeedbackSending: Boolean,

    val currentStep: Int,
    val totalSteps: Int,

    val version: String,
    val versionError: String?,
    val appName: String,
    val appNameError: String?,
    val packageName: String,
    val packageNameError: String?,
    val websiteUrl: String,
    val websiteUrlError: String?,
    val userAgent: String,
    val feedback: String,
    val feedbackError: String,
    val purpose: String,
    val showWebInput: Boolean = false,
    val launchUrl: String = "",
    val userError: String = ""
)
