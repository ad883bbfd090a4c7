/*
 * Packs many small screen actions into one function object: the int v picks a branch, and the four
 * Any? fields hold that branch's inputs. The field names do not fix what a field holds; each
 * branch casts the fields to its own types, and the secondary constructors only reorder their
 * arguments into the primary's order. invoke returns Unit for every branch except 12, which
 * returns a Boolean. A field of the wrong class throws ClassCastException at the cast, while a
 * wrong generic argument such as State<String> passes the cast unchecked and fails later when the
 * value is used.
 */
package app.account

import app.admob.ads.AdmobInterstitialAdHandler
import android.content.Context
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import auth.LoginAction
import app.colorpicker.AddNavigationItemDialogData
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import app.ui.common.UiHelpers
import app.ui.detail.ClearUserAgentCoroutine
import extensions.activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import onboarding.OnboardingUiState
import options.OptionItem
import app.paywall.PaywallViewModel
import app.paywall.SubscriptionPlan
import prefs.SharedPreferenceManager
import app.ui.screens.BackPressExitCoroutine
import app.ui.screens.CreateAppActionLambda
import app.ui.screens.NavigationActionLambda
import app.maker.state.BriraLixState
import app.cache.viewmodel.BriraLixViewModel

/**
 * Callbacks shared by several screens; [v] selects which one runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
class OnboardingCallbacks(
    @JvmField val onError: Any?,
    @JvmField val password: Any?,
    @JvmField val repository: Any?,
    @JvmField val login: Any?,
    @JvmField val v: Int
) : () -> Any {

    /**
     * Always builds the v = 12 variant, turning four states given as (repository, login, onError,
     * password) into fields of the same names.
     */
    constructor(
        repository: MutableState<*>,
        login: MutableState<*>,
        onError: MutableState<*>,
        password: MutableState<*>
    ) : this(onError as Any?, password as Any?, repository as Any?, login as Any?, 12)

    /**
     * Keeps onError as given and maps the three states to the fields of the same names, with a
     * caller-chosen v.
     */
    constructor(
        onError: Any?,
        repository: MutableState<*>,
        login: MutableState<*>,
        password: MutableState<*>,
        v: Int
    ) : this(onError, password as Any?, repository as Any?, login as Any?, v)

    /**
     * Accepts a Context in the password slot; login stays untyped, unlike repository.
     */
    constructor(
        onError: Any?,
        password: Context,
        login: Any?,
        repository: MutableState<*>,
        v: Int
    ) : this(onError, password as Any?, repository as Any?, login, v)

    /**
     * Each call repeats its branch's side effects; nothing is cached between calls.
     */
    override fun invoke(): Any {
        return when (this.v) {
            // The keyboard is hidden before onLogin runs, and the values are saved only after
            // onLogin returns. preferences!! throws if SharedPreferenceManager has no preferences
            // yet. apply() writes asynchronously, and the two keys are committed by separate
            // editors.
            0 -> {
                val keyboardController = onError as SoftwareKeyboardController?
                val onLogin = password as (String, String) -> Unit
                val usernameState = repository as State<String>
                val passwordState = login as State<String>
                keyboardController?.hide()
                onLogin(usernameState.value, passwordState.value)
                val username: String = usernameState.value
                val preferences = SharedPreferenceManager.preferences!!
                val editor = preferences.edit()
                editor.putString("auth_username", username)
                editor.apply()
                val passwordValue: String = passwordState.value
                val preferences2 = SharedPreferenceManager.preferences!!
                val editor2 = preferences2.edit()
                editor2.putString("auth_password", passwordValue)
                editor2.apply()
                Unit
            }
            // invokeOnCompletion also fires if the coroutine is cancelled, so onDismiss runs only
            // when the sheet has really become invisible, not merely when the launched work ends.
            1 -> {
                val onHide = onError as () -> Unit
                val scope = password as CoroutineScope
                val sheetState = repository as SheetState
                val onDismiss = login as () -> Unit
                onHide()
                scope.launch {
                    ClearUserAgentCoroutine(sheetState)
                }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
                Unit
            }
            // Overwrites the sheet's show, hide and drag animation specs in one go; it must run
            // before those motions start for them to use the new specs.
            2 -> {
                val sheetState = onError as SheetState
                sheetState.showMotionSpec = password as FiniteAnimationSpec<Float>
                sheetState.hideMotionSpec = repository as FiniteAnimationSpec<Float>
                sheetState.anchoredDraggableMotionSpec = login as FiniteAnimationSpec<Float>
                Unit
            }
            // From Expanded, with a PartiallyExpanded anchor present, it resets the
            // predictive-back progress and partially expands in parallel without dismissing. In
            // every other case it hides the sheet, and onDismissRequest runs on completion, even
            // after a cancelled hide.
            3 -> {
                val sheetState = onError as SheetState
                val scope = password as CoroutineScope
                val predictiveBackProgress = repository as Animatable<Float, AnimationVector1D>
                val onDismissRequest = login as () -> Unit
                if (sheetState.currentValue == SheetValue.Expanded
                    && sheetState.anchoredDraggableState.anchors.hasAnchorFor(SheetValue.PartiallyExpanded)
                ) {
                    scope.launch {
                        predictiveBackProgress.animateTo(0f)
                    }
                    scope.launch {
                        sheetState.partialExpand()
                    }
                } else {
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        onDismissRequest()
                    }
                }
                Unit
            }
            // Both ids reach onOptionSelected, but only for "other" is the free-text value kept;
            // any other id, for example "a", also clears otherText to "".
            4 -> {
                val option = onError as OptionItem
                val onOptionSelected = password as (String) -> Unit
                val selectedOption = repository as MutableState<String>
                val otherText = login as MutableState<String>
                selectedOption.value = option.id
                val id = option.id
                if (id == "other") {
                    onOptionSelected("other")
                } else {
                    onOptionSelected(id)
                    otherText.value = ""
                }
                Unit
            }
            5 -> {
                val text = onError as String
                val context = password as Context
                val onDismiss = login as () -> Unit
                val showDialog = repository as MutableState<Boolean>
                UiHelpers.copyToClipboard(context, text)
                showDialog.value = false
                onDismiss()
                Unit
            }
            // Closes the dropdown after each pick. Only NONE clears the click data; switching
            // between other types keeps what was typed.
            6 -> {
                val clickType = onError as EasyClickType
                val selectedType = repository as MutableState<EasyClickType>
                val expanded = login as MutableState<Boolean>
                val clickData = password as MutableState<String>
                selectedType.value = clickType
                expanded.value = false
                if (clickType == EasyClickType.NONE) {
                    clickData.value = ""
                }
                Unit
            }
            // With briraLixVersion null (treated as 36) or 36 or less and premium set, it
            // continues at once. With version 40, premium true and premiumViaAdmob false, it also
            // continues at once. Otherwise the ad is shown, with onContinue passed for both
            // callback arguments.
            7 -> {
                val adHandler = onError as AdmobInterstitialAdHandler
                val context = password as Context
                val viewModel = repository as BriraLixViewModel
                val briraLixState = login as State<BriraLixState>
                val onContinue = CreateAppActionLambda(viewModel, 1)
                val briraLixVersion = briraLixState.value.currentApp.briraLixVersion
                if ((briraLixVersion ?: 36) <= 36 && briraLixState.value.currentApp.premium) {
                    onContinue()
                } else if (!briraLixState.value.currentApp.premiumViaAdmob && briraLixState.value.currentApp.premium) {
                    onContinue()
                } else {
                    adHandler.showAd(context.activity, onContinue, onContinue)
                }
                Unit
            }
            // Same premium and version rules as branch 7, but the state comes from repository, the
            // view model from login, and the continuation is a NavigationActionLambda.
            8 -> {
                val adHandler = onError as AdmobInterstitialAdHandler
                val context = password as Context
                val viewModel = login as BriraLixViewModel
                val briraLixState = repository as MutableState<BriraLixState>
                val onContinue = NavigationActionLambda(viewModel, briraLixState, 1)
                val briraLixVersion = briraLixState.value.currentApp.briraLixVersion
                if ((briraLixVersion ?: 36) <= 36 && briraLixState.value.currentApp.premium) {
                    onContinue()
                } else if (!briraLixState.value.currentApp.premiumViaAdmob && briraLixState.value.currentApp.premium) {
                    onContinue()
                } else {
                    adHandler.showAd(context.activity, onContinue, onContinue)
                }
                Unit
            }
            // repository and login are handed on uncast, so their types are whatever
            // BackPressExitCoroutine accepts.
            9 -> {
                val scope = onError as CoroutineScope
                val context = password as Context
                scope.launch {
                    BackPressExitCoroutine(context, repository, login)
                }
                Unit
            }
            // A missing label or icon becomes "" in the dialog data; the item is kept as the one
            // being edited, and the dialog is shown.
            10 -> {
                val item = onError as NavigationBarItemProps
                val dialogData = repository as MutableState<AddNavigationItemDialogData?>
                val editingItem = login as MutableState<NavigationBarItemProps?>
                val showDialog = password as MutableState<Boolean>
                val iconText = item.label?.text ?: ""
                val clickData = item.clickProps.data
                val clickType = item.clickProps.type
                val iconUrl = item.icon?.url ?: ""
                dialogData.value = AddNavigationItemDialogData(iconText, iconUrl, clickData, clickType)
                editingItem.value = item
                showDialog.value = true
                Unit
            }
            // The free-with-ads plan only opens the ad dialog; every other plan goes to
            // purchasePackageOrShowDialogs with the activity found from the context.
            11 -> {
                val paywallViewModel = onError as PaywallViewModel
                val context = password as Context
                val selectedPlan = repository as State<SubscriptionPlan>
                val showAdDialog = login as MutableState<Boolean>
                if (selectedPlan.value == SubscriptionPlan.FREE_WITH_ADS) {
                    showAdDialog.value = true
                } else {
                    paywallViewModel.purchasePackageOrShowDialogs(context.activity)
                }
                Unit
            }
            // The Boolean result is true while any of the four flags is true. trimIndent removes
            // the blank first and last lines and the 12-space indent, so the log reads, for
            // example, "true\nfalse\nfalse\nfalse" after the header line.
            12 -> {
                val onboardingState = repository as State<OnboardingUiState>
                val briraLixState = login as State<BriraLixState>
                val firstBusyFlag = onError as State<Boolean>
                val secondBusyFlag = password as State<Boolean>
                Log.d(
                    "TAG",
                    "OnboardingScreenWithWebsiteUrl: \n" + ("\n            " + onboardingState.value.isLoading
                            + "\n            " + briraLixState.value.isLoading + "\n            "
                            + firstBusyFlag.value + "\n            "
                            + secondBusyFlag.value + "\n        ").trimIndent()
                )
                onboardingState.value.isLoading || briraLixState.value.isLoading || firstBusyFlag.value
                        || secondBusyFlag.value
            }
            else -> {
                // Any v outside 0 to 12 lands here; the List cast runs inside the launched
                // coroutine, so a mismatch fails there, not in invoke.
                val scope = onError as CoroutineScope
                scope.launch {
                    LoginAction(password, repository, login as List<*>)
                }
                Unit
            }
        }
    }
}
