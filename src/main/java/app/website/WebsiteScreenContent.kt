/*
 * Builds the composable bodies of the website step, one per variant, from seven generic fields
 * that each constructor fills with differently typed values. Variant 0 shows either a message with
 * an icon or a ColoredContainer around content. Variant 1 forwards button parameters to W.x_2.g.
 * Variant 2 lays out a step header, an input field with keyboard and change handlers, and content
 * that depends on whether the input is empty. Variant 3 lays out a title, a focusable URL field,
 * an action row and a continue button. Handler objects are rebuilt only when the composer reports
 * a change in their inputs or returns the a0.l_2.a marker.
 */
package app.website

import a1.x
import app.auth2.UrlKeyboardAction as KeyboardActionHandler
import app.common.MutableStateSetter
import app.common.TextChangeHandler
import app.common.VisibilityContent
import app.compose.ComposeHelpers
import app.effects.ColoredContainers
import app.focus.FocusChangeHandler
import app.header.StepHeaders
import app.message.MessageViews
import app.theme.Dimens
import app.ui.common.UiHelpers
import app.wizard.TextSlotContent
import app.wizard.WizardLambdas
import app.auth2.KeyboardGoHandler
import app.auth2.UrlInputParts
import a0.*
import W.f
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.State
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Composable bodies of the website step; `variant` selects which one this instance renders.
class WebsiteScreenContent : Function2<Any?, Any?, Any?> {
    /**
     * Set by the constructor that was used, from 0 to 3, and never changed. invoke casts the other
     * fields according to it, so a field holding the wrong type for its variant throws
     * ClassCastException.
     */
    @JvmField
    val variant: Int

    /**
     * text, target, holder, handler, extra and callback are shared slots whose meaning depends on
     * variant. For example, text is a message in variants 0 and 2, the onClick in variant 1, and
     * the URL in variant 3.
     */
    @JvmField
    val text: Any?

    @JvmField
    val target: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val holder: Any?

    @JvmField
    val handler: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val callback: Function<*>?

    constructor(
        text: Function0<*>?,
        target: Modifier?,
        flag: Boolean,
        holder: Shape?,
        handler: ButtonColors?,
        extra: ButtonElevation?,
        callback: ComposableLambda?,
        unused: Int
    ) {
        // Variant 1: text holds the onClick, target the Modifier, holder the Shape, handler the
        // ButtonColors, extra the ButtonElevation and callback the content.
        variant = 1
        this.text = text
        this.target = target
        this.flag = flag
        this.holder = holder
        this.handler = handler
        this.extra = extra
        this.callback = callback
    }

    constructor(
        target: Function0<*>?,
        flag: Boolean,
        text: String?,
        handler: FocusManager?,
        extra: String?,
        callback: Function2<*, *, *>?,
        holder: MutableState<*>?
    ) {
        // Variant 2: target is the submit callback, text the message given to the field's slot
        // content, extra the current input, callback the change listener, and holder the field
        // state handed to TextChangeHandler and VisibilityContent.
        variant = 2
        this.target = target
        this.flag = flag
        this.text = text
        this.handler = handler
        this.extra = extra
        this.callback = callback
        this.holder = holder
    }

    constructor(
        target: androidx.compose.ui.focus.FocusRequester?,
        flag: Boolean,
        holder: FocusManager?,
        handler: Function0<*>?,
        text: String?,
        extra: Function1<*, *>?,
        callback: Function0<*>?
    ) {
        // Variant 3: target is the FocusRequester, holder the FocusManager, handler the submit
        // callback, text the URL, extra the URL change listener and callback the continue action.
        variant = 3
        this.target = target
        this.flag = flag
        this.holder = holder
        this.handler = handler
        this.text = text
        this.extra = extra
        this.callback = callback
    }

    constructor(
        flag: Boolean,
        text: String?,
        target: ImageVector?,
        holder: MutableState<*>?,
        handler: MutableState<*>?,
        extra: MutableState<*>?,
        callback: ComposableLambda?
    ) {
        // Variant 0: holder, handler and extra are the animating, visibility and color states, in
        // the order AnimatedWebsiteContent passes them.
        variant = 0
        this.flag = flag
        this.text = text
        this.target = target
        this.holder = holder
        this.handler = handler
        this.extra = extra
        this.callback = callback
    }

