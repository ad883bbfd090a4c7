/*
 * Holds the immutable screen state of a multi-step app-making flow: the current and temporary app,
 * the app list, busy flags, step counters, form fields with their error messages, and three extra
 * fields with defaults. A new state is made by copying an old one. The companion's copy lets Java
 * callers pick, through a bit mask, which of the first 23 fields take new values and which keep
 * the old ones.
 */
package app.maker.state

import com.obvabex.briralix.feature_app_maker.core.domain.models.App

/**
 * As a data class, it gets equals, hashCode and copy over every constructor field. The last three
 * fields have defaults, so they can be left out when building a state.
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
) {
    /**
     * Holds only the static mask-driven copy helper; the class keeps no shared state.
     */
    companion object {
        /**
         * copy as the Java lambdas call it (app/ui/screens/NavigationActionLambda.java), over the
         * first 23 fields: each set bit i of mask keeps field i of state, each clear one takes the
         * value passed; the later fields stay as they are.
         */
        @JvmStatic
        fun copy(
            state: BriraLixState,
            currentApp: App?,
            tempApp: App?,
            apps: List<App>?,
            isUnfinishedAppSaved: Boolean,
            isUnfinishedAppSaving: Boolean,
            isAppBuilding: Boolean,
            isAppDeleting: Boolean,
            isAppsLoading: Boolean,
            isFeedbackSending: Boolean,
            currentStep: Int,
            totalSteps: Int,
            version: String?,
            versionError: String?,
            appName: String?,
            appNameError: String?,
            packageName: String?,
            packageNameError: String?,
            websiteUrl: String?,
            websiteUrlError: String?,
            userAgent: String?,
            feedback: String?,
            feedbackError: String?,
            purpose: String?,
            mask: Int
        ): BriraLixState {
            // Bit i of mask maps to field i in declaration order. For example, mask 6 (binary 110)
            // sets bits 1 and 2, so tempApp and apps are kept, and currentApp and the other 20
            // fields come from the arguments. Mask -1 keeps all 23. Bits from 23 up have no
            // effect.
            fun keep(i: Int) = mask and (1 shl i) != 0
            // A field whose bit is clear takes its argument. For the non-null fields, including
            // feedbackError, the !! throws NullPointerException when that argument is null. The
            // error fields versionError, appNameError, packageNameError and websiteUrlError may
            // become null. A null passed for a field whose bit is set is never read.
            return state.copy(
                currentApp = if (keep(0)) state.currentApp else currentApp!!,
                tempApp = if (keep(1)) state.tempApp else tempApp!!,
                apps = if (keep(2)) state.apps else apps!!,
                isUnfinishedAppSaved = if (keep(3)) state.isUnfinishedAppSaved else isUnfinishedAppSaved,
                isUnfinishedAppSaving = if (keep(4)) state.isUnfinishedAppSaving else isUnfinishedAppSaving,
                isAppBuilding = if (keep(5)) state.isAppBuilding else isAppBuilding,
                isAppDeleting = if (keep(6)) state.isAppDeleting else isAppDeleting,
                isAppsLoading = if (keep(7)) state.isAppsLoading else isAppsLoading,
                isFeedbackSending = if (keep(8)) state.isFeedbackSending else isFeedbackSending,
                currentStep = if (keep(9)) state.currentStep else currentStep,
                totalSteps = if (keep(10)) state.totalSteps else totalSteps,
                version = if (keep(11)) state.version else version!!,
                versionError = if (keep(12)) state.versionError else versionError,
                appName = if (keep(13)) state.appName else appName!!,
                appNameError = if (keep(14)) state.appNameError else appNameError,
                packageName = if (keep(15)) state.packageName else packageName!!,
                packageNameError = if (keep(16)) state.packageNameError else packageNameError,
                websiteUrl = if (keep(17)) state.websiteUrl else websiteUrl!!,
                websiteUrlError = if (keep(18)) state.websiteUrlError else websiteUrlError,
                userAgent = if (keep(19)) state.userAgent else userAgent!!,
                feedback = if (keep(20)) state.feedback else feedback!!,
                feedbackError = if (keep(21)) state.feedbackError else feedbackError!!,
                purpose = if (keep(22)) state.purpose else purpose!!
            )
        }
    }
}
