/*
 * Implements one three-argument function object whose behavior is fixed by caseId at construction,
 * with captured holding the object that branch casts and uses. Several branches are composable
 * bodies that take a Composer second and an Int change mask third, test the mask with composer.Q,
 * and then either emit content or call composer.T(). The other branches forward a Throwable, clear
 * a mutex field and call f(null), call b() on a handle, build a layout result from a measured
 * child, or add a navigation argument to a route builder. Casts are unchecked, so an argument of
 * the wrong type for the chosen case ends in ClassCastException. Branch 0 returns a Modifier,
 * branch 3 returns whatever scope.W returns, and the rest return Unit.
 */
package app.ui.compose

import C.s0_2
import C.y_2
import J0.N_2
import J0.Q
import androidx.compose.material3.Typography
import W.D5
import W.G1_2
import W.P2_2
import W.S4_2
import W.U4_2
import W.e5_2
import W.g4_2
import W.j4_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import W.r5_2
import W.s5_2
import W.w_2
import androidx.compose.runtime.Composer
import a0.x_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.colorpicker.AddNavigationItemDialogData
import app.startup.LambdaDispatcher
import app.lambdas.SwitchLambda
import app.text.span.ComposeNodeSetter
import app.ui.detail.UserAgentItem
import app.ui.reviews.CardItem
import app.ui.reviews.ReviewUi
import app.ui.theme.Dimens
import app.ui.tooltip.TooltipContentLambda
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import e3.n_2
import i0.e_2
import iconselector.IconSelectorState
import iconstyles.IconStyles
import m0.o_2
import nc.l_2
import oc.D_2
import p2.I_2
import y.n0_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier

/**
 * Three-argument function shared by several lambdas; [caseId] selects the body and
 * [captured] holds the value that body works on.
 */
class ComposeLambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : (Any?, Any?, Any?) -> Any? {

    // Cancellation callback that releases the given mutex; the owner is not kept.
    constructor(mutex: Xc.c_2, owner: Xc.b_2?) : this(mutex, 5)