    /**
     * All fields are copied into locals first and then cast per variant. p2 is the changed bitmask
     * for variants 0, 2 and 3, and variant 1 does not read it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val empty = a0.l_2.a
        // flag plays a different role per variant. In 0 it selects MessageView over
        // ColoredContainer, in 1 it is passed to W.x_2.g, and in 2 and 3 its negation enables the
        // text field (and, in 3, the continue button).
        val flag = this.flag
        val unit = Unit
        val callback = this.callback
        val extra = this.extra
        val text = this.text
        val handler = this.handler
        val holder = this.holder
        val target = this.target
        when (variant) {
            0 -> {
                val message = text as String
                val icon = target as ImageVector
                val activeState: State<*> = holder as MutableState<*>
                val visibleState: State<*> = handler as MutableState<*>
                val colorState: State<*> = extra as MutableState<*>
                val content = callback as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                // For changed = 3, Q receives 1 and true; for changed = 2, it receives 0 and
                // false. A false result runs composer.T only.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    if (flag) {
                        composer.Z(-508940972)
                        MessageViews.MessageView(0, composer, message, null, icon)
                        composer.p(false)
                    } else {
                        // Here composer.p(false) follows Z immediately, so ColoredContainer is
                        // called after the pair. In the flag branch, MessageView sits between Z
                        // and p(false).
                        composer.Z(-513473327)
                        composer.p(false)
                        // The three states are read here and passed on as plain values. The
                        // content is wrapped in WebsiteStepContent variant 0, which invokes it
                        // directly.
                        val active = activeState.value as Boolean
                        val visible = visibleState.value as Boolean
                        val color = t0.q_2.a(colorState.value)
                        ColoredContainers.ColoredContainer(
                            active, t0.q_2(color), visible,
                            i0.e_2.d(-706280454, WebsiteStepContent(content, 0, 0.toByte()), composer),
                            composer, 3072, 0
                        )
                    }
                } else {
                    composer.T()
                }
                return unit
            }

            1 -> {
                val onClick = text as Function0<*>
                val modifier = target as Modifier
                val shape = holder as Shape
                val colors = handler as ButtonColors
                val elevation = extra as ButtonElevation
                val content = callback as ComposableLambda
                val composer = p1 as Composer
                // This variant has no composer.Q check. W.x_2.g is always called, with flags from
                // a0.x_2.B(12582961).
                val flags = a0.x_2.B(12582961)
                W.x_2.g(onClick, modifier, this.flag, shape, colors, elevation, content, composer, flags)
                return unit
            }

            2 -> {
                val onSubmit = target as Function0<*>
                val message = text as String
                val focusManager = handler as FocusManager
                val input = extra as String
                val onChange = callback as Function2<Any?, Any?, Any?>
                val fieldState = holder as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    composer.Z(-743742015)
                    composer.p(false)
                    val modifier = m0.o_2.a
                    StepHeaders.StepHeader(
                        modifier, "What's Your Website?", "Enter your website URL to get started",
                        "This will be the foundation of your app", composer, 3504, 240
                    )
                    val columnModifier = androidx.compose.animation.c_2.a(
                        com.google.android.gms.internal.ads.a_2.q(modifier, Dimens.sectionSpacing, composer, modifier, 1.0f),
                        null, 3
                    )
                    val topArrangement = C.j.a
                    val measurePolicy = C.y_2.a(C.j.g(Dimens.itemSpacing), m0.c_2.C, composer, 0)
                    // The key hash from composer.T, the locals from composer.l and the
                    // materialized modifier are computed before d0 and applied after it.
                    // composer.S selects between k(nodeFactory) and n0.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = m0.a_2.c(composer, columnModifier)
                    val nodeFactory = L0.j.b
                    // emit the column node, then apply its policy, locals and modifier
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(L0.j.f, composer, measurePolicy)
                    a0.x_2.y(L0.j.e, composer, localMap)
                    val setHash = L0.j.g
                    // The hash setter runs only when composer.S is set or composer.N differs from
                    // keyHash.
                    if (composer.S || composer.N() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setHash)
                    }
                    a0.x_2.y(L0.j.d, composer, materialized)
                    // The field is enabled only while flag is false. hasMessage is true only for a
                    // non-empty message; for example, message = "" gives false.
                    val enabled = !flag
                    val hasMessage = message.length > 0
                    val keyboardOptions = L.Y_2(0, 5, 7, 115)
                    // The infix or does not short-circuit, so composer.h and both composer.f calls
                    // run on every pass, in the same order. The handler is rebuilt if any of them
                    // reports a change or composer.N returns the empty marker.
                    val actionKeysChanged = composer.h(focusManager) or composer.f(message) or composer.f(onSubmit)
                    var actionHandler = composer.N()
                    if (actionKeysChanged || actionHandler == empty) {
                        actionHandler = KeyboardActionHandler(focusManager, message, onSubmit, 10)
                        composer.k0(actionHandler)
                    }
                    val onAction = actionHandler as Function1<Any?, Any?>
                    val keyboardActions = L.X_2(onAction, null, null, 62)
                    val fieldModifier = androidx.compose.animation.c_2.a(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        null, 3
                    )
                    // Both onChange and fieldState are checked, so a new TextChangeHandler is made
                    // when either object changes.
                    val changeKeysChanged = composer.f(onChange) or composer.f(fieldState)
                    var changeHandler = composer.N()
                    if (changeKeysChanged || changeHandler == empty) {
                        changeHandler = TextChangeHandler(15, onChange, fieldState)
                        composer.k0(changeHandler)
                    }
                    W.V2_2.a(
                        input, changeHandler as Function1<Any?, Any?>, fieldModifier, enabled, false, null,
                        WizardLambdas.inputLabel, null, null, null, null,
                        i0.e_2.d(-2020845188, TextSlotContent(message, 3), composer), hasMessage, null,
                        keyboardOptions, keyboardActions, false, 2, 0, null, null,
                        composer, 1572864, 113246592, 7884720
                    )
                    // hasInput is false for "" and true for "a". It goes with revealContent, a
                    // VisibilityContent over fieldState, onChange and input, to
                    // androidx.compose.animation.b_2.b.
                    val hasInput = input.length > 0
                    val revealContent = i0.e_2.d(243817003, VisibilityContent(fieldState, onChange, input, 6), composer)
                    androidx.compose.animation.b_2.b(C.ColumnScopes.a, hasInput, null, null, null, null, revealContent, composer, 1572870, 30)
                    composer.p(true)
                    D0.c_2.d(null, composer, 0)
                } else {
                    composer.T()
                }
                return unit
            }

            else -> {
                val focusRequester = target as androidx.compose.ui.focus.FocusRequester
                val focusManager = holder as FocusManager
                val onSubmit = handler as Function0<*>
                val url = text as String
                val onUrlChange = extra as Function1<Any?, Any?>
                val onContinue = callback as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Three blocks are opened with composer.d0. The outer one uses 24f padding, an
                    // inner one uses 16f spacing for the title and URL field, and a third uses 8f
                    // spacing for the actions. The inner block's p(true) comes before the actions
                    // block's d0, so those two are siblings within the outer block.
                    val padding = 24f
                    val modifier = m0.o_2.a
                    val outerModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(modifier, padding),
                        1.0f
                    )
                    val center = m0.c_2.D
                    val outerPolicy = C.y_2.a(C.j.g(padding), center, composer, 54)
                    val outerHash = java.lang.Long.hashCode(composer.T)
                    val outerLocals = composer.l()
                    val outerMaterialized = m0.a_2.c(composer, outerModifier)
                    // nodeFactory and the setPolicy, setLocals, setHash and setModifier values
                    // read below are reused for all three blocks.
                    val nodeFactory = L0.j.b
                    // outer column
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setPolicy = L0.j.f
                    a0.x_2.y(setPolicy, composer, outerPolicy)
                    val setLocals = L0.j.e
                    a0.x_2.y(setLocals, composer, outerLocals)
                    val setHash = L0.j.g
                    if (composer.S || composer.N() != outerHash) {
                        ComposeHelpers.updateCompositeKeyHash(outerHash, composer, outerHash, setHash)
                    }
                    val setModifier = L0.j.d
                    a0.x_2.y(setModifier, composer, outerMaterialized)
                    val spacing = 16f
                    val innerPolicy = C.y_2.a(C.j.g(spacing), center, composer, 54)
                    val innerHash = java.lang.Long.hashCode(composer.T)
                    val innerLocals = composer.l()
                    val innerMaterialized = m0.a_2.c(composer, modifier)
                    // column holding the title and the URL field
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(setPolicy, composer, innerPolicy)
                    a0.x_2.y(setLocals, composer, innerLocals)
                    if (composer.S || composer.N() != innerHash) {
                        ComposeHelpers.updateCompositeKeyHash(innerHash, composer, innerHash, setHash)
                    }
                    a0.x_2.y(setModifier, composer, innerMaterialized)
                    // The title style is field f of the value read through composer.j(W.D5.a); the
                    // cast fails if that value is not a Typography.
                    val titleStyle = (composer.j(W.D5.a) as Typography).f
                    W.e5_2.b(
                        "Enter Your Website URL", null, 0L, 0L, null, FontWeight.x, 0L, null, i1.k_2(3), 0L, 0,
                        false, 0, 0, titleStyle, composer, 1572870, 0, 129982
                    )
                    val focusModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        focusRequester
                    )
                    // Unlike the other handlers, FocusChangeHandler(12) has no change keys. It is
                    // made only when composer.N returns the empty marker, and is reused after
                    // that.
                    var focusListener = composer.N()
                    if (focusListener == empty) {
                        focusListener = FocusChangeHandler(12)
                        composer.k0(focusListener)
                    }
                    val fieldModifier = androidx.compose.ui.focus.a_2.b(focusModifier, focusListener as Function1<Any?, Any?>)
                    val shape = K.h.a(spacing)
                    val enabled = !flag
                    val keyboardOptions = L.Y_2(0, 0, 2, 119)
                    // The non-short-circuit or runs composer.g, composer.h and composer.f on every
                    // pass. KeyboardGoHandler captures flag, focusManager and onSubmit, so a
                    // change to any of them yields a new handler.
                    val goKeysChanged = composer.g(flag) or composer.h(focusManager) or composer.f(onSubmit)
                    var goHandler = composer.N()
                    if (goKeysChanged || goHandler == empty) {
                        goHandler = KeyboardGoHandler(flag, focusManager, onSubmit, 0)
                        composer.k0(goHandler)
                    }
                    val onGo = goHandler as Function1<Any?, Any?>
                    // onGo fills the second slot of L.X_2, whereas variant 2 puts its handler in
                    // the first slot.
                    val keyboardActions = L.X_2(null, onGo, null, 61)
                    // The URL field gets url and onUrlChange directly, with no wrapping handler as
                    // in variant 2. It is enabled only while flag is false.
                    W.V2_2.a(
                        url, onUrlChange, fieldModifier, enabled, false, null, null, UrlInputParts.placeholderContent,
                        null, null, null, null, false, null, keyboardOptions, keyboardActions,
                        true, 0, 0, shape, null, composer, 12582912, 12779520, 6061936
                    )
                    composer.p(true)
                    val actionsPolicy = C.y_2.a(C.j.g(8f), center, composer, 54)
                    val actionsHash = java.lang.Long.hashCode(composer.T)
                    val actionsLocals = composer.l()
                    val actionsMaterialized = m0.a_2.c(composer, modifier)
                    // column holding the actions
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(setPolicy, composer, actionsPolicy)
                    a0.x_2.y(setLocals, composer, actionsLocals)
                    if (composer.S || composer.N() != actionsHash) {
                        ComposeHelpers.updateCompositeKeyHash(actionsHash, composer, actionsHash, setHash)
                    }
                    a0.x_2.y(setModifier, composer, actionsMaterialized)
                    // ActionRow receives onSubmit and flag. The continue button below uses
                    // onContinue and follows the same enabled = !flag rule as the field.
                    UrlInputParts.ActionRow(
                        384, onSubmit, composer,
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), flag
                    )
                    W.x_2.z(onContinue, null, enabled, null, null, null, UrlInputParts.buttonContent, composer, 805306368, 506)
                    // These two p(true) calls pair with the actions block's d0 and then with the
                    // outer block's d0.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.T()
                }
                return unit
            }
        }
    }
}
