/*
 * Packs four unrelated composable bodies into one two-argument function object. The constructor
 * used sets kind and stores its six arguments in the shared slots first through fifth and state,
 * in an order that differs per constructor. invoke casts its arguments to a Composer and an Int
 * change mask, then branches on kind. Kind 0 lays out a username and password column, 1 draws a
 * scaled dialog surface, and 2 wires open, share and dismiss actions into AppDetailsActions. Any
 * other kind builds the delete-account column with warnings, a password field and a countdown
 * hint.
 */
package app.account

import L.X_2
import L.Y_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.Typography
import W.D5
import W.V2_2
import androidx.compose.material3.SnackbarHostState
import W.e5_2
import W.k
import W.p
import W.w
import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import a0.*
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.CompositionLocalMap
import android.content.Context
import app.animation.GraphicsLayerLambda
import app.cache.viewmodel.BriraLixViewModel
import app.common.StateValueSetter
import app.dialogs.DialogContentLambda
import app.generator.AppActionLambda
import app.input.ErrorTextLambda
import app.settings.DeleteAccountUi
import app.sharing.ShareActionLambda
import app.ui.screens.AppDetailsActions
import androidx.compose.ui.text.input.VisualTransformation
import s8.u0_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.runtime.Composer

class AccountScreenLambda : (Any?, Any?) -> Any {
    /**
     * Only the constructors set this: 0 for the FocusManager one, 1 for the two-State one, 2 for
     * the SnackbarHostState one and 3 for the error-message one. invoke sends any value other than
     * 0, 1 or 2 to its else branch.
     */
    val kind: Int
    /**
     * The slots from here to fifth are untyped, and their meaning depends on kind. Each invoke
     * branch casts them back to the types its constructor stored, so reading a slot under the
     * wrong kind throws ClassCastException.
     */
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any
    val fifth: Any
    /**
     * This is the only typed slot. It holds the username for kind 0, the state handed to
     * DialogContentLambda for kind 1, the state given to the dismiss action for kind 2, and the
     * password-visibility flag for kind 3.
     */
    val state: MutableState<*>

    constructor(sheetState: SnackbarHostState, viewModel: BriraLixViewModel, appName: String, context: Context, appLink: String, state: MutableState<*>) {
        kind = 2
        first = sheetState
        second = viewModel
        third = appName
        fourth = context
        fifth = appLink
        this.state = state
    }

    /**
     * This constructor puts inputState in second and contentState in third, so the slot order does
     * not follow the parameter order.
     */
    constructor(scaleState: State<*>, contentState: State<*>, state: MutableState<*>, onConfirm: Function0<*>, onDismiss: Function0<*>, inputState: MutableState<*>) {
        kind = 1
        first = scaleState
        third = contentState
        this.state = state
        fourth = onConfirm
        fifth = onDismiss
        second = inputState
    }

    constructor(errorMessage: String, password: String, onPasswordChange: Function1<*, *>, passwordVisibleState: MutableState<*>, deleteEnabledState: MutableState<*>, secondsLeft: MutableIntState) {
        kind = 3
        first = errorMessage
        third = password
        fourth = onPasswordChange
        state = passwordVisibleState
        second = deleteEnabledState
        fifth = secondsLeft
    }

    constructor(focusManager: FocusManager, usernameState: MutableState<*>, keyboardController: SoftwareKeyboardController, onSubmit: Function2<*, *, *>, passwordState: MutableState<*>, passwordVisibleState: MutableState<*>) {
        kind = 0
        first = focusManager
        state = usernameState
        fourth = keyboardController
        fifth = onSubmit
        second = passwordState
        third = passwordVisibleState
    }