    /**
     * The meaning of first, second and third depends on caseId. Any caseId above 10 falls to the
     * final else branch, which treats captured as a route builder.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (caseId) {
            // Returns the incoming Modifier passed through c_2.k with the props icon size. The !!
            // throws NullPointerException when defaultIconSize is null, and third is ignored.
            0 -> (captured as NavigationBarProps).let { props ->
                val composer = second as Composer
                // The Z call with this key is matched by the p(false) two steps below, so the
                // sized modifier is built between them and returned afterwards.
                composer.Z(-530531562)
                val sized = androidx.compose.foundation.layout.c_2.k(
                    first as Modifier,
                    props.defaultIconSize!!
                )
                composer.p(false)
                sized
            }

            // Passes the Throwable to the captured switch lambda and ignores second and third. A
            // non-Throwable first argument fails the cast.
            1 -> (captured as SwitchLambda).let { switch ->
                switch.invoke(first as Throwable)
                Unit
            }

            // Emits an outer container holding a 32-unit icon followed by a weighted inner
            // container with the item name and description. first is not read here.
            2 -> (captured as UserAgentItem).let { item ->
                val composer = second as Composer
                val changed = third as Int
                // The mask is split into bit 1 and bits 1 and 16 together: changed = 16 gives (16
                // and 17) = 16, so the second argument is false; changed = 17 gives 17, which is
                // not 16, so it is true. Only a true result from Q takes the emitting branch.
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val modifier = o_2.a
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val padding = Dimens.cardPadding
                    val column1 =
                        s0_2.a(C.j.g(padding), m0.c_2.A, composer, 48)
                    // Long.hashCode folds the 64-bit value as (v xor (v ushr 32)).toInt(), so a
                    // value of 5 gives 5. The result is compared with composer.N() a few steps
                    // below.
                    val stableId1 = java.lang.Long.hashCode(composer.T)
                    val localMap1 = composer.l()
                    val composed1 = m0.a_2.c(composer, androidx.compose.foundation.layout.a_2.n(fillModifier, padding))
                    val applier = L0.j.b
                    composer.d0()
                    // Each container runs the same sequence: d0, then k(applier) or n0() depending
                    // on composer.S, then x_2.y with L0.j.f, L0.j.e, an optional setter call, and
                    // L0.j.d. Every d0 here is closed by one of the two p(true) calls at the end
                    // of this branch.
                    if (composer.S) {
                        composer.k(applier)
                    } else {
                        composer.n0()
                    }
                    x_2.y(L0.j.f, composer, column1)
                    x_2.y(L0.j.e, composer, localMap1)
                    val setId1 = L0.j.g
                    // ComposeNodeSetter.t is skipped only when composer.S is false and N() already
                    // equals the folded id.
                    if (composer.S || composer.N() != stableId1) {
                        ComposeNodeSetter.t(stableId1, composer, stableId1, setId1)
                    }
                    x_2.y(L0.j.d, composer, composed1)
                    val icon = item.icon
                    val compositionLocal1 = r0_2.a
                    val color1 = (composer.j(compositionLocal1) as ColorScheme).a
                    G1_2.b(
                        icon,
                        null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 32f),
                        color1,
                        composer,
                        432,
                        0
                    )
                    // The constant weight 1.0 passes this greater-than-zero test, so the message
                    // call is not reached.
                    if (!(1.0f > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This weight modifier is passed to m0.a_2.c for the second container, which
                    // makes that container take the weighted share beside the icon.
                    val weightModifier1 = LayoutWeightElement(1.0f, true)
                    val column2 = y_2.a(
                        C.j.c,
                        m0.c_2.C,
                        composer,
                        0
                    )
                    val stableId2 = java.lang.Long.hashCode(composer.T)
                    val localMap2 = composer.l()
                    val composed2 = m0.a_2.c(composer, weightModifier1)
                    composer.d0()
                    if (composer.S) {
                        composer.k(applier)
                    } else {
                        composer.n0()
                    }
                    x_2.y(L0.j.f, composer, column2)
                    x_2.y(L0.j.e, composer, localMap2)
                    if (composer.S || composer.N() != stableId2) {
                        ComposeNodeSetter.t(stableId2, composer, stableId2, setId1)
                    }
                    x_2.y(L0.j.d, composer, composed2)
                    val name1 = item.name
                    val labelMedium = (composer.j(D5.a) as Typography).h
                    val onSurface = (composer.j(compositionLocal1) as ColorScheme).q
                    val fontWeight = FontWeight.f
                    // Shows the item name with Typography.h, ColorScheme.q and FontWeight.f,
                    // followed by a 4-unit spacer from C.c_2.d.
                    e5_2.b(name1, null, onSurface, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, labelMedium, composer, 1572864, 0, 131002)
                    C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
                    val desc = item.description
                    val bodySmall = (composer.j(D5.a) as Typography).l
                    val onSurfaceVariant = (composer.j(compositionLocal1) as ColorScheme).s
                    // Shows the description with Typography.l and ColorScheme.s. The literals 2
                    // and 4 sit in the positions that the title call fills with 0.
                    e5_2.b(desc, null, onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 4, 0, bodySmall, composer, 0, 24960, 110586)
                    // The first p(true) closes the weighted inner container and the second closes
                    // the outer one, which reverses the two d0 calls above.
                    composer.p(true)
                    composer.p(true)
                } else {
                    // T() runs in place of all emission when the mask check fails.
                    composer.T()
                }
                Unit
            }

            // Measures the child with the constraint value a taken from third, then reports the
            // child's width and height together with one keyed offset. The scope's W result
            // becomes this branch's return value.
            3 -> (captured as j4_2).let { layout ->
                val scope = first as Q
                val placeable = (second as N_2).E((third as j1.a_2).a)
                // When the j1.f.a test holds, the offset is half of placeable.a for a Vertical
                // layout and half of placeable.b otherwise, using integer division: a = 41 gives
                // 20. When the test fails, scope.f0(NaN) supplies the offset instead.
                val alignmentOffset = if (j1.f.a(Float.NaN, Float.NaN)) {
                    if (layout.A == n0_2.Vertical) {
                        placeable.a / 2
                    } else {
                        placeable.b / 2
                    }
                } else {
                    scope.f0(Float.NaN)
                }
                val width = placeable.a
                val height = placeable.b
                val alignmentKey = g4_2.f
                // The offset is paired with the key g4_2.f, and D_2.y wraps the pair into the list
                // handed to W.
                val pair = l_2(alignmentKey, alignmentOffset)
                val list = D_2.y(pair)
                val placementBlock = w_2(placeable, 2)
                // w_2(placeable, 2) is passed as the last argument so that W receives the measured
                // child together with the size and list.
                scope.W(width, height, list, placementBlock)
            }

            // Wraps the captured tooltip lambda in a LambdaDispatcher with case 11, registers it
            // through e_2.d under a fixed key, and hands it to r5_2.a along with tooltip padding.
            // The change mask is not checked in this branch.
            4 -> (captured as TooltipContentLambda).let { lambda ->
                val scope = first as s5_2
                val composer = second as Composer
                val changed = third as Int
                // The last flag argument keeps only bits 2, 4 and 8 of changed and sets a
                // constant: changed = 6 gives (6 and 14) = 6, then 6 or 805306368 = 805306374.
                r5_2.a(
                    scope,
                    androidx.compose.foundation.layout.a_2.n(o_2.a, Dimens.tooltipPadding),
                    0L,
                    0f,
                    null,
                    0L,
                    0L,
                    0f,
                    0f,
                    e_2.d(-2097528756, LambdaDispatcher(lambda, 11), composer),
                    composer,
                    changed and 14 or 805306368
                )
                Unit
            }

            // The secondary constructor routes here, and its owner argument is dropped because
            // only the mutex is stored.
            5 -> (captured as Xc.c_2).let { mutex ->
                Xc.c_2.h_2.set(mutex, null)
                mutex.f(null)
                Unit
            }

            // Calls b() on the captured handle and ignores all three arguments.
            6 -> (captured as Xc.h).let { handle ->
                handle.b()
                Unit
            }

            // captured may be null. Null data and a null or empty title both lead to the "Add"
            // label.
            7 -> (captured as AddNavigationItemDialogData?).let { data ->
                val composer = second as Composer
                val changed = third as Int
                // Uses the same mask test as branch 2 and emits one container with a 20-unit icon,
                // an 8-unit spacer and a bold label. A single p(true) closes it.
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val column1 =
                        s0_2.a(C.j.e, m0.c_2.A, composer, 54)
                    val stableId1 = java.lang.Long.hashCode(composer.T)
                    val localMap1 = composer.l()
                    val composed1 = m0.a_2.c(composer, o_2.a)
                    val applier = L0.j.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(applier)
                    } else {
                        composer.n0()
                    }
                    x_2.y(L0.j.f, composer, column1)
                    x_2.y(L0.j.e, composer, localMap1)
                    val setId1 = L0.j.g
                    if (composer.S || composer.N() != stableId1) {
                        ComposeNodeSetter.t(stableId1, composer, stableId1, setId1)
                    }
                    x_2.y(L0.j.d, composer, composed1)
                    val icon1 = H7.b_2.B()
                    val tint = 0L
                    val size1 = androidx.compose.foundation.layout.c_2.k(o_2.a, 20f)
                    G1_2.b(icon1, null, size1, tint, composer, 432, 8)
                    C.c_2.d(composer, androidx.compose.foundation.layout.c_2.o(o_2.a, 8f))
                    val title1 = data?.title
                    // For example, a title of "Home" gives "Update", while "" or a null title
                    // gives "Add".
                    val label1 = if (title1.isNullOrEmpty()) "Add" else "Update"
                    val titleStyle = (composer.j(D5.a) as Typography).h
                    val bold = FontWeight.x
                    e5_2.b(label1, null, 0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006)
                    // This p(true) closes the only d0 opened in this branch.
                    composer.p(true)
                } else {
                    composer.T()
                }
                Unit
            }

            // Draws a tab indicator positioned at the selected style's tab, colored with
            // ColorScheme.a. The third argument is not read.
            8 -> (captured as IconSelectorState).let { selector ->
                val tabPositions = first as List<*>
                val composer = second as Composer
                with(U4_2.a) {
                    // selectedStyle must be an element of IconStyles.all. Otherwise indexOf
                    // returns -1 and tabPositions[-1] throws IndexOutOfBoundsException. The tab
                    // list must also be long enough for the found index.
                    val selectedIndex = IconStyles.all.indexOf(selector.selectedStyle)
                    a(
                        m0.a_2.a(
                            o_2.a,
                            P2_2(
                                tabPositions[selectedIndex] as S4_2,
                                2
                            )
                        ),
                        0f,
                        (composer.j(r0_2.a) as ColorScheme).a,
                        composer,
                        0,
                        2
                    )
                }
                Unit
            }

            // Builds four nested containers: an outer one padded by 16 at full width, a full-width
            // one with an image from ReviewUi.c, a weighted one with the title, and a small one
            // with review stars and an optional description. The review text then follows at the
            // outer level.
            9 -> (captured as CardItem).let { item ->
                val composer = second as Composer
                val changed = third as Int
                // The same bit test as branch 2 applies: a mask whose bits 1 and 16 equal exactly
                // 16 skips emission and calls T().
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    val modifier = o_2.a
                    val column1 = y_2.a(
                        C.j.g(12f),
                        m0.c_2.C,
                        composer,
                        6
                    )
                    val stableId1 = java.lang.Long.hashCode(composer.T)
                    val localMap1 = composer.l()
                    val composed1 = m0.a_2.c(
                        composer,
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            16f
                        )
                    )
                    val applier = L0.j.b
                    // This branch opens four containers with d0, and the p(true) calls further
                    // down close all four in reverse order.
                    composer.d0()
                    if (composer.S) {
                        composer.k(applier)
                    } else {
                        composer.n0()
                    }
                    x_2.y(L0.j.f, composer, column1)
                    x_2.y(L0.j.e, composer, localMap1)
                    val setId1 = L0.j.g
                    if (composer.S || composer.N() != stableId1) {
                        ComposeNodeSetter.t(stableId1, composer, stableId1, setId1)
                    }
                    x_2.y(L0.j.d, composer, composed1)
                    val column2 = s0_2.a(
                        C.j.g(12f),
                        m0.c_2.A,
                        composer,
                        54
                    )
                    val stableId2 = java.lang.Long.hashCode(composer.T)
                    val localMap2 = composer.l()
                    val composed2 = m0.a_2.c(
                        composer,
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    )
                    composer.d0()
                    if (composer.S) {
                        composer.k(applier)
                    } else {
                        composer.n0()
                    }
                    x_2.y(L0.j.f, composer, column2)
                    x_2.y(L0.j.e, composer, localMap2)
                    if (composer.S || composer.N() != stableId2) {
                        ComposeNodeSetter.t(stableId2, composer, stableId2, setId1)
                    }
                    x_2.y(L0.j.d, composer, composed2)
                    val text1 = item.title
                    val desc = item.description
                    // The title is passed to ReviewUi.c at 40 units and is also shown as text
                    // inside the weighted container.
                    ReviewUi.c(
                        androidx.compose.foundation.layout.c_2.k(modifier, 40f),
                        text1,
                        composer,
                        6
                    )
                    // The constant weight 1.0 passes this check, so the message call is not
                    // reached here either.
                    if (!(1.0f > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier1 = LayoutWeightElement(1.0f, true)
                    val column3 = y_2.a(
                        C.j.g(2f),
                        m0.c_2.C,
                        composer,
                        6
                    )
                    val stableId3 = java.lang.Long.hashCode(composer.T)
                    val localMap3 = composer.l()
                    val composed3 = m0.a_2.c(composer, weightModifier1)
                    composer.d0()
                    if (composer.S) {
                        composer.k(applier)
                    } else {
                        composer.n0()
                    }
                    x_2.y(L0.j.f, composer, column3)
                    x_2.y(L0.j.e, composer, localMap3)
                    if (composer.S || composer.N() != stableId3) {
                        ComposeNodeSetter.t(stableId3, composer, stableId3, setId1)
                    }
                    x_2.y(L0.j.d, composer, composed3)
                    val labelSmall = (composer.j(D5.a) as Typography).i
                    val smallBold = FontWeight.w
                    val titleColor = (composer.j(r0_2.a) as ColorScheme).q
                    e5_2.b(text1, null, titleColor, 0L, null, smallBold, 0L, null, null, 0L, 2, false, 1, 0, labelSmall, composer, 1572864, 24960, 110522)
                    val smallColumn = s0_2.a(
                        C.j.g(4f),
                        m0.c_2.A,
                        composer,
                        54
                    )
                    val stableId4 = java.lang.Long.hashCode(composer.T)
                    val localMap4 = composer.l()
                    val composed4 = m0.a_2.c(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(applier)
                    } else {
                        composer.n0()
                    }
                    x_2.y(L0.j.f, composer, smallColumn)
                    x_2.y(L0.j.e, composer, localMap4)
                    if (composer.S || composer.N() != stableId4) {
                        ComposeNodeSetter.t(stableId4, composer, stableId4, setId1)
                    }
                    x_2.y(L0.j.d, composer, composed4)
                    val reviews = item.reviews
                    val starSize = 14
                    // The reviews value is drawn with a star size of 14 and no modifier.
                    ReviewUi.b(null, reviews, starSize, 0L, composer, 384)
                    // A non-empty description is shown with a bullet prefix, so "Fast" becomes "•
                    // Fast". Each branch calls Z with its own key, and both are closed by the
                    // p(false) that follows.
                    if (desc.length > 0) {
                        composer.Z(66743848)
                        val text2 = "• $desc"
                        val bodySmall = (composer.j(D5.a) as Typography).l
                        val onSurfaceVariant = (composer.j(r0_2.a) as ColorScheme).s
                        e5_2.b(text2, null, onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066)
                    } else {
                        composer.Z(61360605)
                    }
                    composer.p(false)
                    // These three p(true) calls close the small, weighted and full-width
                    // containers, in that order.
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    // Because the three inner containers are already closed, the review text is
                    // placed in the outer padded container below them. Its line-height argument
                    // comes from the same Typography.k style.
                    val infoText = item.reviewText
                    val labelMedium2 = (composer.j(D5.a) as Typography).k
                    val colorOnSurfaceVariant = (composer.j(r0_2.a) as ColorScheme).s
                    val labelMediumLineHeight = (composer.j(D5.a) as Typography).k.b.c
                    e5_2.b(infoText, null, colorOnSurfaceVariant, 0L, null, null, 0L, null, null, labelMediumLineHeight, 2, false, 4, 0, labelMedium2, composer, 0, 24960, 108538)
                    // This last p(true) closes the outer container opened first.
                    composer.p(true)
                } else {
                    composer.T()
                }
                Unit
            }

            // Runs the wrapped composable lambda with the composer and a zero mask, but only when
            // the mask test passes. first is ignored.
            10 -> (captured as ComposableLambda).let { lambda ->
                val composer = second as Composer
                val changed = third as Int
                if (composer.Q(changed and 1, (changed and 17) != 16)) {
                    lambda.invoke(composer, 0)
                } else {
                    composer.T()
                }
                Unit
            }

            else -> (captured as n_2<*>).let { builder ->
                val index = first as Int
                val argName = second as String
                val navType = third as I_2<*>
                // PATH is chosen only when navType is not a p2.e_2 and the descriptor's j(index)
                // returns false. Any other combination chooses QUERY.
                val path = if (navType !is p2.e_2<*> && !(builder.a as cd.a_2<*>).descriptor.j(
                        index
                    )
                ) {
                    t2.f.PATH
                } else {
                    t2.f.QUERY
                }
                // The switch is on ordinal, not on the constant. Ordinal 0 appends to the path
                // string, ordinal 1 calls builder.b, and any other ordinal throws H5.a_2(0).
                val ordinal = path.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw H5.a_2(0)
                    }
                    // Registers the argument with a placeholder made by wrapping its name in
                    // braces, so "id" maps to "{id}".
                    builder.b(argName, "{$argName}")
                } else {
                    // v2.a_2.i builds a segment from the brace characters and argName. builder.c
                    // must already hold a String, and the segment is appended after a slash:
                    // "home" and segment S give "home/S".
                    val encoded = v2.a_2.i('}', "{", argName)
                    builder.c = "${builder.c as String}/$encoded"
                }
                Unit
            }
        }
    }
}
