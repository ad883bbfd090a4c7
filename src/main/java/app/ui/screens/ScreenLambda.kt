/*
 * Bundles six bodies into one three-argument function, picked by kind and fixed with captured and
 * building at construction. Kind 0 draws a status row with a percentage read from an Animatable
 * and a bar below it. Kind 1 draws a card with a title, a weighted list and a full-width button.
 * Kinds 2, 3 and 4 draw button contents whose layout depends on building. Any other kind runs
 * outside composition: its arguments are two Booleans and a message, and it launches jobs on an
 * AuthViewModel. Each branch casts captured to its own type, so kind and captured must be chosen
 * together.
 */
package app.ui.screens

import C.s0_2
import C.v0_2
import androidx.compose.material3.Typography
import W.D5
import W.G1_2
import W.Y0_2
import W.e5_2
import W.l3_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.U
import auth.state.AuthViewModel
import app.auth.FirstFlagJob
import app.auth.FirstFlagUpdateJob
import app.auth.MessageJob
import app.auth.SecondFlagJob
import app.auth.SecondFlagUpdateJob
import app.dialogs.ActionButtonsContent
import app.paywall.SubscriptionPlan
import app.state.AuthUiState
import app.ui.progress.ProgressLambda
import app.ui.theme.Dimens
import androidx.compose.ui.graphics.SolidColor
import z0.G_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer

/**
 * Composable bodies for the build progress section, the features card and the action buttons,
 * plus the result handler of [AuthViewModel]; [kind] picks the body.
 */
