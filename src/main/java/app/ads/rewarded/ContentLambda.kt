/*
 * Puts several composable screen bodies behind one (Composer, Int) -> Unit object: seven untyped
 * captures plus an integer kind. invoke casts the captures to the types that kind expects and then
 * calls one screen. Kinds 0 and 4 forward straight to ContentScreens.Content and
 * ListScreens.ListScreen; kind 1 lays out a color picker, kind 2 the app overview, kind 3 the app
 * editor form, and every other kind a single submit button. In kinds 1, 2, 3 and the fallback,
 * each click or change callback is built only when one of its keyed inputs reports a change or the
 * slot value equals `empty`, and is then handed to composer.k0; otherwise the value from
 * composer.N() is used as is. The captures are cast, not checked, so a constructor call whose
 * argument order disagrees with its kind throws ClassCastException when the body composes.
 */
package app.ads.rewarded

import androidx.compose.foundation.layout.PaddingValues
import C.s0_2
import androidx.compose.ui.layout.MeasurePolicy
import F0.F_2
import L.Y_2
import W.A3_2
import W.B3_2
import androidx.compose.material3.ButtonColors
import W.V2_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import a0.l_2
import androidx.compose.runtime.Composer
import a0.x_2
import actions.ActionState
import actions.AppActions
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import callbacks.AppActionCallback
import callbacks.StateCallback
import cards.CardContent
import colorpicker.ApplyButtonContent
import colorpicker.ColorPickerLambdas
import colors.ColorConversions
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import components.SectionHeaders
import config.ScreenConfig
import features.AppFeature
import features.ProgressType
import filtering.FilterModel
import forms.FormLambdas
import handlers.InputCallback
import handlers.SubmitCallback
import listing.ListModel
import listscreen.ListScreens
import locks.LockedField
import m0.o_2
import androidx.compose.ui.Modifier
import nodes.NodeUpdates
import options.ScreenOptions
import pickers.PickerController
import screens.AppEditorScreens
import screens.ContextStateCallback
import screens.ViewModelCallback
import screens.ViewModelValueCallback
import state.AppEditorState
import t0.H_2
import theme.Dimens
import theme.ThemeColors
import viewmodel.AppEditorViewModel
import kotlin.reflect.KFunction
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Shape