    /**
     * Always returns Unit. composerObject must be a Composer and changedFlags a boxed Int, or the
     * casts in each branch throw.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any {
        when (kind) {
            0 -> {
                val focusManager = first as FocusManager
                val keyboardController = fourth as SoftwareKeyboardController
                val onSubmit = fifth as Function2<*, *, *>
                val passwordState = second as MutableState<*>
                val passwordVisibleState = third as MutableState<*>
                val composer = composerObject as Composer
                val changed = changedFlags as Int
                // Every branch uses this same guard. The second argument to Q is false only when
                // the low two bits of changed equal 2: changed = 6 (binary 110) gives 6 and 3 = 2
                // and so false, while changed = 1 gives true. When Q returns false, the branch
                // only calls composer.T().
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val modifier = m0.o_2.a
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val spacing = 8f
                    val padded = androidx.compose.foundation.layout.a_2.p(fullWidth, spacing, 0.0f, 2)
                    val measurePolicy = C.y_2.a(C.j.g(spacing), m0.c_2.C, composer, 6)
                    // Long.hashCode folds the 64-bit value to an Int as high half xor low half, so
                    // 0x1_0000_0003 gives 1 xor 3 = 2. The result is written below only when
                    // composer.S is set or the value read back differs from it.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap: CompositionLocalMap = composer.l()
                    val materialized = m0.a_2.c(composer, padded)
                    val nodeFactory = L0.j.b
                    // Column node: created on first composition, reused afterwards
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(L0.j.f, composer, measurePolicy)
                    a0.x_2.y(L0.j.e, composer, localMap)
                    val setKeyHash = L0.j.g
                    if (composer.S || composer.N() != keyHash) {
                        q8.t_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.x_2.y(L0.j.d, composer, materialized)
                    val usernameState = state
                    // The cast throws if the state holds anything but a String. The Boolean casts
                    // of the visibility flags below behave the same way.
                    val username = usernameState.value as String
                    val usernameOptions = Y_2(0, 6, 6, 115)
                    val focusChanged = composer.h(focusManager)
                    var onNext = composer.N()
                    val empty: Any? = a0.l_2.a
                    if (focusChanged || onNext === empty) {
                        // KeyboardActionLambda kind 0 casts focusManager to FocusOwner and calls
                        // g(6), so running this action throws unless the FocusManager given to
                        // this object is a FocusOwner.
                        onNext = KeyboardActionLambda(focusManager, 0)
                        composer.k0(onNext)
                    }
                    val usernameActions = X_2(null, null, onNext as Function1<*, *>, 59)
                    val usernameModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val usernameChanged = composer.f(usernameState)
                    var onUsernameChange = composer.N()
                    if (usernameChanged || onUsernameChange === empty) {
                        onUsernameChange = StateValueSetter(usernameState, 2)
                        composer.k0(onUsernameChange)
                    }
                    // The username field uses onNext as its keyboard action, so finishing this
                    // field runs KeyboardActionLambda rather than the login submit.
                    V2_2.a(username, onUsernameChange as Function1<*, *>, usernameModifier, false, false, null, AccountScreenSingletons.usernameLabel, null, null, null, null, null, false,
                            null, usernameOptions, usernameActions, true, 0, 0, null, null, composer, 1573248, 12779520, 8159160)
                    val password = passwordState.value as String
                    // A true flag selects c1.F_2.a. A false flag builds a new
                    // PasswordVisualTransformation on every pass through this branch.
                    val transformation: VisualTransformation = if (passwordVisibleState.value as Boolean) c1.F_2.a else PasswordVisualTransformation()
                    val passwordOptions = Y_2(0, 7, 7, 115)
                    // The checks are joined with or rather than ||, so all four run every time,
                    // even after one is true. LoginSubmitLambda is handed both state objects along
                    // with the keyboard controller and onSubmit.
                    val submitChanged = composer.f(keyboardController) or composer.f(onSubmit) or composer.f(usernameState) or composer.f(passwordState)
                    var onDone = composer.N()
                    if (submitChanged || onDone === empty) {
                        onDone = LoginSubmitLambda(keyboardController, onSubmit, usernameState, passwordState, 1)
                        composer.k0(onDone)
                    }
                    // onDone fills the first position of X_2, whereas the username field put
                    // onNext in the third.
                    val passwordActions = X_2(onDone as Function1<*, *>, null, null, 62)
                    val passwordModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val passwordChanged = composer.f(passwordState)
                    var onPasswordChange = composer.N()
                    if (passwordChanged || onPasswordChange === empty) {
                        onPasswordChange = StateValueSetter(passwordState, 3)
                        composer.k0(onPasswordChange)
                    }
                    // The trailing VisibilityToggleLambda is bound to passwordVisibleState, the
                    // same flag that chose the transformation above.
                    V2_2.a(password, onPasswordChange as Function1<*, *>, passwordModifier, false, false, null, AccountScreenSingletons.passwordLabel, null, null,
                            i0.e_2.d(-1315962710, VisibilityToggleLambda(passwordVisibleState, 0), composer), null, null, false, transformation, passwordOptions, passwordActions, true, 0, 0,
                            null, null, composer, 806879616, 12779520, 8142264)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            1 -> {
                val scaleState = first as State<*>
                val contentState = third as State<*>
                val onConfirm = fourth as Function0<*>
                val onDismiss = fifth as Function0<*>
                val inputState = second as MutableState<*>
                val composer = composerObject as Composer
                val changed = changedFlags as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // GraphicsLayerLambda receives the scaleState object itself and is rebuilt
                    // only when the check on scaleState is true.
                    val modifier = androidx.compose.foundation.layout.c_2.e(m0.o_2.a, 0.9f)
                    val scaleChanged = composer.f(scaleState)
                    var layerBlock = composer.N()
                    if (scaleChanged || layerBlock === a0.l_2.a) {
                        layerBlock = GraphicsLayerLambda(scaleState, 10)
                        composer.k0(layerBlock)
                    }
                    // The surface colour is field p of the ColorScheme cast from
                    // composer.j(r0_2.a). All dialog content, including the confirm and dismiss
                    // callbacks, the state slot and inputState, goes to DialogContentLambda.
                    W.x_2.d(androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<*, *>), K.h.a(28),
                            W.x_2.B((composer.j(r0_2.a) as ColorScheme).p, 0L, composer, 14), W.x_2.C(6, 0.0f, 0.0f, 62), null,
                            i0.e_2.d(2086683361, DialogContentLambda(contentState, state, onConfirm, onDismiss, inputState), composer), composer, 196608, 16)
                } else {
                    composer.T()
                }
            }
            2 -> {
                val sheetState = first as SnackbarHostState
                val viewModel = second as BriraLixViewModel
                val appName = third as String
                val context = fourth as Context
                val appLink = fifth as String
                val composer = composerObject as Composer
                val changed = changedFlags as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // onOpen needs viewModel, appName and context, so it is rebuilt when any of
                    // their checks is true. h is used for the two objects and f for the string,
                    // and or keeps every check running.
                    val openChanged = composer.h(viewModel) or composer.f(appName) or composer.h(context)
                    var onOpen = composer.N()
                    val empty: Any? = a0.l_2.a
                    if (openChanged || onOpen === empty) {
                        onOpen = AppActionLambda(viewModel, appName, context, 10)
                        composer.k0(onOpen)
                    }
                    // onShare depends only on appLink and context, so a new viewModel or appName
                    // does not rebuild it.
                    val shareChanged = composer.f(appLink) or composer.h(context)
                    var onShare = composer.N()
                    if (shareChanged || onShare === empty) {
                        onShare = ShareActionLambda(appLink, context, 21)
                        composer.k0(onShare)
                    }
                    // onDismiss has no input check: once built around state, it is rebuilt only
                    // when the read-back value is the sentinel. A different state object passed
                    // later therefore does not by itself cause a rebuild.
                    var onDismiss = composer.N()
                    if (onDismiss === empty) {
                        onDismiss = StateActionLambda(state, 20)
                        composer.k0(onDismiss)
                    }
                    AppDetailsActions(sheetState, onOpen as Function0<*>, onShare as Function0<*>, onDismiss as Function0<*>, composer, 3072)
                } else {
                    composer.T()
                }
            }
            else -> {
                val errorMessage = first as String
                val password = third as String
                val onPasswordChange = fourth as Function1<*, *>
                // For this kind the visibility flag sits in state, while second holds the flag
                // that gates the countdown hint. This branch only reads that flag and never writes
                // it.
                val deleteEnabledState: State<*> = second as MutableState<*>
                val secondsLeft = fifth as MutableIntState
                val composer = composerObject as Composer
                val changed = changedFlags as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = C.y_2.a(C.j.g(16f), m0.c_2.C, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap: CompositionLocalMap = composer.l()
                    val modifier = m0.o_2.a
                    val materialized = m0.a_2.c(composer, modifier)
                    val nodeFactory = L0.j.b
                    // Column node: created on first composition, reused afterwards
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(L0.j.f, composer, measurePolicy)
                    a0.x_2.y(L0.j.e, composer, localMap)
                    val setKeyHash = L0.j.g
                    if (composer.S || composer.N() != keyHash) {
                        q8.t_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0.x_2.y(L0.j.d, composer, materialized)
                    // Four warning rows are drawn in fixed order. Each passes
                    // DeleteAccountUi.warningItem the result of a getter call and a fixed
                    // sentence.
                    DeleteAccountUi.warningItem(u0_2.s(), "Your account will be permanently deleted", composer, 48)
                    DeleteAccountUi.warningItem(a.a_2.p(), "All your created apps will be removed", composer, 48)
                    DeleteAccountUi.warningItem(zd.b_2.u(),
                            "Previously generated apps will only work if you've downloaded the ZIP file", composer, 48)
                    DeleteAccountUi.warningItem(U6.a_2.m(), "You won't be able to download your apps again", composer, 48)
                    // Any non-empty message marks the field as an error: "" gives false and "Wrong
                    // password" gives true. The same message feeds ErrorTextLambda below.
                    val isError = errorMessage.length > 0
                    val passwordVisibleState = state
                    val transformation: VisualTransformation = if (passwordVisibleState.value as Boolean) c1.F_2.a else PasswordVisualTransformation()
                    // Unlike kind 0, the text and its change callback come from the caller rather
                    // than from a state held in this object.
                    V2_2.a(password, onPasswordChange, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, false, null, DeleteAccountUi.passwordFieldLabel,
                            null, null, i0.e_2.d(1876004122, VisibilityToggleLambda(passwordVisibleState, 16), composer), null,
                            i0.e_2.d(-199239990, ErrorTextLambda(errorMessage, 11), composer), isError, transformation, null, null, false, 0, 0, null,
                            null, composer, 806879616, 384, 8359352)
                    // Countdown hint until the delete button unlocks
                    if (!(deleteEnabledState.value as Boolean)) {
                        composer.Z(489603625)
                        // The number is read from secondsLeft.g() each time this arm runs. A value
                        // of 5 gives "Delete button will be enabled in 5 seconds".
                        val hint = "Delete button will be enabled in ${secondsLeft.g()} seconds"
                        val textStyle: TextStyle = (composer.j(D5.a) as Typography).k
                        e5_2.b(hint, null, t0.q_2.b((composer.j(r0_2.a) as ColorScheme).w, 0.7f), 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, textStyle, composer, 0, 0, 131066)
                    } else {
                        // Each arm calls Z with its own constant, and both reach the p(false) call
                        // below.
                        composer.Z(467361311)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
        }
        return Unit
    }
}