class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 4 pick a composable body, and any other value picks the
     * AuthViewModel handler.
     */
    val kind: Int
    /**
     * Cast differently per branch: Animatable for 0, MutableState for 1, String for 2,
     * SubscriptionPlan for 3, State for 4, AuthViewModel otherwise. A wrong type fails only when
     * invoke runs, not at construction.
     */
    val captured: Any?
    val building: Boolean

    /**
     * Stores the same three fields as the next constructor; only the parameter order differs.
     */
    constructor(captured: Any?, building: Boolean, kind: Int) {
        this.kind = kind
        this.captured = captured
        this.building = building
    }

    /**
     * Same fields as the constructor above, with building taken first.
     */
    constructor(building: Boolean, captured: Any?, kind: Int) {
        this.kind = kind
        this.building = building
        this.captured = captured
    }

    /**
     * Fixes kind to 3, so invoke always takes the SubscriptionPlan branch for objects built here.
     */
    constructor(building: Boolean, plan: SubscriptionPlan?, text: String?, extraText: String?) {
        this.kind = 3
        this.building = building
        this.captured = plan
    }

    /**
     * The meaning of the arguments depends on kind: scope, composer and an Int of changed bits for
     * kinds 0 to 4, and firstFlag, secondFlag and message for the rest. Every branch returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Sentinel compared by identity with the value read through N() below; on a match the
        // branch builds a fresh lambda and hands it to k0.
        val empty = a0.l_2.a
        // Starting value for every modifier chain built in the branches.
        val companion = m0.o_2.a
        when (kind) {
            0 -> {
                val animatable = captured as Animatable<Float, AnimationVector1D>?
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // The body runs only when Q lets it; otherwise T() is called instead. (changed and
                // 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: changed = 16
                // gives false, while 0, 1 and 17 give true.
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val padded = androidx.compose.foundation.layout.a_2.n(companion, Dimens.contentPadding)
                    val columnPolicy = C.y_2.a(C.j.c, m0.c_2.C, composer, 0)
                    // Long.hashCode folds the 64-bit value into an Int as (value xor (value ushr
                    // 32)).toInt(); this is the number compared with N() before writing the hash.
                    val columnHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnModifier = m0.a_2.c(composer, padded)
                    val nodeFactory = L0.j.b
                    // d0, then k(nodeFactory) when S is true or n0() when it is false. This
                    // opening step comes before the four writes that follow, and the same order
                    // repeats for every row and column in this class.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = L0.j.f
                    // Writes the measure policy, the local map, the composite hash and the
                    // modifier, in that order. The hash is written only when S is true or when N()
                    // differs from columnHash.
                    a0.x_2.y(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = L0.j.e
                    a0.x_2.y(setLocalMap, composer, columnLocals)
                    val setCompositeHash = L0.j.g
                    if (composer.S || composer.N() != columnHash) {
                        q8.t_2.t(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = L0.j.d
                    a0.x_2.y(setModifier, composer, columnModifier)
                    val rowBase = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                    val rowPolicy = s0_2.a(C.j.f, m0.c_2.A, composer, 54)
                    val rowHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val rowModifier = m0.a_2.c(composer, rowBase)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(setMeasurePolicy, composer, rowPolicy)
                    a0.x_2.y(setLocalMap, composer, rowLocals)
                    if (composer.S || composer.N() != rowHash) {
                        q8.t_2.t(rowHash, composer, rowHash, setCompositeHash)
                    }
                    a0.x_2.y(setModifier, composer, rowModifier)
                    // Building true shows "Build Failed" and false shows "Building...". The same
                    // flag picks the text colour and the bar colour below.
                    val status = if (building) "Build Failed" else "Building..."
                    val statusStyle = W.x_2.N(composer).k
                    val statusColor: Long
                    if (building) {
                        // Each branch passes its own constant to Z, and both fall through to the
                        // single p(false) after the if, so exactly one Z call is paired with that
                        // p whichever branch runs.
                        composer.Z(-12041997)
                        statusColor = W.x_2.K(composer).w
                    } else {
                        composer.Z(-12040809)
                        statusColor = W.x_2.K(composer).q
                    }
                    composer.p(false)
                    e5_2.b(status, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066)
                    // The value from d() is multiplied by 100 and truncated by toInt(): 0.456
                    // gives 45.6, then 45. The !! throws NullPointerException when captured is
                    // null.
                    val percentText = com.google.android.gms.internal.ads.a_2.m(
                        StringBuilder(),
                        ((animatable!!.d() as Number).toFloat() * 100).toInt(),
                        '%'
                    )
                    val percentStyle = W.x_2.N(composer).k
                    e5_2.b(percentText, null, W.x_2.K(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, percentStyle, composer, 0, 0, 131066)
                    // Pairs with the row's d0. The gap and the bar that follow are added to the
                    // outer column.
                    composer.p(true)
                    C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(companion, Dimens.sectionGap))
                    // The ProgressLambda is rebuilt only when h(animatable) returns true or
                    // nothing is stored yet. Otherwise later passes reuse the stored lambda
                    // object.
                    val animatableChanged = composer.h(animatable)
                    var progress: Any? = composer.N()
                    if (animatableChanged || progress === empty) {
                        progress = ProgressLambda(animatable, 4)
                        composer.k0(progress)
                    }
                    val onProgress = progress as Function0<*>
                    val barModifier = nd.b_2.g(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 8f),
                        K.h.a(4f)
                    )
                    val barColor: Long
                    // Uses field w, the same one the status text uses when building, so the label
                    // and the bar share one colour in that state.
                    if (building) {
                        composer.Z(176159087)
                        barColor = W.x_2.K(composer).w
                    } else {
                        composer.Z(176160273)
                        barColor = W.x_2.K(composer).a
                    }
                    composer.p(false)
                    l3_2.c(onProgress, barModifier, barColor, W.x_2.K(composer).r, 0, 0.0f, null, composer, 0, 112)
                    // Pairs with the column's d0 at the top of this branch.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            1 -> {
                // Used only by the click lambda Y0_2 below.
                val dialogState = captured as MutableState?
                val scope = arg1 as ColumnScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val cardPadding = Dimens.cardPadding
                    val columnBase = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.n(companion, cardPadding),
                        1.0f
                    )
                    val alignment = m0.c_2.D
                    val columnPolicy = C.y_2.a(C.j.c, alignment, composer, 48)
                    val columnHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnModifier = m0.a_2.c(composer, columnBase)
                    val nodeFactory = L0.j.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(L0.j.f, composer, columnPolicy)
                    a0.x_2.y(L0.j.e, composer, columnLocals)
                    val setCompositeHash = L0.j.g
                    if (composer.S || composer.N() != columnHash) {
                        q8.t_2.t(columnHash, composer, columnHash, setCompositeHash)
                    }
                    a0.x_2.y(L0.j.d, composer, columnModifier)
                    val titleStyle = (composer.j(D5.a) as Typography).e
                    e5_2.b("Upcoming Features", null, (composer.j(r0_2.a) as ColorScheme).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066)
                    val listBase = com.google.android.gms.internal.ads.a_2.q(companion, cardPadding, composer, companion, 1.0f)
                    // 1.0f > 0.0 always holds, so the message is never raised.
                    // LayoutWeightElement(1.0f, true) gives the list the column's leftover height
                    // and fills it.
                    if (!(1.0f > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    val listModifier = listBase.f(LayoutWeightElement(1.0f, true))
                    val spacing = C.j.g(Dimens.contentPadding)
                    // ActionLambda(6) is created only when nothing is stored. It depends on no
                    // captured value, so the same object is kept from then on.
                    var listContent: Any? = composer.N()
                    if (listContent === empty) {
                        listContent = ActionLambda(6)
                        composer.k0(listContent)
                    }
                    o4.b_2.a(listModifier, null, companion, null, null, spacing, null, null, false, false, listContent as Function1<*, *>, composer, 384, 48, 1978)
                    C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(companion, cardPadding))
                    // Y0_2 captures building and dialogState, but it is rebuilt only when
                    // g(building) returns true or nothing is stored yet.
                    val flagChanged = composer.g(building)
                    var onClick: Any? = composer.N()
                    if (flagChanged || onClick === empty) {
                        onClick = Y0_2(building, dialogState, 1)
                        composer.k0(onClick)
                    }
                    // The button's content comes from i0.e_2.d under a fixed key, wrapping
                    // ActionButtonsContent with building and kind 4.
                    W.x_2.b(
                        onClick as Function0<*>,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(companion, 1.0f), Dimens.buttonHeight),
                        false, null, null, null, null, null, null,
                        i0.e_2.d(1663652704, ActionButtonsContent(building, 4), composer),
                        composer, 805306368, 508
                    )
                    // Pairs with the column's d0 at the top of this branch.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            2 -> {
                val label = captured as String?
                val scope = arg1 as v0_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // While building, only the l3_2.a call with a 24 size is drawn and the label
                    // is ignored. Otherwise a row holds an icon followed by the text.
                    if (building) {
                        composer.Z(782987241)
                        l3_2.a(androidx.compose.foundation.layout.c_2.k(companion, 24f), (composer.j(r0_2.a) as ColorScheme).b, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                        composer.p(false)
                    } else {
                        composer.Z(783244448)
                        val alignment = m0.c_2.A
                        val rowPolicy = s0_2.a(C.j.g(8f), alignment, composer, 54)
                        val rowHash = java.lang.Long.hashCode(composer.T)
                        val rowLocals = composer.l()
                        val rowModifier = m0.a_2.c(composer, companion)
                        val nodeFactory = L0.j.b
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        a0.x_2.y(L0.j.f, composer, rowPolicy)
                        a0.x_2.y(L0.j.e, composer, rowLocals)
                        val setCompositeHash = L0.j.g
                        if (composer.S || composer.N() != rowHash) {
                            q8.t_2.t(rowHash, composer, rowHash, setCompositeHash)
                        }
                        a0.x_2.y(L0.j.d, composer, rowModifier)
                        val icon = H7.b_2.N()
                        val white = t0.q_2.d
                        G1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 20f), white, composer, 3504, 0)
                        // label!! throws when captured is null, so kind 2 needs a label whenever
                        // building is false. For example, "Pro" shows "Continue - Pro".
                        val text = "Continue - " + label!!
                        val textStyle = (composer.j(D5.a) as Typography).h
                        e5_2.b(text, null, white, 0L, null, FontWeight.x, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1573248, 0, 131002)
                        // p(true) pairs with the row's d0 and p(false) pairs with Z(783244448), so
                        // the two calls must stay in this order.
                        composer.p(true)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }
            3 -> {
                val plan = captured as SubscriptionPlan?
                val scope = arg1 as v0_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Draws the same l3_2.a call as kind 2 while building, so the plan is read
                    // only once building is false.
                    if (building) {
                        composer.Z(1744795407)
                        l3_2.a(androidx.compose.foundation.layout.c_2.k(companion, 24f), (composer.j(r0_2.a) as ColorScheme).b, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                        composer.p(false)
                    } else {
                        composer.Z(1745004719)
                        // plan!! throws when captured is null. Any ordinal outside 0 to 3 throws
                        // H5.a_2(0), so a SubscriptionPlan with a fifth entry fails here. Every
                        // accepted ordinal shows the same "Continue" text.
                        val ordinal = plan!!.ordinal
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
                            throw H5.a_2(0)
                        }
                        val textStyle = (composer.j(D5.a) as Typography).h
                        e5_2.b("Continue", null, t0.q_2.d, 0L, null, FontWeight.w, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1573254, 0, 131002)
                        composer.p(false)
                    }
                } else {
                    composer.T()
                }
            }
            4 -> {
                // Read only in the non-building path, where its value picks the icon scale.
                val pressed = captured as State<*>?
                val scope = arg1 as v0_2
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val arrangement = C.j.e
                    val alignment = m0.c_2.A
                    val rowBase = androidx.compose.foundation.layout.a_2.p(companion, 16f, 0.0f, 2)
                    val rowPolicy = s0_2.a(arrangement, alignment, composer, 54)
                    val rowHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val rowModifier = m0.a_2.c(composer, rowBase)
                    val nodeFactory = L0.j.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    a0.x_2.y(L0.j.f, composer, rowPolicy)
                    a0.x_2.y(L0.j.e, composer, rowLocals)
                    val setCompositeHash = L0.j.g
                    if (composer.S || composer.N() != rowHash) {
                        q8.t_2.t(rowHash, composer, rowHash, setCompositeHash)
                    }
                    a0.x_2.y(L0.j.d, composer, rowModifier)
                    // The building path shows "Generating..." after the same l3_2.a call, but with
                    // a width of 2f and its own flags.
                    if (building) {
                        composer.Z(621911259)
                        l3_2.a(androidx.compose.foundation.layout.c_2.k(companion, 24f), (composer.j(r0_2.a) as ColorScheme).b, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        C.c_2.d(composer, androidx.compose.foundation.layout.c_2.o(companion, 12f))
                        val textStyle = (composer.j(D5.a) as Typography).h
                        e5_2.b("Generating...", null, 0L, 0L, null, FontWeight.x, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131006)
                        composer.p(false)
                    } else {
                        composer.Z(622404748)
                        // e3.f.c is static storage, so the vector is built during the first
                        // non-building pass of any instance and every later pass reuses it.
                        var icon = e3.f.c
                        // Builds the AutoAwesome icon once and caches it
                        if (icon == null) {
                            // The path data forms three groups, each followed by g(). All three
                            // are added to the builder with one SolidColor fill before b()
                            // produces the vector.
                            val builder = z0.e_2("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val defaultFillType = G_2.a
                            val fill = SolidColor(t0.q_2.b)
                            val path = A3.n_2(4)
                            path.n(19.0f, 9.0f)
                            path.m(1.25f, -2.75f)
                            path.l(23.0f, 5.0f)
                            path.m(-2.75f, -1.25f)
                            path.l(19.0f, 1.0f)
                            path.m(-1.25f, 2.75f)
                            path.l(15.0f, 5.0f)
                            path.m(2.75f, 1.25f)
                            path.l(19.0f, 9.0f)
                            path.g()
                            path.n(11.5f, 9.5f)
                            path.l(9.0f, 4.0f)
                            path.l(6.5f, 9.5f)
                            path.l(1.0f, 12.0f)
                            path.m(5.5f, 2.5f)
                            path.l(9.0f, 20.0f)
                            path.m(2.5f, -5.5f)
                            path.l(17.0f, 12.0f)
                            path.m(-5.5f, -2.5f)
                            path.g()
                            path.n(19.0f, 15.0f)
                            path.m(-1.25f, 2.75f)
                            path.l(15.0f, 19.0f)
                            path.m(2.75f, 1.25f)
                            path.l(19.0f, 23.0f)
                            path.m(1.25f, -2.75f)
                            path.l(23.0f, 19.0f)
                            path.m(-2.75f, -1.25f)
                            path.l(19.0f, 15.0f)
                            path.g()
                            z0.e_2.a(builder, path.b, fill)
                            icon = builder.b()
                            e3.f.c = icon
                        }
                        // pressed!!.value, cast to Boolean, gives a factor of 0.8 when true and
                        // 1.0 otherwise for nc.p_2.c on the 24 size. A null State or a non-Boolean
                        // value throws.
                        G1_2.b(
                            icon,
                            "Generate App",
                            nc.p_2.c(
                                androidx.compose.foundation.layout.c_2.k(companion, 24f),
                                if (pressed!!.value as Boolean) 0.8f else 1.0f
                            ),
                            0L, composer, 48, 8
                        )
                        C.c_2.d(composer, androidx.compose.foundation.layout.c_2.o(companion, 12f))
                        val textStyle = (composer.j(D5.a) as Typography).h
                        e5_2.b("Generate My App", null, 0L, 0L, null, FontWeight.x, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131006)
                        composer.p(false)
                    }
                    // Pairs with the row's d0. Both the building and non-building paths end inside
                    // this row.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            else -> {
                // secondFlag takes precedence over firstFlag, and message is used only when both
                // are false. In each case the job is launched with U.i(viewModel) as its first
                // argument.
                val viewModel = captured as AuthViewModel
                val uiState = viewModel.uiState
                val firstFlag = arg1 as Boolean
                val secondFlag = arg2 as Boolean
                val message = arg3 as String?
                if (secondFlag) {
                    // SecondFlagJob is launched once, before the uiState loop starts.
                    Nc.D_2.y(U.i(viewModel), null, SecondFlagJob(viewModel, null), 3)
                    // Clears both state flags, retrying until the update is applied
                    do {
                        // The loop repeats while uiState.i(expected, copy) returns false, and
                        // every pass launches one more SecondFlagUpdateJob with building. Two
                        // failed passes followed by a success therefore launch three update jobs.
                        val expected = uiState.value
                        val current = expected as AuthUiState
                        Nc.D_2.y(U.i(viewModel), null, SecondFlagUpdateJob(building, viewModel, null), 3)
                    } while (!uiState.i(
                            expected,
                            AuthUiState.copy(current, null, null, null, null, null, false, false, null, null, null, null, null,
                                null, null, null, null, null, 262047)
                        )
                    )
                } else if (firstFlag) {
                    // Mirrors the secondFlag path, using FirstFlagJob and FirstFlagUpdateJob with
                    // the same copy of the state.
                    Nc.D_2.y(U.i(viewModel), null, FirstFlagJob(viewModel, null), 3)
                    // Clears both state flags, retrying until the update is applied
                    do {
                        // As in the secondFlag loop, every pass launches one more
                        // FirstFlagUpdateJob, so n failed passes plus the last one launch n + 1
                        // jobs.
                        val expected = uiState.value
                        val current = expected as AuthUiState
                        Nc.D_2.y(U.i(viewModel), null, FirstFlagUpdateJob(building, viewModel, null), 3)
                    } while (!uiState.i(
                            expected,
                            AuthUiState.copy(current, null, null, null, null, null, false, false, null, null, null, null, null,
                                null, null, null, null, null, 262047)
                        )
                    )
                } else {
                    // message may be null and is passed to MessageJob as it is.
                    Nc.D_2.y(U.i(viewModel), null, MessageJob(viewModel, message, null), 3)
                }
            }
        }
        return Unit
    }
}
