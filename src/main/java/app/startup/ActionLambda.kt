/*
 * Packs twenty-one two-argument callbacks into one class: kind picks the branch of invoke, and
 * three untyped fields hold what that branch captured, cast back to the expected types when invoke
 * runs. Most branches are composable bodies that take a Composer as p1 and emit a scaffold,
 * navigation host, icon, text field or another screen. Some of them first test the changed bits
 * and skip the group instead. The rest route a save result, forward a pointer drag or launch a
 * seek coroutine. The constructor used must put each value in the slot its kind reads, or the
 * casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.startup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import a0.Q
import a0.f
import a0.h
import androidx.lifecycle.t_2
import app.briralix.BriraLixRepositoryImpl
import app.briralix.BooleanCallbackLambda
import app.briralix.ResultFailureListener as CallbackFailureListener
import app.cards.CardScreens
import app.composable.ComposableLambdas
import app.composable.ContentLambda
import app.content.TitledContent
import app.detail.DetailScreens
import app.dialogs.DialogItem
import app.dialogs.DialogScreens
import app.editor.EditorViewModel
import app.forms.FormScreens
import app.format.ImageType
import app.geometry.Offsets
import app.gestures.DragTarget
import app.graphics.TintFilter
import app.images.CoilImageView
import app.labels.ErrorTextLambda
import app.layout.ContentPadding
import app.listeners.SuccessListenerAdapter
import app.material.IndicatorSpec
import app.material.Indicators
import app.material.ItemColors
import app.material.PanelState
import app.material.TextFieldLayout
import app.models.ScreenModel
import app.modifiers.ModifierUtils
import app.motion.TransitionProgress
import app.navbar.NavBarScreens
import app.navhost.NavHostView
import app.navigation.RouteController
import app.navigation.RouteEntry
import app.owners.OwnerProviders
import app.pointer.PointerChange
import app.preview.PreviewState
import app.repository.AppRepository
import app.routes.StartRoute
import app.runtime.StateHolder
import app.saveable.SaveableHolder
import app.scaffold.ScreenScaffold
import app.screens.LifecycleScreen
import app.sizing.IconSizeLambda
import app.transition.SeekBlock
import app.ui.paywall.PaywallScreens
import app.util.Extensions
import app.vector.IconVector
import com.obvabex.briralix.MainActivity
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlin.jvm.internal.Ref.FloatRef as z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke; 0 through 19 have their own branch.
     */
    val kind: Int
    /**
     * The three slots have no fixed meaning: for kind 3 they hold the success callback, the App
     * and the failure callback, while for kind 1 they hold the activity, nav controller and
     * padding.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(@Suppress("UNUSED_PARAMETER") unused: Int, kind: Int, first: Any?, second: Any?, third: Any?) {
        // The leading Int parameter is ignored; it only gives this overload a different shape from
        // the four-argument one below.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Same assignment as above with kind last; nothing checks that the three values match what the
     * chosen branch will cast them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind 5 for drag forwarding. The handler is cast to FunctionReference, so passing an
     * ordinary lambda instead of a function reference fails here with ClassCastException, before
     * any drag arrives.
     */
    constructor(ref: z_2, handler: (Any?, Any?, Any?) -> Any?, target: DragTarget) {
        this.kind = 5
        this.first = ref
        this.second = handler as kotlin.jvm.internal.FunctionReference
        this.third = target
    }

    /**
     * Fixes kind 1. The activity goes to first although it is the last parameter, because branch 1
     * reads the nav controller from second, the padding from third and the activity from first.
     */
    constructor(navController: RouteController, padding: ContentPadding, activity: MainActivity) {
        this.kind = 1
        this.second = navController
        this.third = padding
        this.first = activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Used by kinds 3 and 4 when a failure arrives with a null message, so the failure side
        // always receives a non-null String.
        val fallbackError = "Something Went Wrong"
        return when (kind) {
            0 -> {
                // Kind 0: the outer screen, a scaffold filling the whole size whose content is a
                // ScaffoldContentLambda built from the same three captured values, passed through
                // ComposableLambdas.remember with the fixed key 1190133206 and this composer.
                val activity = first as MainActivity
                val navController = second as RouteController
                val state = third as StateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                // The changed flags go to Q as bit 0 and as whether the low two bits differ from
                // 2; when it returns false the branch calls skipToGroupEnd, which keeps what the
                // previous composition emitted for this group instead of emitting it again. Kinds
                // 1, 2 and 15 use the same test.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    ScreenScaffold.scaffold(
                        Modifier.fillMaxSize(1.0f), null, null, null, 0, 0L, 0L, null,
                        ComposableLambdas.remember(
                            1190133206,
                            ScaffoldContentLambda(activity, navController, state, 0),
                            composer
                        ),
                        composer, 100663302
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Kind 1: hosts navigation with StartRoute as the start destination and a
                // NavGraphLambda built from padding and activity as the graph builder.
                val navController = second as RouteController
                val padding = third as ContentPadding
                val activity = first as MainActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val startRoute = StartRoute
                    val invalid = composer.f(padding) or composer.h(activity)
                    // Reuse the remembered graph builder unless its inputs changed
                    var builder = composer.rememberedValue()
                    // On the first composition rememberedValue is Composer.Empty, so a builder is
                    // always created then; after that a new one replaces the stored one only when
                    // invalid is true, otherwise NavHostView keeps getting the same lambda
                    // instance.
                    if (invalid || builder === Composer.Empty) {
                        builder = NavGraphLambda(0, padding, activity)
                        composer.updateRememberedValue(builder)
                    }
                    NavHostView.host(
                        navController, startRoute, null, null, null, null, null, null, null,
                        builder as (Any?) -> Any?, composer, StartRoute.stable shl 3
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Kind 2: draws one navigation bar icon. The flag handed to applyIf is whether the
                // bar sets defaultIconSize, together with an IconSizeLambda built from the bar.
                val bar = first as NavigationBarProps
                val item = second as NavigationBarItemProps
                val colors = third as ItemColors
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val modifier = ModifierUtils.applyIf(
                        Modifier, bar.defaultIconSize != null, IconSizeLambda(bar, 0), composer, 6
                    )
                    // The tint follows item.selected: a selected item gets selectedColor, any
                    // other item gets unselectedColor.
                    val color = if (item.selected) colors.selectedColor else colors.unselectedColor
                    val filter = TintFilter(color, 5)
                    // A null icon is passed on as null; otherwise a copy with imageType set to SVG
                    // goes to the image view.
                    val icon = item.icon
                    CoilImageView.image(
                        modifier,
                        icon?.copy(imageType = ImageType.SVG),
                        filter, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Kind 3: routes a save result. True hands the captured App to onSuccess and
                // ignores p2; false sends p2 to onFailure. For example (false, null) calls
                // onFailure with the fallback string.
                val onSuccess = first as (Any?) -> Any?
                val app = second as App
                val onFailure = third as (Any?) -> Any?
                val success = p1 as Boolean
                val error = p2 as String?
                if (success) {
                    onSuccess.invoke(app)
                } else {
                    onFailure.invoke(error ?: fallbackError)
                }
                Unit
            }
            4 -> {
                // Kind 4: only on true is the App written with set to the Firestore collection
                // apps under document id app.taskId, replacing that document's fields, and the
                // write's outcome then reaches callback through the two listener adapters. On
                // false nothing is written and callback gets false and the message at once.
                val repository = first as BriraLixRepositoryImpl
                val app = second as App
                val callback = third as (Any?, Any?) -> Any?
                val success = p1 as Boolean
                val error = p2 as String?
                if (success) {
                    val task = repository.firestore.collection("apps").document(app.taskId).set(app)
                    val onResult = BooleanCallbackLambda(0, callback)
                    task.addOnSuccessListener(SuccessListenerAdapter(onResult, 9))
                        .addOnFailureListener(CallbackFailureListener(0, callback))
                } else {
                    callback.invoke(false, error ?: fallbackError)
                }
                Unit
            }
            5 -> {
                // Kind 5: forwards a pointer change as a drag, passing only the x coordinate of
                // its position with the FloatRef, handler and target; p2 is ignored.
                val ref = first as z_2
                val handler = second as kotlin.jvm.internal.FunctionReference
                val target = third as DragTarget
                val change = p1 as PointerChange
                Extensions.dispatchDrag(
                    ref, handler as (Any?, Any?, Any?) -> Any?, target, Offsets.x(change.position)
                )
                Unit
            }
            6 -> {
                // Kinds 6 to 14, 16, 17, 19 and the else branch call one composable again with the
                // three captured values; p2 is ignored, so each passes its own fixed mask through
                // updateChangedFlags instead of flags from the caller.
                val state = first as PanelState
                val onChange = second as (Any?) -> Any?
                val onDismiss = third as () -> Any?
                val composer = p1 as Composer
                DialogScreens.panel(state, onChange, onDismiss, composer, updateChangedFlags(1))
                Unit
            }
            7 -> {
                val modifier = first as Modifier
                val item = second as DialogItem
                val onDismiss = third as () -> Any?
                val composer = p1 as Composer
                DialogScreens.statusRow(modifier, item, onDismiss, composer, updateChangedFlags(1))
                Unit
            }
            8 -> {
                val spec = first as IndicatorSpec
                val modifier = second as Modifier
                val content = third as (Any?, Any?, Any?) -> Any?
                val composer = p1 as Composer
                Indicators.indicator(spec, modifier, content, composer, updateChangedFlags(1))
                Unit
            }
            9 -> {
                val owner = first as t_2
                val onEvent = second as (Any?) -> Any?
                val onDispose = third as () -> Any?
                val composer = p1 as Composer
                LifecycleScreen.content(owner, onEvent, onDispose, composer, updateChangedFlags(1))
                Unit
            }
            10 -> {
                val modifier = first as Modifier
                val text = second as String
                val onClick = third as () -> Any?
                val composer = p1 as Composer
                DetailScreens.detailRow(modifier, text, onClick, composer, updateChangedFlags(1))
                Unit
            }
            11 -> {
                val modifier = first as Modifier
                val model = second as ScreenModel
                val onClick = third as () -> Any?
                val composer = p1 as Composer
                CardScreens.card(modifier, model, onClick, composer, updateChangedFlags(7))
                Unit
            }
            12 -> {
                val modifier = first as Modifier
                val onChange = second as (Any?) -> Any?
                val onClose = third as () -> Any?
                val composer = p1 as Composer
                NavBarScreens.editor(modifier, onChange, onClose, composer, updateChangedFlags(7))
                Unit
            }
            13 -> {
                val modifier = first as Modifier
                val bar = second as NavigationBarProps
                val onClick = third as () -> Any?
                val composer = p1 as Composer
                NavBarScreens.navigationBar(modifier, bar, onClick, composer, updateChangedFlags(1))
                Unit
            }
            14 -> {
                val viewModel = first as EditorViewModel
                val state = second as PreviewState
                val repository = third as AppRepository
                val composer = p1 as Composer
                FormScreens.formScreen(viewModel, state, repository, composer, updateChangedFlags(1))
                Unit
            }
            15 -> {
                // Kind 15: a full-width text field whose error state is on exactly when
                // errorMessage is non-empty; with an empty message hasError is false, yet the
                // ErrorTextLambda is still built and passed.
                val errorMessage = first as String
                val value = second as String
                val onValueChange = third as (Any?) -> Any?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val hasError = errorMessage.length > 0
                    TextFieldLayout.textField(
                        value, onValueChange, Modifier.fillMaxWidth(1.0f), false, false, null,
                        FormScreens.fieldLabel, null, null, null, null,
                        ComposableLambdas.remember(-1071375305, ErrorTextLambda(errorMessage, 4), composer),
                        hasError, null, null, null, false, 5, 3, null, null,
                        composer, 1573248, 905970048, 7589816
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val title = first as String
                val icon = second as IconVector
                // The cast checks only that third is a List; the element type is not checked here.
                val items = third as List<*>
                val composer = p1 as Composer
                FormScreens.iconSection(title, icon, items, composer, updateChangedFlags(391))
                Unit
            }
            17 -> {
                val entry = first as RouteEntry
                val holder = second as SaveableHolder
                val content = third as ContentLambda
                val composer = p1 as Composer
                OwnerProviders.provide(entry, holder, content, composer, updateChangedFlags(385))
                Unit
            }
            18 -> {
                val scope = first as CoroutineScope
                val progress = second as TransitionProgress
                val entry = third as RouteEntry
                // Kind 18: p1 is the seek fraction. Each call launches a new coroutine in scope
                // and returns Unit without waiting; nothing here cancels a seek launched earlier.
                val fraction = p1 as Float
                scope.launch(block = SeekBlock(fraction, progress, entry, null))
                Unit
            }
            19 -> {
                val modifier = first as Modifier
                val title = second as String
                val content = third as ContentLambda
                val composer = p1 as Composer
                TitledContent.section(modifier, title, content, composer, updateChangedFlags(3121))
                Unit
            }
            else -> {
                // Any kind not matched above, 20 and negative values included, shows the paywall
                // title row with the two captured strings.
                val modifier = first as Modifier
                val title = second as String
                val subtitle = third as String
                val composer = p1 as Composer
                PaywallScreens.showTitleRow(modifier, title, subtitle, composer, updateChangedFlags(385))
                Unit
            }
        }
    }
}
