/*
 * Picks the wizard screen for a zero-based step number and forwards to it the values held in the
 * constructor. The instance is a function over AnimatedContentScope, the step, a Composer and the
 * changed mask, so it fits content that is switched with an animation scope. Every screen call
 * passes 0 as that screen's changed argument instead of its own. Each branch wraps its screen call
 * between composer.Z, with a key of its own, and composer.p(false).
 */
package app.ui.screens

import app.features.FeatureCard
import app.features.WizardScreens
import androidx.compose.animation.AnimatedContentScope
import appconfig.ProgressBarType
import a0.Z
import a0.p
import androidx.compose.runtime.Composer

/**
 * The constructor groups are labelled with step comments that count from 1, while invoke's step
 * numbers count from 0; onNext is shared by the first two screens, and each field is read only in
 * the branch that needs it.
 */
class WizardStepContent(
    // Step 1
    val title: String,
    val showBack: Boolean,
    val titleIcon: (Any?, Any?) -> Unit,
    val onNext: () -> Unit,
    val subtitle: String,
    // Step 2
    val hint: String,
    val label: String,
    val placeholder: String,
    val description: String,
    val actionText: String,
    val helperText: String,
    val onFirstInput: (String) -> Unit,
    val onSecondInput: (String) -> Unit,
    val onThirdInput: (String) -> Unit,
    val allowEdit: Boolean,
    val allowDelete: Boolean,
    // Step 3
    val footerText: String,
    val onFooterClick: (Any?) -> Unit,
    // Step 4
    val appItem: ProgressBarType?,
    val onItemClick: (Any?) -> Unit,
    // Step 5
    val timeoutMillis: Long,
    val onTimeout: (Any?) -> Unit,
    // Step 7
    val errorMessage: String,
    val onRetry: (Any?) -> Unit,
    // Step 8
    val options: List<Any?>,
    val onOptionSelect: (Any?) -> Unit,
    // Step 9
    val summary: String,
    val onSummaryClick: (Any?) -> Unit,
) : (AnimatedContentScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, step: Int, composer: Composer, changed: Int) {
        when (step) {
            0 -> {
                composer.Z(-1589745448)
                WizardScreens.AppInfoStep(
                    title,
                    showBack,
                    titleIcon,
                    onNext,
                    subtitle,
                    composer,
                    0,
                )
                composer.p(false)
            }

            1 -> {
                composer.Z(-1589733679)
                WizardScreens.AppDetailsStep(
                    hint,
                    label,
                    placeholder,
                    description,
                    actionText,
                    helperText,
                    onFirstInput,
                    onSecondInput,
                    onThirdInput,
                    allowEdit,
                    allowDelete,
                    onNext,
                    composer,
                    0,
                )
                composer.p(false)
            }

            2 -> {
                composer.Z(-1589703327)
                WizardScreens.PurposeStep(
                    footerText,
                    onFooterClick,
                    composer,
                    0,
                )
                composer.p(false)
            }

            3 -> {
                composer.Z(-1589697769)
                WizardScreens.ProgressStyleStep(
                    appItem,
                    onItemClick,
                    composer,
                    0,
                )
                composer.p(false)
            }

            4 -> {
                composer.Z(-1589691564)
                // The timeout screen comes from FeatureCard rather than WizardScreens and takes
                // one more trailing 0 than the other calls.
                FeatureCard.TimeoutStep(
                    timeoutMillis,
                    onTimeout,
                    composer,
                    0,
                    0,
                )
                composer.p(false)
            }

            // The scan screen takes no fields from this class and gets null for both of its first
            // two arguments.
            5 -> {
                composer.Z(-1589686552)
                WizardScreens.ScanStep(
                    null,
                    null,
                    composer,
                    0,
                )
                composer.p(false)
            }

            6 -> {
                composer.Z(-1589684753)
                // The error screen, like the summary screen, gets null as its first argument,
                // followed by its message text and callback.
                WizardScreens.ErrorStep(
                    null,
                    errorMessage,
                    onRetry,
                    composer,
                    0,
                )
                composer.p(false)
            }

            7 -> {
                composer.Z(-1589678774)
                // options is copied with toList(), so the screen gets a separate list from the one
                // held here.
                WizardScreens.OptionsStep(
                    options.toList(),
                    onOptionSelect,
                    composer,
                    0,
                )
                composer.p(false)
            }

            8 -> {
                composer.Z(-1589672967)
                WizardScreens.SummaryStep(
                    null,
                    summary,
                    onSummaryClick,
                    composer,
                    0,
                )
                composer.p(false)
            }

            else -> {
                // A step outside 0 to 8, such as 9 or -1, shows nothing, but the empty composer.Z
                // and composer.p(false) pair still runs with its own key.
                composer.Z(-2051314253)
                composer.p(false)
            }
        }
    }
}
