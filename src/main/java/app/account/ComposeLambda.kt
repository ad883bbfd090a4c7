/*
 * Bundles many small two-argument callbacks into one class: an integer selector picks a branch of
 * invoke, and that branch casts the two captured values and the two call arguments to the types it
 * expects. Most branches treat p0 as a Composer and forward the captures to a composable. A few
 * are plain callbacks: one forwards HTTP auth credentials, one routes slot values by runtime type,
 * and one folds an updated App into view-model state. Branches that read flags from p1 call
 * composer.Q and run only composer.T when it returns false. The secondary constructors only
 * reorder arguments into selector, captured1 and captured2.
 */
package app.account

import android.util.Log
import android.webkit.HttpAuthHandler
import app.bottomnav.BottomNavState
import app.browser.BrowserUtils
import app.cache.viewmodel.BriraLixViewModel
import app.startup.LambdaDispatcher
import app.navbar.ItemListMapper
import app.maker.state.BriraLixState
import app.maker.ui.BriraLixScreen
import app.navbar.NavBarController
import app.text.span.ComposeNodeSetter
import app.ui.components.SectionHeader
import app.ui.controls.SwitchToggle
import app.ui.image.ImageLabel
import app.ui.progress.ProgressBarType
import app.ui.reviews.CardItem
import app.ui.reviews.ReviewUi
import app.ui.screens.AppScreens
import app.ui.settings.SettingsComponentsKt
import app.ui.text.ACTextComponent
import app.ui.theme.Dimens
import app.ui.util.UiHelpers
import app.auth2.PaywallFeature
import app.auth2.PaywallScreens
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextUnit
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose lambda dispatched by selector. */
class ComposeLambda(
    val selector: Int,
    val captured1: Any?,
    val captured2: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Fixes selector 3 and stores navState first and the controller second, which is the order
     * branch 3 casts them in.
     */
    constructor(controller: NavBarController, navState: MutableState<*>) : this(
        selector = 3,
        captured1 = navState,
        captured2 = controller,
    )
    /**
     * The Int in second position is ignored; the selector is the third argument, and the captures
     * keep their order.
     */
    constructor(arg1: Any?, unused: Int, selector: Int, arg2: Any?) : this(
        selector = selector,
        captured1 = arg1,
        captured2 = arg2,
    )

    /**
     * Each branch casts captured1, captured2, p0 and p1 to its own types. An instance built with
     * captures that do not match its selector therefore fails with ClassCastException on the first
     * call for the non-generic casts, not at construction. Every branch returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (selector) {

            0 -> {
                val authHandlerState = captured1 as MutableState<*>
                val dialogVisible = captured2 as MutableState<Boolean>
                val user = p0 as String
                val pass = p1 as String
                // A null handler skips proceed, but dialogVisible is still set to false either
                // way.
                val auth = authHandlerState.value as HttpAuthHandler?
                auth?.proceed(user, pass)
                dialogVisible.value = false
            }

            1 -> {
                val composeP0 = p0 as Composer
                ACTextComponent.ACText(
                    captured1 as Modifier,
                    captured2 as ACTextProps,
                    composeP0,
                    a0.x_2.B(1),
                )
            }

            2 -> {
                val textProps = captured1 as NavigationBarItemProps
                val itemProps = captured2 as NavigationBarProps
                val composeP0 = p0 as Composer
                val flags = p1 as Int
                // Example of the flag test: flags 2 gives composer.Q(0, false), flags 3 gives
                // composer.Q(1, true), and flags 0 gives composer.Q(0, true). When Q returns
                // false, only composer.T runs.
                if (composeP0.Q(flags and 1, (flags and 3) != 2)) {
                    val label = textProps.label
                    // Font size precedence is the bar's itemsTextSize wrapped in ACTextUnit, then
                    // the label's own fontSize, then a default ACTextUnit(). When the item has no
                    // label, labelProps is null and ACText receives null props.
                    val labelProps = label?.copy(
                        fontSize = itemProps.itemsTextSize?.let { ACTextUnit(it) }
                            ?: (textProps.label?.fontSize ?: ACTextUnit()),
                    )
                    ACTextComponent.ACText(
                        null,
                        labelProps,
                        composeP0,
                        0,
                    )
                } else {
                    composeP0.T()
                }
            }

            3 -> {
                val dispatcher = captured2 as NavBarController
                val stateHolder = captured1 as MutableState<*>
                val composeP0 = p0 as Composer
                val flags = p1 as Int
                if (composeP0.Q(flags and 1, (flags and 3) != 2)) {
                    // The state value must be a BottomNavState here, or the cast throws.
                    val navProps = (stateHolder.value as BottomNavState).props
                    // The LambdaDispatcher built with code 5 is taken from the value composer.N
                    // returns. It is rebuilt only when composer.h(dispatcher) is true or that
                    // value equals a0.l_2.a, and each rebuild is handed to composer.k0.
                    val changed = composeP0.h(dispatcher)
                    var cachedAction = composeP0.N()
                    if (changed || cachedAction == a0.l_2.a) {
                        cachedAction = LambdaDispatcher(dispatcher, 5)
                        composeP0.k0(cachedAction)
                    }
                    val itemClick = cachedAction as (Any?, Any?) -> Unit
                    UiHelpers.NavigationBar(null, navProps, itemClick, composeP0, 0)
                } else {
                    composeP0.T()
                }
            }

            4 -> {
                val composeP0 = p0 as Composer
                (captured1 as W.C0_2).a(
                    captured2 as e3.n_2,
                    composeP0,
                    a0.x_2.B(1),
                )
            }

            5 -> {
                val composeP0 = p0 as Composer
                (captured1 as W.D0_2).a(
                    captured2 as W.M2_2,
                    composeP0,
                    a0.x_2.B(1),
                )
            }

            6 -> {
                val root = captured1 as W.H0_2
                val textProps = captured2 as W.M3_2
                val composeP0 = p0 as Composer
                root.a(textProps, composeP0, a0.x_2.B(1))
            }

            7 -> {
                val composeP0 = p0 as Composer
                W.R4_2.c(
                    captured1 as (Any?, Any?) -> Unit,
                    captured2 as (Any?, Any?) -> Unit,
                    composeP0,
                    a0.x_2.B(1),
                )
            }

            8 -> {
                val launcher = captured1 as e.g_2<*, *>
                val iconUri = captured2 as String
                // The launcher is only captured into ClickLambda below; iconUri chooses both the
                // card content and the hint text.
                val composer = p0 as Composer
                val flags = p1 as Int
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    SectionHeader.Header(
                        null,
                        "First Impressions",
                        "Choose an icon that represents your app",
                        "A great icon makes your app memorable",
                        composer,
                        3504,
                        241,
                    )
                    // Builds the icon picker: a header, then an outer node sequence, then an inner
                    // clickable card whose content depends on whether iconUri is empty, then a
                    // hint text.
                    val fill = m0.o_2.a
                    val fillModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.e(fill, 1.0f),
                        0.0f,
                        Dimens.sectionSpacing,
                        0.0f,
                        0.0f,
                        13,
                    )
                    val centerHorizontal = m0.c_2.D
                    // Column holding the icon card and the hint text
                    val row = C.y_2.a(
                        C.j.g(Dimens.itemSpacing),
                        centerHorizontal,
                        composer,
                        48,
                    )
                    // Long.hashCode of composer.T is later compared with composer.N to decide
                    // whether ComposeNodeSetter.updateKeyHash runs.
                    val hash = java.lang.Long.hashCode(
                        composer.T
                    )
                    val locals = composer.l()
                    val fillMod = m0.a_2.c(
                        composer,
                        fillModifier,
                    )
                    val rowFactory = L0.j.b
                    // The sequence runs d0, then k or n0 as chosen by composer.S, then the y calls
                    // for row, locals, hash and modifier. It is repeated below for the inner card
                    // with that card's own values, and the same L0.j setters serve both.
                    composer.d0()
                    if (composer.S) composer.k(rowFactory)
                    else composer.n0()
                    val rowSetter = L0.j.f
                    a0.x_2.y(
                        rowSetter,
                        composer,
                        row,
                    )
                    val localsSetter = L0.j.e
                    a0.x_2.y(
                        localsSetter,
                        composer,
                        locals,
                    )
                    val hashSetter = L0.j.g
                    // updateKeyHash is skipped when composer.S is false and composer.N already
                    // equals the hash.
                    if (composer.S || composer.N() != hash) {
                        ComposeNodeSetter.updateKeyHash(
                            hash,
                            composer,
                            hash,
                            hashSetter,
                        )
                    }
                    val modifierSetter = L0.j.d
                    a0.x_2.y(
                        modifierSetter,
                        composer,
                        fillMod,
                    )
                    // This modifier passes through nd.b_2.g, foundation.a_2.b, n0.m_2.g and
                    // foundation.a_2.e in that order, with each step wrapping the previous result.
                    val imageCardModifier = androidx.compose.foundation.layout.c_2.k(fill, 200f)
                    // The same 24f radius feeds every K.h.a shape used on the card, so changing it
                    // here keeps them matched.
                    val cornerRadius = 24f
                    val paddedCard = nd.b_2.g(
                        imageCardModifier,
                        K.h.a(cornerRadius),
                    )
                    val localColorScheme = W.r0_2.a
                    val cardStyled = n0.m_2.g(
                        androidx.compose.foundation.a_2.b(
                            paddedCard,
                            (composer.j(localColorScheme) as ColorScheme).r,
                            t0.H_2.a,
                        ),
                        2f,
                        t0.q_2.b((composer.j(localColorScheme) as ColorScheme).A, 0.3f),
                        K.h.a(cornerRadius),
                    )
                    // ClickLambda(launcher, 1) follows the same reuse rule as branch 3: it is
                    // rebuilt and passed to composer.k0 only when composer.h(launcher) is true or
                    // composer.N returns a0.l_2.a.
                    val changed = composer.h(launcher)
                    var cached = composer.N()
                    if (changed || cached == a0.l_2.a) {
                        cached = ClickLambda(launcher, 1)
                        composer.k0(cached)
                    }
                    // The cached lambda goes in as the fourth argument next to the styled card,
                    // and the result becomes the inner node's modifier.
                    val clickable = androidx.compose.foundation.a_2.e(
                        cardStyled,
                        false,
                        null,
                        cached as () -> Unit,
                        7,
                    )
                    val centeredColumn = C.q_2.d(
                        m0.c_2.e, false
                    )
                    val columnHash = java.lang.Long.hashCode(
                        composer.T
                    )
                    val columnLocals = composer.l()
                    val contentMod = m0.a_2.c(
                        composer,
                        clickable,
                    )
                    composer.d0()
                    if (composer.S) composer.k(rowFactory)
                    else composer.n0()
                    a0.x_2.y(
                        rowSetter,
                        composer,
                        centeredColumn,
                    )
                    a0.x_2.y(
                        localsSetter,
                        composer,
                        columnLocals,
                    )
                    if (composer.S || composer.N() != columnHash) {
                        ComposeNodeSetter.updateKeyHash(
                            columnHash,
                            composer,
                            columnHash,
                            hashSetter,
                        )
                    }
                    a0.x_2.y(
                        modifierSetter,
                        composer,
                        contentMod,
                    )
                    // The two branches pass different keys to composer.Z, and each ends with
                    // composer.p(false). An empty string takes the Add Icon branch; any non-empty
                    // string is handed to RemoteImage as is.
                    if (iconUri.length > 0) {
                        composer.Z(1549017215)
                        val sizedLabel = nd.b_2.g(
                            androidx.compose.foundation.layout.c_2.d(fill, 1.0f),
                            K.h.a(cornerRadius),
                        )
                        ImageLabel.RemoteImage(
                            iconUri,
                            sizedLabel,
                            "App Icon",
                            null,
                            null,
                            0.0f,
                            0,
                            composer,
                            384,
                            248,
                        )
                        composer.p(false)
                    } else {
                        composer.Z(1549349969)
                        // The placeholder icon uses the same ColorScheme field s as the hint text
                        // below.
                        val emptyIcon = H7.b_2.B()
                        val iconColor = (composer.j(localColorScheme) as ColorScheme).s
                        W.G1_2.b(
                            emptyIcon,
                            "Add Icon",
                            androidx.compose.foundation.layout.c_2.k(fill, 48f),
                            iconColor,
                            composer,
                            432,
                            0,
                        )
                        composer.p(false)
                    }
                    // This composer.p(true) follows the inner d0 sequence, and the one at the end
                    // follows the outer one, matching the two d0 calls in reverse order. The hint
                    // text therefore comes after the first of them.
                    composer.p(true)
                    // Uses the same emptiness test as the image branch, so the hint and the card
                    // content always agree.
                    val buttonText = if (iconUri.length > 0) "Tap to change icon"
                    else "Tap to select an icon"
                    val buttonStyle = (composer.j(W.D5.a) as Typography).k
                    W.e5_2.b(
                        buttonText,
                        null,
                        (composer.j(localColorScheme) as ColorScheme).s,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        i1.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        buttonStyle,
                        composer,
                        0,
                        0,
                        130042,
                    )
                    composer.p(true)
                } else {
                    composer.T()
                }
            }

            9 -> {
                val frame = captured1 as String
                val navCallback = captured2 as (Any?) -> Unit
                val composer = p0 as Composer
                AppScreens.TextValueEditor(
                    frame,
                    navCallback,
                    composer,
                    a0.x_2.B(1),
                )
            }

            10 -> {
                val progressType = captured1 as ProgressBarType
                val changeAction = captured2 as (Any?) -> Unit
                val composer = p0 as Composer
                AppScreens.ProgressBarTypeSelector(
                    progressType,
                    changeAction,
                    composer,
                    a0.x_2.B(1),
                )
            }

            11 -> {
                val dispatcher = captured1 as e3.q_2
                val slots = captured2 as a0.I0_2
                val index = p0 as Int
                // p1 is dispatched on its runtime type. An a0.j is passed to dispatcher.f.c. An
                // a0.A0_2 whose field a is not an a0.n_2 goes to a0.r_2.f at index and then to
                // dispatcher.d. Any other value, including null, is ignored.
                if (p1 is a0.j) {
                    (dispatcher.f as c0.e_2<Any?>).c(p1)
                } else if (p1 is a0.A0_2) {
                    if (p1.a !is a0.n_2) {
                        a0.r_2.f(slots, index, p1)
                        dispatcher.d(p1)
                    }
                } else if (p1 is a0.r0_2) {
                    // An a0.r0_2 goes through a0.r_2.f without any check on its contents, and then
                    // d is called on it.
                    a0.r_2.f(slots, index, p1)
                    p1.d()
                }
            }

            12 -> {
                val list = captured1 as List<*>
                val onClick = captured2 as (Any?) -> Unit
                val composer = p0 as Composer
                SettingsComponentsKt.OptionList(
                    list,
                    onClick,
                    composer,
                    a0.x_2.B(1),
                )
            }

            13 -> {
                val modifier = captured1 as Modifier
                val vm = captured2 as BriraLixViewModel
                val composer = p0 as Composer
                BriraLixScreen.Content(
                    modifier,
                    vm,
                    composer,
                    a0.x_2.B(1),
                )
            }

            14 -> {
                val navProps = captured1 as NavigationBarProps
                val navCallback = captured2 as (Any?, Any?) -> Unit
                val composer = p0 as Composer
                val flags = p1 as Int
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    // Here the cache check uses composer.f instead of composer.h; otherwise the
                    // rule matches branch 3, with a fresh ItemListMapper(0, navCallback) built
                    // only when f returns true or composer.N returns a0.l_2.a.
                    val changed = composer.f(navCallback)
                    var cached = composer.N()
                    if (changed || cached == a0.l_2.a) {
                        cached = ItemListMapper(0, navCallback)
                        composer.k0(cached)
                    }
                    val itemClick = cached as (Any?, Any?) -> Unit
                    UiHelpers.NavigationBar(
                        null,
                        navProps,
                        itemClick,
                        composer,
                        0,
                    )
                } else {
                    composer.T()
                }
            }

            15 -> {
                val navProps = captured1 as NavigationBarProps
                val onEnabledChange = captured2 as (Any?) -> Unit
                val composer = p0 as Composer
                val flags = p1 as Int
                if (composer.Q(flags and 1, (flags and 3) != 2)) {
                    // The switch shows navProps.enabled and reports changes only through
                    // onEnabledChange; this branch never writes navProps itself.
                    SwitchToggle.SwitchRow(
                        null,
                        "Enable",
                        navProps.enabled,
                        onEnabledChange,
                        Xd.j.L(),
                        composer,
                        48,
                    )
                } else {
                    composer.T()
                }
            }

            16 -> {
                val stateFlow = (captured1 as BriraLixViewModel).state
                val app = captured2 as App
                // p0 and p1 arrive as a success flag and an error message. On failure only a log
                // line is written, and the state is left as it was.
                val success = p0 as Boolean
                val errorMsg = p1 as String
                if (success) {
                    // The loop exits only when i returns true for the state read in that pass.
                    // currentApps is rebuilt from that state on every pass.
                    while (true) {
                        val oldState = stateFlow.value
                        val apps = (oldState as BriraLixState).apps as Iterable<*>
                        // Drop the stored copy of this app, then append the updated one
                        val filteredList = ArrayList<Any?>()
                        for (item in apps) {
                            if ((item as App).id != app.id) filteredList.add(item)
                        }
                        val currentApps = filteredList.toMutableList()
                        currentApps.add(app)
                        val newState = (oldState as BriraLixState).copy(
                            currentApp = app,
                            apps = currentApps.toList(),
                        )
                        if (stateFlow.i(oldState, newState)) break
                    }
                    Log.d("BriraLixViewModel", "updateAppInDB: app updated")
                } else {
                    Log.d(
                        "BriraLixViewModel",
                        "updateAppInDB: err: $errorMsg",
                    )
                }
            }

            17 -> {
                val modifier = captured1 as Modifier
                val item = captured2 as CardItem
                val composer = p0 as Composer
                // Branches 17 and 18 pass a0.x_2.B(7) and branch 19 passes B(49), where the other
                // composable branches pass B(1).
                ReviewUi.ReviewCard(
                    modifier,
                    item,
                    composer,
                    a0.x_2.B(7),
                )
            }

            18 -> {
                val modifier = captured1 as Modifier
                val cardTitle = captured2 as String
                val composer = p0 as Composer
                ReviewUi.ReviewTitle(
                    modifier,
                    cardTitle,
                    composer,
                    a0.x_2.B(7),
                )
            }

            19 -> {
                val modifier = captured1 as Modifier
                val content = captured2 as ComposableLambda
                val composer = p0 as Composer
                oc.b_2.b(
                    modifier,
                    content,
                    composer,
                    a0.x_2.B(49),
                )
            }

            20 -> {
                val list = captured1 as List<*>
                val collection = captured2 as Collection<*>
                val composer = p0 as Composer
                oc.b_2.c(
                    list,
                    collection,
                    composer,
                    a0.x_2.B(1),
                )
            }

            21 -> {
                val holder = captured1 as j0.b_2
                val content = captured2 as ComposableLambda
                val composer = p0 as Composer
                oc.m_2.b(
                    holder,
                    content,
                    composer,
                    a0.x_2.B(1),
                )
            }

            22 -> {
                val composeP0 = p0 as Composer
                PaywallScreens.FeatureScreen(
                    captured1 as Modifier,
                    captured2 as PaywallFeature,
                    composeP0,
                    a0.x_2.B(1),
                )
            }

            else -> {
                // Reached by every selector not matched above, including negatives and values
                // above 22. With other captures it fails at the Qc.h cast unless captured1 happens
                // to be one.
                val content = captured1 as Qc.h<*>
                val onClose = captured2 as (Any?) -> Unit
                val composeP0 = p0 as Composer
                BrowserUtils.CollectEvents(
                    content,
                    onClose,
                    composeP0,
                    a0.x_2.B(1),
                )
            }
        }
        return Unit
    }
}
