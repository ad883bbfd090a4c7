/*
 * Packs five unrelated composable bodies into one Function2 of Composer and change flags, chosen
 * by caseId. The meaning of the generic slots callback, modifier, data, extra and config depends
 * on the case, and each branch casts them to the types it needs. Cases 0, 1 and the default case
 * only forward to another composable with a fixed flag value. Cases 2, 3 and 4 can skip their body
 * when nothing changed, and otherwise emit a step card, a user agent step or an app details
 * layout.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.obvabex.briralix.R
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import androidx.compose.foundation.layout.PaddingValues
import app.cache.viewmodel.BriraLixViewModel
import app.paywall.PaywallViewModel
import app.ui.screens.AppDetailsHeader
import app.ui.screens.BuildProgressIndicator
import app.ui.screens.emit
import ui.Dimens

/**
 * A slot whose type does not match what its case expects fails with ClassCastException inside
 * invoke, not at construction. The loading flag has a different role in each case.
 */
class ComposeScreenLambda(
    val caseId: Int,
    val callback: Any?,
    val modifier: Any?,
    val loading: Boolean,
    val data: Any?,
    val extra: Any?,
    val config: Any?,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument carries Compose's change bits for this call. The forwarding cases
     * ignore it and pass their own value instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                val state = data as ComposableLambda
                val onNavigateToUpgrade = callback as () -> Unit
                val m = modifier as Modifier
                val x = extra as FormStyle
                val ip = config as PaddingValues
                // This fixed value goes through updateChangedFlags in place of the incoming
                // changed bits, so the callee never sees this lambda's own change state.
                val i1 = updateChangedFlags(7)
                ComposeScreenLambdaContent(state, onNavigateToUpgrade, m, loading, x, ip, composer, i1)
            }
            1 -> {
                val onStepCountClick = callback as () -> Unit
                val m = modifier as Modifier
                val x = extra as LayoutMeasure
                val ip = config as AppInfoStyle
                val appInfoViewModel = data as ComposableLambda
                val i1 = updateChangedFlags(1572913)
                AppInfoForm(onStepCountClick, m, loading, x, ip, appInfoViewModel, composer, i1)
            }
            2 -> {
                // In this case the value named focusManager holds a MutableState<String>, and x
                // holds the actual FocusManager.
                val progressOptions = data as List<*>
                val progress = callback as MutableState<String>
                val onProgressChange = modifier as (String) -> Unit
                val focusManager = extra as MutableState<String>
                val x = config as FocusManager
                // When the low two bits of changed equal 2 and the composer permits skipping, the
                // whole body is skipped and the previous output is kept.
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    emit(composer) {
                    FinishStepCard(
                        stringResource(R.string.step_finish_title),
                        stringResource(R.string.step_finish_description),
                        stringResource(R.string.step_finish_motivation),
                    )
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The list is cast without a check. An element that is not an
                        // AgentCardContent fails here, during composition.
                        for (opt in progressOptions as List<AgentCardContent>) {
                            // An option counts as selected when progress.value equals its id. Its
                            // click lambda is remembered against four keys and is rebuilt only
                            // when one of them changes. A click reports opt.id through
                            // onProgressChange; it does not write progress itself.
                            ProgressOption(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(opt.titleRes),
                                icon = opt.icon,
                                isSelected = progress.value == opt.id,
                                onClick = remember(progress, opt, onProgressChange, focusManager) {
                                    { onProgressChange(opt.id) }
                                },
                            )
                        }
                        // Here loading decides whether the custom input is shown, and it fades and
                        // expands in or out as the flag flips.
                        AnimatedVisibility(
                            visible = loading,
                            enter = fadeIn() + expandVertically(),
                            exit = fadeOut() + shrinkVertically(),
                        ) {
                            // The custom input receives the FocusManager, the string state and the
                            // change callback.
                            CustomProgressInput(x, focusManager, onProgressChange)
                        }
                    }
                    StepFooter()
                    }
                }
            }
            3 -> {
                // Here data is the current user agent text, and the value named focusManager is a
                // String that is passed on to the picker.
                val userAgent = data as String
                val onUserAgentChange = callback as MutableState<String>
                val x = modifier as FocusManager
                val onUserAgentValueChange = extra as (String) -> Unit
                val focusManager = config as String
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    emit(composer) {
                    FinishStepCard(
                        "User Agent (Optional)",
                        "Choose how websites see your browser. Default works fine for most cases.",
                    )
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    // The picker is shown only while the user agent text is non-empty, so clearing
                    // the text hides it.
                    AnimatedVisibility(
                        visible = userAgent.isNotEmpty(),
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                    ) {
                        UserAgentPicker(loading, userAgent, focusManager, onUserAgentValueChange)
                    }
                    // The dismiss action writes an empty string into the callback state and leaves
                    // userAgent unchanged. Remembering it on that state alone keeps the same
                    // lambda across recompositions.
                    val onPickerDismiss =
                        remember(onUserAgentChange) { { onUserAgentChange.value = "" } }
                    OutlinedButton(
                        onClick = onPickerDismiss,
                        modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                        content = userAgentPickerButtonContent,
                    )
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    Text(
                        text = "OR",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    // The Done key clears focus through x, which closes the keyboard focus on the
                    // field.
                    val onDone: KeyboardActionScope.() -> Unit = remember(x) { { x.clearFocus() } }
                    // Each edit goes straight to onUserAgentValueChange. The field shows only what
                    // the caller passes back in userAgent.
                    val onValueChange = remember(onUserAgentValueChange) {
                        { value: String -> onUserAgentValueChange(value) }
                    }
                    // The field grows to at most 3 lines. Its trailing clear button gets the same
                    // change callback as the text edits.
                    OutlinedTextField(
                        value = userAgent,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = userAgentFieldLabel,
                        placeholder = userAgentFieldPlaceholder,
                        trailingIcon = { UserAgentClearButton(onUserAgentValueChange) },
                        supportingText = userAgentFieldSupportingText,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = onDone),
                        maxLines = 3,
                    )
                    }
                }
            }
            4 -> {
                // The app model drives every section below, and the four callbacks reach only the
                // actions section.
                val app = data as App
                val onInstall = callback as () -> Unit
                val onLaunch = modifier as () -> Unit
                val onEdit = extra as () -> Unit
                val onUninstall = config as () -> Unit
                if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    emit(composer) {
                    // Header
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    // The header, divider and actions rows always appear, in this order, with
                    // fixed spacers between them.
                    AppDetailsHeader(app)
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    AppDetailsDivider()
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    AppDetailsActions(app)
                    Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    // Features Section
                    if (app.features.isNotEmpty()) {
                        // The features section and its spacer are left out when the app has no
                        // features.
                        FeaturesSection(app.features)
                        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    }
                    // Progress (shown while loading)
                    if (loading) {
                        // The progress and error view shows only while loading.
                        BuildProgressIndicator(app.progress, app.error)
                        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
                    }
                    // Action buttons
                    if (!loading) {
                        // The action buttons show only when not loading, so they never appear
                        // together with the progress view.
                        ActionsSection(
                            app = app,
                            onInstall = onInstall,
                            onLaunch = onLaunch,
                            onEdit = onEdit,
                            onUninstall = onUninstall,
                        )
                    }
                    // A fixed 100 dp gap ends the content below the last section.
                    Spacer(modifier = Modifier.height(100.dp))
                    }
                }
            }
            else -> {
                // Every caseId other than 0 to 4 lands here, for example 5 or -1, and renders the
                // app screen content.
                val m = modifier as Modifier
                val viewModel = data as BriraLixViewModel
                val paywallViewModel = callback as PaywallViewModel
                val context = extra as AppScreenState
                val featureAccess = config as FeatureAccess
                val i1 = updateChangedFlags(1)
                // Only the first flag bit is forced here, through updateChangedFlags, and the
                // incoming changed value is dropped.
                AppScreenContent(m, loading, viewModel, paywallViewModel, context, featureAccess, composer, i1)
            }
        }
    }
}