/**
 * Composable body shared by several screens; [kind] selects which one runs
 * and the seven captured values are read according to it.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val kind: Int
) : (Composer, Int) -> Unit {

    // Same captures, with the first two given in swapped order.
    constructor(
        second: Any?,
        first: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        kind: Int,
        swapped: Boolean
    ) : this(first, second, third, fourth, fifth, sixth, seventh, kind)

    /**
     * Builds a kind-0 instance; the seven values land in first through seventh in declared order,
     * which is the same order branch 0 of invoke casts them back in.
     */
    constructor(
        modifier: Modifier,
        title: String,
        actionState: ActionState,
        config: ScreenConfig,
        options: ScreenOptions,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        kind: Int
    ) : this(modifier as Any?, title, actionState, config, options, onFirst, onSecond, 0)

    /**
     * Builds a kind-4 instance, storing onSelect in fifth and onDismiss in sixth; branch 4 reads
     * sixth before fifth, so ListScreen gets onDismiss first and onSelect second, while onChange
     * stays in seventh throughout.
     */
    constructor(
        modifier: Modifier,
        listModel: ListModel,
        filterModel: FilterModel,
        config: ScreenConfig,
        onDismiss: () -> Unit,
        onSelect: Function1<*, *>,
        onChange: Function1<*, *>,
        kind: Int
    ) : this(modifier, listModel, filterModel, config, onSelect, onDismiss, onChange, 4)

    /**
     * Runs each time this object composes: `kind` picks one branch, the branch casts the captures,
     * and then it either calls a screen directly (0 and 4) or first builds its callbacks and
     * layout.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val modifierCompanion = o_2.a
        // `empty` is what every cached-callback check below compares the composer.N() result
        // against with ===, so a match forces that callback to be built.
        val empty: Any? = l_2.a
        // Dispatch is on the exact value: 0 to 4 have their own branches, and any other value,
        // negatives included, reaches the else branch, which expects six Strings and a
        // two-argument function.
        when (kind) {
            0 -> {
                // Forwards the seven captures unchanged and in stored order, with no check on
                // `changed` in this branch.
                ContentScreens.Content(
                    first as Modifier,
                    second as String,
                    third as ActionState,
                    fourth as ScreenConfig,
                    fifth as ScreenOptions,
                    sixth as () -> Unit,
                    seventh as () -> Unit,
                    composer,
                    x_2.B(1)
                )
            }
            // Color picker: a header, then a row with a swatch and a text field, then a card and
            // an apply button; the four MutableStates captured here go to several of these
            // children at once, so all of them read the same instances.
            1 -> {
                val swatchState = first as MutableState
                val colorText = second as MutableState
                val onColorChange = third as Function1<*, *>
                val isColorValid = fourth as MutableState
                val selectedColor = fifth as MutableState
                // controller and picker are not used by the row; controller goes to the card and
                // the apply button, and picker goes only to the apply button.
                val controller = sixth as FocusManager
                val picker = seventh as PickerController
                // The body runs only when composer.Q returns true for the low bit of changed and
                // for whether its two low bits differ from 2; for example changed = 2 gives (0,
                // false) and changed = 3 gives (1, true). When Q returns false, composer.T() runs
                // instead and nothing in this branch is emitted.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    SectionHeaders.SectionHeader(
                        null,
                        "Choose App Color",
                        "Select a primary color for your app's theme",
                        null,
                        composer,
                        432,
                        249
                    )
                    val rowModifier = com.google.android.gms.internal.ads.a_2.q(
                        modifierCompanion, Dimens.sectionSpacing, composer, modifierCompanion, 1.0f
                    )
                    val spacing = Dimens.itemSpacing
                    val rowPolicy: MeasurePolicy = s0_2.a(C.j.g(spacing), m0.c_2.A, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap: CompositionLocalMap = composer.l()
                    val materializedModifier = m0.a_2.c(composer, rowModifier)
                    val nodeConstructor = L0.j.b
                    // Row layout node
                    composer.d0()
                    // composer.S chooses between composer.k(nodeConstructor) and composer.n0(); on
                    // both paths the x_2.y writes and the hash step that follow run in the same
                    // fixed order: policy, local map, key hash, modifier.
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    x_2.y(L0.j.f, composer, rowPolicy)
                    x_2.y(L0.j.e, composer, localMap)
                    val setCompositeKeyHash = L0.j.g
                    // The key hash is written when composer.S is true or when the value from
                    // composer.N() differs from compositeKeyHash, and is skipped when they match.
                    if (composer.S || composer.N() != compositeKeyHash) {
                        NodeUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    x_2.y(L0.j.d, composer, materializedModifier)
                    val swatchSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 64f)
                    val swatchShape: Shape = K.h.a
                    // The swatch is built from swatchSize and swatchShape and colored from
                    // selectedColor.value as read during this composition; swatchShape is passed
                    // again to the next modifier so that both use one shape.
                    val swatchModifier = androidx.compose.foundation.a_2.b(
                        nd.b_2.g(swatchSize, swatchShape),
                        (selectedColor.value as t0.q_2).a,
                        H_2.a
                    )
                    val colorSchemeLocal = r0_2.a
                    val borderedModifier = n0.m_2.g(
                        swatchModifier, 2f, (composer.j(colorSchemeLocal) as ColorScheme).A, swatchShape
                    )
                    // The swatch click depends only on swatchState: when composer.f(swatchState)
                    // is true or the slot value is `empty`, StateCallback(swatchState, 6) is
                    // built; otherwise the composer.N() value is used.
                    val swatchChanged = composer.f(swatchState)
                    var onSwatchClick = composer.N()
                    if (swatchChanged || onSwatchClick === empty) {
                        onSwatchClick = StateCallback(swatchState, 6)
                        composer.k0(onSwatchClick)
                    }
                    val noSupportingText: ComposableLambda? = null
                    // C.q_2.a receives only this modifier chain, which carries onSwatchClick, plus
                    // composer and 0.
                    C.q_2.a(
                        androidx.compose.foundation.a_2.e(borderedModifier, false, null, onSwatchClick as () -> Unit, 7),
                        composer,
                        0
                    )
                    val textValue = colorText.value as String
                    // isError and the choice of supportingText both read isColorValid, so they
                    // flip together. With isColorValid false, isError is true and supportingText
                    // is ColorPickerLambdas.supportingText; with it true, isError is false and
                    // supportingText is null.
                    val isError = !(isColorValid.value as Boolean)
                    val keyboardOptions = Y_2(0, 0, 7, 119)
                    if (!(1.0f > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement with weight 1.0f and fill true is the only modifier the
                    // text field receives.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    val supportingText = if (!(isColorValid.value as Boolean)) ColorPickerLambdas.supportingText else noSupportingText
                    // The four flags are combined with `or`, not `||`, so every composer.f call
                    // runs; the text callback is rebuilt when colorText, swatchState,
                    // onColorChange or isColorValid reports a change, or when the slot matches
                    // `empty`.
                    val inputChanged = composer.f(colorText) or composer.f(swatchState) or
                        composer.f(onColorChange) or composer.f(isColorValid)
                    var onTextChange = composer.N()
                    if (inputChanged || onTextChange === empty) {
                        onTextChange = InputCallback(onColorChange, colorText, swatchState, selectedColor, isColorValid, 2)
                        composer.k0(onTextChange)
                    }
                    // The field gets textValue next to onTextChange, cast to (String) -> Unit,
                    // which holds onColorChange and all four states; isError, supportingText and
                    // keyboardOptions come from the steps above.
                    V2_2.a(
                        textValue, onTextChange as (String) -> Unit, weightModifier, false, false, null,
                        ColorPickerLambdas.label, null, ColorPickerLambdas.leadingIcon, null,
                        ColorPickerLambdas.prefix, supportingText, isError, null, keyboardOptions, null, true, 0, 0,
                        null, null, composer, 102236160, 12779526, 8211128
                    )
                    // The row's children end here: the swatch and the text field are the only
                    // things emitted between composer.d0() and this call, and the spacer, card and
                    // button come after it.
                    composer.p(true)
                    C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                    val cardColors: ButtonColors = W.x_2.B(
                        t0.q_2.b((composer.j(colorSchemeLocal) as ColorScheme).r, 0.5f), 0L, composer, 14
                    )
                    // The card body is CardContent built over colorText, onColorChange, controller
                    // and selectedColor, the same instances the row's text field works with, so
                    // both places act on one set of color states.
                    W.x_2.d(
                        cardModifier, (composer.j(B3_2.a) as A3_2).c, cardColors, null, null,
                        i0.e_2.d(-2086815415, CardContent(colorText, onColorChange, controller, selectedColor, 2), composer),
                        composer, 196614, 24
                    )
                    val buttonModifier = com.google.android.gms.internal.ads.a_2.q(
                        modifierCompanion, spacing, composer, modifierCompanion, 1.0f
                    )
                    // The apply button's click follows the same rule as the swatch's callback but
                    // builds StateCallback(swatchState, 7) instead of 6; its content,
                    // ApplyButtonContent, receives all seven captures.
                    val buttonChanged = composer.f(swatchState)
                    var onButtonClick = composer.N()
                    if (buttonChanged || onButtonClick === empty) {
                        onButtonClick = StateCallback(swatchState, 7)
                        composer.k0(onButtonClick)
                    }
                    W.x_2.g(
                        onButtonClick as () -> Unit, buttonModifier, false, null, null, null,
                        i0.e_2.d(
                            -470993027,
                            ApplyButtonContent(swatchState, picker, isColorValid, colorText, onColorChange, controller, selectedColor),
                            composer
                        ),
                        composer, 12582960
                    )
                } else {
                    composer.T()
                }
            }
            // App overview: uiState supplies the App that is shown, while the other captures only
            // feed the six callbacks built below.
            2 -> {
                val contentPadding = first as PaddingValues
                val viewModel = second as AppEditorViewModel
                val uiState = third as State<*>
                val actions = fourth as AppActions
                val context = fifth as Context
                val overviewState = sixth as MutableState
                val selectionState = seventh as MutableState
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, contentPadding)
                    // uiState.value is read during this composition, so a new AppEditorState value
                    // reaches AppOverview when this body runs again.
                    val app = (uiState.value as AppEditorState).app
                    // composer.h is used for the plain objects (viewModel, actions, context) and
                    // composer.f for the State, joined with `or` so every check runs; the callback
                    // is rebuilt if any of them reports true.
                    val appActionChanged = composer.h(viewModel) or composer.f(uiState) or
                        composer.h(actions) or composer.h(context)
                    var onAppAction = composer.N()
                    if (appActionChanged || onAppAction === empty) {
                        onAppAction = AppActionCallback(actions, context, viewModel, uiState, 7)
                        composer.k0(onAppAction)
                    }
                    val toggleChanged = composer.f(overviewState)
                    var onToggle = composer.N()
                    if (toggleChanged || onToggle === empty) {
                        // overviewState reaches AppOverview only through this toggle callback,
                        // never as the state itself.
                        onToggle = StateCallback(overviewState, 17)
                        composer.k0(onToggle)
                    }
                    val viewModelChanged = composer.h(viewModel)
                    var onViewModelAction = composer.N()
                    if (viewModelChanged || onViewModelAction === empty) {
                        onViewModelAction = ViewModelCallback(viewModel, 0)
                        composer.k0(onViewModelAction)
                    }
                    val selectChanged = composer.f(selectionState) or composer.f(uiState)
                    var onSelect = composer.N()
                    if (selectChanged || onSelect === empty) {
                        // StatePairCallback takes the number first, then uiState and
                        // selectionState, and is rebuilt when either state reports a change.
                        onSelect = StatePairCallback(19, uiState, selectionState)
                        composer.k0(onSelect)
                    }
                    val contextActionChanged = composer.f(uiState) or composer.h(context)
                    var onContextAction = composer.N()
                    if (contextActionChanged || onContextAction === empty) {
                        // ContextStateCallback is built twice from the same two values in opposite
                        // order, so two different constructors are chosen; both are keyed on
                        // uiState and context alike, and the results become AppOverview's last two
                        // callbacks.
                        onContextAction = ContextStateCallback(context, uiState)
                        composer.k0(onContextAction)
                    }
                    val stateActionChanged = composer.f(uiState) or composer.h(context)
                    var onStateAction = composer.N()
                    if (stateActionChanged || onStateAction === empty) {
                        onStateAction = ContextStateCallback(uiState, context)
                        composer.k0(onStateAction)
                    }
                    // paddedModifier applies contentPadding, and the six callbacks are passed in
                    // the order they were built.
                    AppEditorScreens.AppOverview(
                        paddedModifier,
                        app,
                        onAppAction as () -> Unit,
                        onToggle as () -> Unit,
                        onViewModelAction as () -> Unit,
                        onSelect as () -> Unit,
                        onContextAction as () -> Unit,
                        onStateAction as () -> Unit,
                        composer,
                        App.`$stable` shl 3
                    )
                } else {
                    composer.T()
                }
            }
            // Editor form: every field value is read from uiState.value during this composition,
            // and every handler is keyed on viewModel alone except onAppAction, which also checks
            // uiState, actions and context.
            3 -> {
                val viewModel = second as AppEditorViewModel
                val modifier = first as Modifier
                val uiState = third as MutableState
                val actions = fourth as AppActions
                val context = fifth as Context
                val props = sixth as NavigationBarProps
                // seventh is cast to MutableState but held as a read-only State<*>; only its value
                // is used, cast to Boolean as isBusy.
                val busyState: State<*> = seventh as MutableState
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Each locked flag is true when app.lockedFields contains the matching
                    // LockedField; for example, lockedFields holding only APP_NAME gives
                    // appNameLocked true and websiteUrlLocked false.
                    val appNameLocked = (uiState.value as AppEditorState).app.lockedFields.contains(LockedField.APP_NAME)
                    val websiteUrlLocked = (uiState.value as AppEditorState).app.lockedFields.contains(LockedField.WEBSITE_URL)
                    val isBusy = busyState.value as Boolean
                    val iconBase64 = (uiState.value as AppEditorState).app.iconBase64
                    val currentStep = (uiState.value as AppEditorState).currentStep
                    val totalSteps = (uiState.value as AppEditorState).totalSteps
                    val versionName = (uiState.value as AppEditorState).versionName
                    val versionError = (uiState.value as AppEditorState).versionError
                    val versionChanged = composer.h(viewModel)
                    var onVersionRef = composer.N()
                    if (versionChanged || onVersionRef === empty) {
                        // A bound reference to viewModel.onVersionChange is built when
                        // composer.h(viewModel) reports a change or the slot is `empty`, and the
                        // composer.N() value is used otherwise; the same pattern repeats for the
                        // app name, package name, website URL and user agent handlers.
                        onVersionRef = viewModel::onVersionChange
                        composer.k0(onVersionRef)
                    }
                    // The reference is held as KFunction<*> and cast to a function type only at
                    // the AppEditorForm call: onWebsiteUrlChange becomes (String, Boolean) ->
                    // Unit, and the other four become (String) -> Unit.
                    val onVersionChange = onVersionRef as KFunction<*>
                    val appName = (uiState.value as AppEditorState).appName
                    val appNameError = (uiState.value as AppEditorState).appNameError
                    val appNameChanged = composer.h(viewModel)
                    var onAppNameRef = composer.N()
                    if (appNameChanged || onAppNameRef === empty) {
                        onAppNameRef = viewModel::onAppNameChange
                        composer.k0(onAppNameRef)
                    }
                    val onAppNameChange = onAppNameRef as KFunction<*>
                    val packageName = (uiState.value as AppEditorState).packageName
                    val packageNameError = (uiState.value as AppEditorState).packageNameError
                    val packageNameChanged = composer.h(viewModel)
                    var onPackageNameRef = composer.N()
                    if (packageNameChanged || onPackageNameRef === empty) {
                        onPackageNameRef = viewModel::onPackageNameChange
                        composer.k0(onPackageNameRef)
                    }
                    val onPackageNameChange = onPackageNameRef as KFunction<*>
                    val websiteUrl = (uiState.value as AppEditorState).websiteUrl
                    val websiteUrlError = (uiState.value as AppEditorState).websiteUrlError
                    val websiteUrlChanged = composer.h(viewModel)
                    var onWebsiteUrlRef = composer.N()
                    if (websiteUrlChanged || onWebsiteUrlRef === empty) {
                        onWebsiteUrlRef = viewModel::onWebsiteUrlChange
                        composer.k0(onWebsiteUrlRef)
                    }
                    val onWebsiteUrlChange = onWebsiteUrlRef as KFunction<*>
                    val userAgent = (uiState.value as AppEditorState).userAgent
                    val userAgentChanged = composer.h(viewModel)
                    var onUserAgentRef = composer.N()
                    if (userAgentChanged || onUserAgentRef === empty) {
                        onUserAgentRef = viewModel::onUserAgentChange
                        composer.k0(onUserAgentRef)
                    }
                    val onUserAgentChange = onUserAgentRef as KFunction<*>
                    val features: List<AppFeature> = (uiState.value as AppEditorState).app.features
                    val progressType: ProgressType = (uiState.value as AppEditorState).app.progressConfig.type
                    val baseColor = (uiState.value as AppEditorState).app.baseColor
                    // Only the result of ColorConversions.hexToColor, given ThemeColors.fallback
                    // and the app's baseColor, is passed to the form; baseColor itself is not.
                    val baseColorValue = ColorConversions.hexToColor(ThemeColors.fallback, baseColor)
                    val navigationSummary = (uiState.value as AppEditorState).navigationSummary
                    val iconChanged = composer.h(viewModel)
                    var onIconChange = composer.N()
                    if (iconChanged || onIconChange === empty) {
                        // ViewModelValueCallback is built with 0 for the icon handler, 1 for
                        // features, 2 for progress type and 3 for navigation, and that number is
                        // the only thing telling the four apart.
                        onIconChange = ViewModelValueCallback(viewModel, 0)
                        composer.k0(onIconChange)
                    }
                    val featuresChanged = composer.h(viewModel)
                    var onFeaturesChange = composer.N()
                    if (featuresChanged || onFeaturesChange === empty) {
                        onFeaturesChange = ViewModelValueCallback(viewModel, 1)
                        composer.k0(onFeaturesChange)
                    }
                    val progressTypeChanged = composer.h(viewModel)
                    var onProgressTypeChange = composer.N()
                    if (progressTypeChanged || onProgressTypeChange === empty) {
                        onProgressTypeChange = ViewModelValueCallback(viewModel, 2)
                        composer.k0(onProgressTypeChange)
                    }
                    val baseColorChanged = composer.h(viewModel)
                    var onBaseColorChange = composer.N()
                    if (baseColorChanged || onBaseColorChange === empty) {
                        onBaseColorChange = F_2(viewModel, 6)
                        composer.k0(onBaseColorChange)
                    }
                    val primaryChanged = composer.h(viewModel)
                    var onPrimaryAction = composer.N()
                    if (primaryChanged || onPrimaryAction === empty) {
                        // Here ViewModelCallback takes 2 and 3 for the primary and secondary
                        // actions, while kind 2 builds it with 0.
                        onPrimaryAction = ViewModelCallback(viewModel, 2)
                        composer.k0(onPrimaryAction)
                    }
                    val secondaryChanged = composer.h(viewModel)
                    var onSecondaryAction = composer.N()
                    if (secondaryChanged || onSecondaryAction === empty) {
                        onSecondaryAction = ViewModelCallback(viewModel, 3)
                        composer.k0(onSecondaryAction)
                    }
                    val appActionChanged = composer.f(uiState) or composer.h(viewModel) or
                        composer.h(actions) or composer.h(context)
                    var onAppAction = composer.N()
                    if (appActionChanged || onAppAction === empty) {
                        // Uses the same four keys as the app action in kind 2, but is built with 8
                        // instead of 7.
                        onAppAction = AppActionCallback(actions, context, viewModel, uiState, 8)
                        composer.k0(onAppAction)
                    }
                    val navigationChanged = composer.h(viewModel)
                    var onNavigationChange = composer.N()
                    if (navigationChanged || onNavigationChange === empty) {
                        onNavigationChange = ViewModelValueCallback(viewModel, 3)
                        composer.k0(onNavigationChange)
                    }
                    // Arguments are grouped per field as value, handler, error; for example
                    // versionName, onVersionChange, versionError, and likewise for the app name,
                    // package name and website URL.
                    AppEditorScreens.AppEditorForm(
                        modifier,
                        currentStep,
                        totalSteps,
                        iconBase64,
                        onIconChange as Function1<*, *>,
                        versionName,
                        onVersionChange as (String) -> Unit,
                        versionError,
                        appName,
                        onAppNameChange as (String) -> Unit,
                        appNameError,
                        packageName,
                        onPackageNameChange as (String) -> Unit,
                        packageNameError,
                        websiteUrl,
                        onWebsiteUrlChange as (String, Boolean) -> Unit,
                        websiteUrlError,
                        userAgent,
                        onUserAgentChange as (String) -> Unit,
                        features,
                        progressType,
                        onFeaturesChange as Function1<*, *>,
                        onProgressTypeChange as Function1<*, *>,
                        baseColorValue,
                        onBaseColorChange as Function1<*, *>,
                        appNameLocked,
                        websiteUrlLocked,
                        isBusy,
                        onPrimaryAction as () -> Unit,
                        onSecondaryAction as () -> Unit,
                        onAppAction as () -> Unit,
                        props,
                        navigationSummary,
                        onNavigationChange as Function1<*, *>,
                        composer,
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    composer.T()
                }
            }
            4 -> {
                // Casts the captures back in stored order except for fifth and sixth, which are
                // swapped, so a value stored by the kind-4 constructor as onDismiss is passed here
                // as the first callback.
                ListScreens.ListScreen(
                    first as Modifier,
                    second as ListModel,
                    third as FilterModel,
                    fourth as ScreenConfig,
                    sixth as () -> Unit,
                    fifth as Function1<*, *>,
                    seventh as Function1<*, *>,
                    composer,
                    x_2.B(1)
                )
            }
            else -> {
                // second is read as the first input and first as the second. With the swapped
                // constructor this undoes its reordering: ContentLambda(a, b, …, kind, true)
                // stores a in `second` and b in `first`, so firstInput is a and secondInput is b.
                val firstInput = second as String
                val secondInput = first as String
                val thirdInput = third as String
                val firstError = fourth as String
                val secondError = fifth as String
                val thirdError = sixth as String
                val onSubmit = seventh as Function2<*, *, *>
                // canSubmit starts true and is only changed and read inside the block that
                // follows.
                var canSubmit = true
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Enabled only when the first three texts are filled and the last three are empty
                    if (firstInput.length <= 0 || secondInput.length <= 0 || thirdInput.length <= 0 ||
                        firstError.length != 0 || secondError.length != 0 || thirdError.length != 0
                    ) {
                        // For example, inputs "a", "b", "c" with all three errors "" keep the
                        // button enabled, while any empty input or any non-empty error, such as
                        // secondError = "x", sets canSubmit to false.
                        canSubmit = false
                    }
                    // The click callback carries onSubmit with only the first two inputs, and is
                    // rebuilt when any of those three reports a change or the slot is `empty`.
                    val submitChanged = composer.f(onSubmit) or composer.f(firstInput) or composer.f(secondInput)
                    var onClick = composer.N()
                    if (submitChanged || onClick === empty) {
                        onClick = SubmitCallback(onSubmit, firstInput, secondInput, 17)
                        composer.k0(onClick)
                    }
                    // onClick and canSubmit are the first and third arguments, and
                    // FormLambdas.submitLabel is the tenth, passed just before composer.
                    W.x_2.b(
                        onClick as () -> Unit, null, canSubmit, null, null, null, null, null, null,
                        FormLambdas.submitLabel, composer, 805306368, 506
                    )
                } else {
                    composer.T()
                }
            }
        }
    }
}
