/*
 * Implements one three-argument function object that carries an integer kind and two captured
 * values, and routes every invoke call through a when on that kind to one of thirteen bodies.
 * Eight bodies emit Compose UI: navigation bar items, a navigation bar preview card, a status row,
 * an app details card, a text field, a theme menu, an icon label and a two-button column. Kind 1
 * returns a background Modifier. The rest draw nothing: they put a typeface span on a Spannable,
 * push a sign-in or account result into a flow, or add a navigation argument to a route builder.
 * The UI bodies emit each layout node with the same fixed run of Composer calls, and each body
 * keeps its c.d0 and c.Z openings balanced by later c.p calls.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import C.j
import C.s0_2
import C.v0_2
import C.y_2
import Kc.n_2
import Pc.s_2
import W.C2_2
import androidx.compose.material3.Typography
import W.D5
import W.G1_2
import W.L2_2
import W.V2_2
import W.e5_2
import W.l3_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import W0.E_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import a0.x_2
import app.dispatch.p_2
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import com.obvabex.briralix.feature_auth.domain.enums.SignInMethod
import com.google.firebase.auth.FirebaseAuth
import java.util.Locale
import m0.o_2
import androidx.compose.ui.Modifier
import q8.t_2
import sd.l_2
import t0.H_2
import androidx.compose.ui.graphics.SolidColor
import t0.z_2
import u.v_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * The three fields are read-only and untyped, and each branch casts them, so a kind paired with
 * values of other types fails with ClassCastException on the first invoke, not at construction.
 * Kinds 6, 8, 9 and 11 write only into objects that are passed in or captured. The preview card
 * also writes shared static icon slots.
 */
class ComposeLambdaBlock(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    // Card content previewing a navigation bar configuration.
    private fun navigationBarPreviewCard(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // Casts first to the props being previewed and second to the click action; arg1 is only
        // type-checked as a ColumnScope. The layout is a column holding a header row and a preview
        // box below it, and the whole card is emitted only when c.Q accepts the changed bits;
        // otherwise c.T() runs and nothing is drawn.
        val navProps = first as NavigationBarProps
        val onClick = second as () -> Unit
        arg1 as ColumnScope
        val c = arg2 as Composer
        val changed = arg3 as Int
        // Both arguments come from changed: bit 0, and whether bits 0 and 4 together differ from
        // 16. For example, changed = 16 gives (0, false) and changed = 17 gives (1, true).
        if (c.Q(changed and 1, (changed and 0x11) != 16)) {
            val padding = A5.b_2.d
            val modifier = o_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding)
            val columnArrangement = j.c
            val columnAlignment = m0.c_2.C
            // Every layout node in this file follows this run: compute the policy, the key hash,
            // c.l() and the materialized modifier; call c.d0(); let c.S pick c.k(constructor) or
            // c.n0(); then write the policy, locals and modifier through x_2.y. The hash goes
            // through t_2.t only when c.S is set or c.N() differs from it.
            val columnPolicy = y_2.a(columnArrangement, columnAlignment, c, 0)
            val keyHash = c.T.hashCode()
            val locals = c.l()
            val materialized = m0.a_2.c(c, paddedModifier)
            val constructor = L0.j.b
            c.d0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.n0()
            }
            val setMeasurePolicy = L0.j.f
            x_2.y(setMeasurePolicy, c, columnPolicy)
            val setLocals = L0.j.e
            x_2.y(setLocals, c, locals)
            val setKeyHash = L0.j.g
            if (c.S || c.N() != keyHash) {
                t_2.t(keyHash, c, keyHash, setKeyHash)
            }
            val setModifier = L0.j.d
            x_2.y(setModifier, c, materialized)

            // The header row is the outer column's first child. It holds the inner row on one
            // side, and rowArrangement and rowAlignment apply to its children.
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val rowArrangement = j.f
            val rowAlignment = m0.c_2.A
            val rowPolicy = s0_2.a(rowArrangement, rowAlignment, c, 54)
            val rowKeyHash = c.T.hashCode()
            val rowLocals = c.l()
            val rowMaterialized = m0.a_2.c(c, rowModifier)
            c.d0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.n0()
            }
            x_2.y(setMeasurePolicy, c, rowPolicy)
            x_2.y(setLocals, c, rowLocals)
            if (c.S || c.N() != rowKeyHash) {
                t_2.t(rowKeyHash, c, rowKeyHash, setKeyHash)
            }
            x_2.y(setModifier, c, rowMaterialized)

            // The inner row holds the 40-unit icon box, a spacer and the text column. The same
            // rowAlignment is reused with flag 48 instead of 54.
            val innerRowPolicy = s0_2.a(j.a, rowAlignment, c, 48)
            val innerRowKeyHash = c.T.hashCode()
            val innerRowLocals = c.l()
            val innerRowMaterialized = m0.a_2.c(c, modifier)
            c.d0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.n0()
            }
            x_2.y(setMeasurePolicy, c, innerRowPolicy)
            x_2.y(setLocals, c, innerRowLocals)
            if (c.S || c.N() != innerRowKeyHash) {
                t_2.t(innerRowKeyHash, c, innerRowKeyHash, setKeyHash)
            }
            x_2.y(setModifier, c, innerRowMaterialized)

            val iconBoxModifier = androidx.compose.foundation.layout.c_2.k(modifier, 40f)
            val colorScheme = r0_2.a
            // The gradient has two stops from color scheme entries a and c, passed through
            // t0.q_2.b with 0.1 and 0.3 and listed in that order.
            val firstGradientColor = t0.q_2.b((c.j(colorScheme) as ColorScheme).a, 0.1f)
            val secondGradientColor = t0.q_2.b((c.j(colorScheme) as ColorScheme).c, 0.3f)
            val gradientColors = listOf(t0.q_2(firstGradientColor), t0.q_2(secondGradientColor))
            val iconBoxBackground = androidx.compose.foundation.a_2.a(
                iconBoxModifier,
                z_2(0, 0L, 9187343241974906880L, gradientColors),
                K.h.a,
                4
            )
            // The box takes m0.c_2.e as its alignment, so the single icon drawn below is its only
            // child.
            val boxPolicy = C.q_2.d(m0.c_2.e, false)
            val boxKeyHash = c.T.hashCode()
            val boxLocals = c.l()
            val boxMaterialized = m0.a_2.c(c, iconBoxBackground)
            c.d0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.n0()
            }
            x_2.y(setMeasurePolicy, c, boxPolicy)
            x_2.y(setLocals, c, boxLocals)
            if (c.S || c.N() != boxKeyHash) {
                t_2.t(boxKeyHash, c, boxKeyHash, setKeyHash)
            }
            x_2.y(setModifier, c, boxMaterialized)

            // Pick an icon that matches the kind of app the navigation bar belongs to.
            val icon: ImageVector
            // Branches are tried in order and the first match wins. A bar whose labels pass the
            // Shop or Cart test gets the cart icon even if its containerColor is #1B1B1B. Any item
            // with a PHONE click type beats every color test. A null label never matches.
            if (navProps.items.any { item ->
                    val text = item.label?.text
                    val cartText = item.label?.text
                    (text != null && n_2.p0(text, "Shop", false)) ||
                        (cartText != null && n_2.p0(cartText, "Cart", false))
                }
            ) {
                // Each vector icon is built on the first preview that needs it and then stored in
                // a static slot (l_2.f here). Later previews read the stored ImageVector back
                // instead of rebuilding the path.
                val cached = l_2.f
                if (cached != null) {
                    icon = cached
                } else {
                    val builder = z0.e_2("Filled.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(t0.q_2.b)
                    val path = R8.o_2.f(7.0f, 18.0f)
                    path.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.o(5.9f, 22.0f, 7.0f, 22.0f)
                    path.p(2.0f, -0.9f, 2.0f, -2.0f)
                    path.p(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.g()
                    path.n(1.0f, 2.0f)
                    path.s(2.0f)
                    path.k(2.0f)
                    path.m(3.6f, 7.59f)
                    path.m(-1.35f, 2.45f)
                    path.i(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f)
                    path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.k(12.0f)
                    path.s(-2.0f)
                    path.l(7.42f, 15.0f)
                    path.i(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f)
                    path.m(0.03f, -0.12f)
                    path.m(0.9f, -1.63f)
                    path.k(7.45f)
                    path.i(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f)
                    path.m(3.58f, -6.49f)
                    path.i(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f)
                    path.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    path.l(5.21f, 4.0f)
                    path.m(-0.94f, -2.0f)
                    path.l(1.0f, 2.0f)
                    path.g()
                    path.n(17.0f, 18.0f)
                    path.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.p(0.89f, 2.0f, 1.99f, 2.0f)
                    path.p(2.0f, -0.9f, 2.0f, -2.0f)
                    path.p(-0.9f, -2.0f, -2.0f, -2.0f)
                    path.g()
                    z0.e_2.a(builder, path.b, fill)
                    icon = builder.b()
                    l_2.f = icon
                }
            } else if (navProps.items.any { it.clickProps.type == EasyClickType.PHONE }) {
                // This icon comes straight from D0.c_2.C() and is not stored in a slot here.
                icon = D0.c_2.C()
            } else if (navProps.containerColor == "#1B1B1B") {
                val cached = a8.b_2.d
                if (cached != null) {
                    icon = cached
                } else {
                    val builder = z0.e_2("Filled.MusicNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(t0.q_2.b)
                    val path = A3.n_2(4)
                    path.n(12.0f, 3.0f)
                    path.s(10.55f)
                    path.i(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f)
                    path.i(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                    path.p(1.79f, 4.0f, 4.0f, 4.0f)
                    path.p(4.0f, -1.79f, 4.0f, -4.0f)
                    path.r(7.0f)
                    path.k(4.0f)
                    path.r(3.0f)
                    path.k(-6.0f)
                    path.g()
                    z0.e_2.a(builder, path.b, fill)
                    icon = builder.b()
                    a8.b_2.d = icon
                }
            } else if (navProps.containerColor == "#004D40") {
                val cached = e3.f.e_3
                if (cached != null) {
                    icon = cached
                } else {
                    val builder = z0.e_2("Filled.Flight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(t0.q_2.b)
                    val path = A3.n_2(4)
                    path.n(21.0f, 16.0f)
                    path.s(-2.0f)
                    path.m(-8.0f, -5.0f)
                    path.r(3.5f)
                    path.i(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                    path.o(10.0f, 2.67f, 10.0f, 3.5f)
                    path.r(9.0f)
                    path.m(-8.0f, 5.0f)
                    path.s(2.0f)
                    path.m(8.0f, -2.5f)
                    path.r(19.0f)
                    path.m(-2.0f, 1.5f)
                    path.r(22.0f)
                    path.m(3.5f, -1.0f)
                    path.m(3.5f, 1.0f)
                    path.s(-1.5f)
                    path.l(13.0f, 19.0f)
                    path.s(-5.5f)
                    path.m(8.0f, 2.5f)
                    path.g()
                    z0.e_2.a(builder, path.b, fill)
                    icon = builder.b()
                    e3.f.e_3 = icon
                }
            } else if (navProps.containerColor == "#0D47A1") {
                val cached = Ec.a_2.b
                if (cached != null) {
                    icon = cached
                } else {
                    // The icon is assembled from five separate filled paths. Each path gets its
                    // own SolidColor of the same fill color and is added to the builder in turn
                    // before builder.b() builds it.
                    val builder = z0.e_2("Filled.AccountBalance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillColor = t0.q_2.b
                    val fill1 = SolidColor(fillColor)
                    val close = PathNode.Close
                    val path1 = arrayListOf(
                        PathNode.MoveTo(4.0f, 10.0f),
                        z0.t_2(3.0f),
                        z0.z_2(7.0f),
                        z0.t_2(-3.0f),
                        close
                    )
                    z0.e_2.a(builder, path1, fill1)
                    val fill2 = SolidColor(fillColor)
                    val path2 = arrayListOf(
                        PathNode.MoveTo(10.5f, 10.0f),
                        z0.t_2(3.0f),
                        z0.z_2(7.0f),
                        z0.t_2(-3.0f),
                        close
                    )
                    z0.e_2.a(builder, path2, fill2)
                    val fill3 = SolidColor(fillColor)
                    val path3 = arrayListOf(
                        PathNode.MoveTo(2.0f, 19.0f),
                        z0.t_2(20.0f),
                        z0.z_2(3.0f),
                        z0.t_2(-20.0f),
                        close
                    )
                    z0.e_2.a(builder, path3, fill3)
                    val fill4 = SolidColor(fillColor)
                    val path4 = arrayListOf(
                        PathNode.MoveTo(17.0f, 10.0f),
                        z0.t_2(3.0f),
                        z0.z_2(7.0f),
                        z0.t_2(-3.0f),
                        close
                    )
                    z0.e_2.a(builder, path4, fill4)
                    val fill5 = SolidColor(fillColor)
                    val path5 = arrayListOf(
                        PathNode.MoveTo(12.0f, 1.0f),
                        PathNode.RelativeLineTo(-10.0f, 5.0f),
                        PathNode.RelativeLineTo(0.0f, 2.0f),
                        PathNode.RelativeLineTo(20.0f, 0.0f),
                        PathNode.RelativeLineTo(0.0f, -2.0f),
                        close
                    )
                    z0.e_2.a(builder, path5, fill5)
                    icon = builder.b()
                    Ec.a_2.b = icon
                }
            } else {
                // Any bar that matches none of the tests above gets H7.b_2.N(), and that result is
                // not cached here.
                icon = H7.b_2.N()
            }
            val iconTint = (c.j(colorScheme) as ColorScheme).a
            // The chosen icon is drawn at 20 inside the 40 box, tinted with scheme entry a. The
            // c.p(true) after it balances the icon box's c.d0().
            G1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 20f), iconTint, c, 432, 0)
            c.p(true)
            // A spacer sized by A5.b_2.c separates the icon box from the text column inside the
            // inner row.
            C.c_2.d(c, androidx.compose.foundation.layout.c_2.o(modifier, A5.b_2.c))

            // The text column reuses the outer column's arrangement and alignment. It holds the
            // title and the subtitle.
            val textColumnPolicy = y_2.a(columnArrangement, columnAlignment, c, 0)
            val textColumnKeyHash = c.T.hashCode()
            val textColumnLocals = c.l()
            val textColumnMaterialized = m0.a_2.c(c, modifier)
            c.d0()
            if (c.S) {
                c.k(constructor)
            } else {
                c.n0()
            }
            x_2.y(setMeasurePolicy, c, textColumnPolicy)
            x_2.y(setLocals, c, textColumnLocals)
            if (c.S || c.N() != textColumnKeyHash) {
                t_2.t(textColumnKeyHash, c, textColumnKeyHash, setKeyHash)
            }
            x_2.y(setModifier, c, textColumnMaterialized)

            // Guess the app category from the tab labels and the container color.
            val title = when {
                // Unlike the icon choice, label tests run before color tests here. So a #1B1B1B
                // bar with a label that passes the Menu test shows the music icon but the title
                // Restaurant & Food. Services counts only when the bar has exactly three items.
                navProps.items.any { item ->
                    val text = item.label?.text
                    text != null && n_2.p0(text, "Shop", false)
                } -> "E-commerce Store"
                navProps.items.any { item ->
                    val text = item.label?.text
                    text != null && n_2.p0(text, "Menu", false)
                } -> "Restaurant & Food"
                navProps.items.any { item ->
                    val text = item.label?.text
                    text != null && n_2.p0(text, "Services", false) && navProps.items.size == 3
                } -> "Business & Corporate"
                navProps.items.any { item ->
                    val text = item.label?.text
                    text != null && n_2.p0(text, "Properties", false)
                } -> "Real Estate"
                navProps.items.any { item ->
                    val text = item.label?.text
                    text != null && n_2.p0(text, "News", false)
                } -> "News & Media"
                navProps.items.any { item ->
                    val text = item.label?.text
                    text != null && n_2.p0(text, "Courses", false)
                } -> "Education"
                navProps.items.any { item ->
                    val text = item.label?.text
                    text != null && n_2.p0(text, "Emergency", false)
                } -> "Healthcare"
                navProps.items.any { item ->
                    val text = item.label?.text
                    text != null && n_2.p0(text, "Workouts", false)
                } -> "Fitness & Gym"
                navProps.containerColor == "#004D40" -> "Travel App"
                navProps.containerColor == "#1B1B1B" -> "Music Streaming"
                // Chats only decides when containerColor is exactly #FFFFFF. The same label on any
                // other color, apart from the ones matched above, ends in Custom Navigation.
                navProps.containerColor == "#FFFFFF" && navProps.items.any { item ->
                    val text = item.label?.text
                    text != null && n_2.p0(text, "Chats", false)
                } -> "Social Media"
                navProps.containerColor == "#0D47A1" -> "Finance & Banking"
                else -> "Custom Navigation"
            }
            val typography = D5.a
            val titleStyle = (c.j(typography) as Typography).h
            val titleWeight = FontWeight.x
            e5_2.b(
                title, null, (c.j(colorScheme) as ColorScheme).q, 0L, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, c, 1572864, 0, 131002
            )
            // Worked example: four items with alwaysShowLabel false give "4 tabs • Icons only",
            // and with true give "4 tabs • With labels".
            val subtitle = "${navProps.items.size} tabs \u2022 " +
                (if (navProps.alwaysShowLabel) "With labels" else "Icons only")
            val subtitleStyle = (c.j(typography) as Typography).l
            e5_2.b(
                subtitle, null, (c.j(colorScheme) as ColorScheme).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                subtitleStyle, c, 0, 0, 131066
            )
            // These three calls balance, in reverse order, the openings of the text column, the
            // inner row and the header row.
            c.p(true)
            c.p(true)
            c.p(true)

            // The preview box is built from previewModifier, clipped with a 16 corner shape. Its
            // background comes from H7.b_2.U given the containerColor string and a scheme color H
            // passed through t0.q_2.b with 0.5. It gets a border of width 1 in scheme color A with
            // 0.2, then padding A5.b_2.b.
            val previewModifier = com.google.android.gms.internal.ads.a_2.q(modifier, A5.b_2.c, c, modifier, 1.0f)
            val cornerRadius = 16f
            val clipped = nd.b_2.g(previewModifier, K.h.a(cornerRadius))
            val containerColor = navProps.containerColor
            val previewBoxModifier = androidx.compose.foundation.layout.a_2.n(
                n0.m_2.g(
                    androidx.compose.foundation.a_2.b(
                        clipped,
                        H7.b_2.U(t0.q_2.b((c.j(colorScheme) as ColorScheme).H, 0.5f), containerColor),
                        H_2.a
                    ),
                    1f,
                    t0.q_2.b((c.j(colorScheme) as ColorScheme).A, 0.2f),
                    K.h.a(cornerRadius)
                ),
                A5.b_2.b
            )
            val previewPolicy = C.q_2.d(m0.c_2.x, false)
            val previewKeyHash = c.T.hashCode()
            val previewLocals = c.l()
            val previewMaterialized = m0.a_2.c(c, previewBoxModifier)
            val previewConstructor = L0.j.b
            c.d0()
            if (c.S) {
                c.k(previewConstructor)
            } else {
                c.n0()
            }
            x_2.y(L0.j.f, c, previewPolicy)
            x_2.y(L0.j.e, c, previewLocals)
            val previewSetKeyHash = L0.j.g
            if (c.S || c.N() != previewKeyHash) {
                t_2.t(previewKeyHash, c, previewKeyHash, previewSetKeyHash)
            }
            x_2.y(L0.j.d, c, previewMaterialized)
            // The per-tab lambda ignores both index and item and just calls onClick, so tapping
            // any tab in the preview runs the same action. It is rebuilt only when c.f(onClick)
            // reports a change or the stored value is a0.l_2.a.
            val invalid = c.f(onClick)
            var onItemClick = c.N()
            if (invalid || onItemClick == a0.l_2.a) {
                onItemClick = { _: Int, _: NavigationBarItemProps -> onClick() }
                c.k0(onItemClick)
            }
            Ec.a_2.a(null, navProps, onItemClick as (Int, NavigationBarItemProps) -> Unit, c, 0)
            // The first call balances the preview box; the second balances the outer column opened
            // at the top of the card.
            c.p(true)
            c.p(true)
        } else {
            c.T()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kind 1 returns a Modifier; every other body returns Unit. Any kind
     * outside 0 to 11, including negative values, reaches the two-button fallback.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 emits one navigation item per props entry inside the row scope given as
                // arg1. Clicks report the item's position and its props to onSelect.
                val navProps = first as NavigationBarProps
                val onSelect = second as (Int, NavigationBarItemProps) -> Unit
                val scope = arg1 as v0_2
                val c = arg2 as Composer
                val changed0 = (arg3 as Int)

                // When bits 1 and 2 of changed0 are both clear, one of them is set from
                // c.f(scope): changed0 = 0 becomes 4 if c.f is true, or 2 if it is false.
                // Otherwise changed0 is kept as it is.
                val changed = if (changed0 and 0b110 == 0) changed0 or (if (c.f(scope)) 0b100 else 0b010) else changed0
                // The second argument compares changed and 0b10011 with 0b10010. For example,
                // changed = 18 gives false and changed = 19 gives true.
                if (c.Q(changed and 0b1, changed and 0b10011 != 0b10010)) {
                    // Derive colors from navProps.itemColors (or the default item colors)
                    val colors = run {
                        // For each of the seven colors, the itemColors value is used when set,
                        // converted by H7.b_2.U with t0.q_2.l, and otherwise the matching default
                        // from W.x_2.D is used. The argument order to C2_2 must stay aligned with
                        // defaults a to g.
                        val itemColors = navProps.itemColors
                        val defaults = W.x_2.D(c)
                        C2_2(
                            itemColors.selectedIconColor?.let { H7.b_2.U(t0.q_2.l, it) } ?: defaults.a,
                            itemColors.selectedTextColor?.let { H7.b_2.U(t0.q_2.l, it) } ?: defaults.b,
                            itemColors.selectedIndicatorColor?.let { H7.b_2.U(t0.q_2.l, it) } ?: defaults.c,
                            itemColors.unselectedIconColor?.let { H7.b_2.U(t0.q_2.l, it) } ?: defaults.d,
                            itemColors.unselectedTextColor?.let { H7.b_2.U(t0.q_2.l, it) } ?: defaults.e,
                            itemColors.disabledIconColor?.let { H7.b_2.U(t0.q_2.l, it) } ?: defaults.f,
                            itemColors.disabledTextColor?.let { H7.b_2.U(t0.q_2.l, it) } ?: defaults.g,
                        )
                    }

                    // Items are emitted in list order, and index is each item's position.
                    // Reordering navProps.items therefore changes which index onSelect receives
                    // for the same item.
                    navProps.items.forEachIndexed { index, item ->
                        val modifier = a8.b_2.q(o_2.a, item.modifier, c, 6)
                        val selected = item.selected
                        val enabled = item.enabled
                        val alwaysShowLabel = navProps.alwaysShowLabel

                        // The click lambda is rebuilt when onSelect, index or item reports a
                        // change. Otherwise the stored lambda is reused and stays bound to the
                        // index and item it captured.
                        val invalid = c.f(onSelect) or c.d(index) or c.h(item)
                        var onClick = c.N()
                        if (invalid || onClick == a0.l_2.a) {
                            onClick = { onSelect(index, item) }
                            c.k0(onClick)
                        }

                        // The icon and label content come from B3.e_2 and G3.q_2 wrapped by
                        // i0.e_2.d. Each keeps its own fixed integer key and receives the same
                        // navProps and item.
                        L2_2.b(
                            scope,
                            selected,
                            onClick as () -> Unit,
                            i0.e_2.d(-340997197, B3.e_2(navProps, item, colors, 2), c),
                            modifier,
                            enabled,
                            i0.e_2.d(-757353418, G3.q_2(2, item, navProps), c),
                            alwaysShowLabel,
                            colors,
                            c,
                            0x180c00 or (changed and 0xe)
                        )
                    }
                } else {
                    c.T()
                }
                Unit
            }

            1 -> {
                // Kind 1 extends mod with a background: the color comes from base and the shape
                // from other, through Ec.a_2.W. If base.backgroundColor is null, the !! throws
                // NullPointerException before anything is drawn, so it must be set before this
                // kind runs.
                val base = first as DynamicModifier
                val other = second as DynamicModifier
                val mod = arg1 as Modifier
                val c = arg2 as Composer
                arg3 as Int
                // c.Z here and c.p(false) below must stay paired. The result is computed between
                // them and returned after the pair closes.
                c.Z(-462067774)
                val bg = base.backgroundColor!!
                val result = androidx.compose.foundation.a_2.b(
                    mod,
                    H7.b_2.U(t0.q_2.l, bg),
                    Ec.a_2.W(other.backgroundShape)
                )
                c.p(false)
                result
            }

            2 -> {
                // Kind 2 is a padded row: a 48-unit rounded box on the left shows the current
                // state, and state.a fills the rest as a label.
                val state = first as W4.B_2
                val progress = second as Animatable<Float, AnimationVector1D>
                arg1 as ColumnScope
                val c = arg2 as Composer
                val changed = arg3 as Int

                if (c.Q(changed and 0x1, changed and 0x11 != 0x10)) {
                    val spacing = 16f
                    val modifier = o_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.n(modifier, spacing),
                        1.0f
                    )
                    // The 16 value is passed both to the padding call and to j.g, so it also sets
                    // the gap between the box and the label.
                    val rowPolicy = s0_2.a(j.g(spacing), m0.c_2.A, c, 54)
                    val keyHash = c.T.hashCode()
                    val locals = c.l()
                    val materialized = m0.a_2.c(c, rowModifier)
                    val constructor = L0.j.b
                    c.d0()
                    if (c.S) {
                        c.k(constructor)
                    } else {
                        c.n0()
                    }
                    val setMeasurePolicy = L0.j.f
                    x_2.y(setMeasurePolicy, c, rowPolicy)
                    val setLocals = L0.j.e
                    x_2.y(setLocals, c, locals)
                    val setKeyHash = L0.j.g
                    if (c.S || c.N() != keyHash) {
                        t_2.t(keyHash, c, keyHash, setKeyHash)
                    }
                    val setModifier = L0.j.d
                    x_2.y(setModifier, c, materialized)

                    // The box is clipped to an 8-corner shape before scheme color r is painted, so
                    // the background follows the rounded corners.
                    val iconBoxModifier = nd.b_2.g(androidx.compose.foundation.layout.c_2.k(modifier, 48f), K.h.a(8f))
                    val colorScheme = r0_2.a
                    val iconBoxBackground = androidx.compose.foundation.a_2.b(
                        iconBoxModifier,
                        (c.j(colorScheme) as ColorScheme).r,
                        H_2.a
                    )
                    val boxPolicy = C.q_2.d(m0.c_2.e, false)
                    val boxKeyHash = c.T.hashCode()
                    val boxLocals = c.l()
                    val boxMaterialized = m0.a_2.c(c, iconBoxBackground)
                    c.d0()
                    if (c.S) {
                        c.k(constructor)
                    } else {
                        c.n0()
                    }
                    x_2.y(setMeasurePolicy, c, boxPolicy)
                    x_2.y(setLocals, c, boxLocals)
                    if (c.S || c.N() != boxKeyHash) {
                        t_2.t(boxKeyHash, c, boxKeyHash, setKeyHash)
                    }
                    x_2.y(setModifier, c, boxMaterialized)

                    val status = state.c
                    // A null status maps to -1 and shows state.b as a 28 icon. Otherwise its
                    // ordinal goes through the switch map. An entry the map does not cover yields
                    // 0 and reaches the branch that throws.
                    val statusIndex = if (status == null) -1 else W4.H_2.`$SwitchMap$V3$b_2`[status.ordinal]
                    if (statusIndex != -1) {
                        val empty = a0.l_2.a
                        when (statusIndex) {
                            1 -> {
                                c.Z(545368420)
                                // Mapped values 1 and 2 both read progress through a K5.a_2
                                // lambda. The lambda is rebuilt when c.h(progress) reports a
                                // change, and the second argument 1 or 2 selects its variant.
                                // Values 3 and 4 take no progress.
                                val invalid = c.h(progress)
                                var onProgress = c.N()
                                if (invalid || onProgress == empty) {
                                    onProgress = K5.a_2(progress, 1)
                                    c.k0(onProgress)
                                }
                                l3_2.b(
                                    onProgress as () -> Float,
                                    androidx.compose.foundation.layout.c_2.k(modifier, 28f),
                                    0L, 0.0f, 0L, 0, 0.0f, c, 48, 124
                                )
                                c.p(false)
                            }
                            2 -> {
                                c.Z(545642181)
                                val invalid = c.h(progress)
                                var onProgress = c.N()
                                if (invalid || onProgress == empty) {
                                    onProgress = K5.a_2(progress, 2)
                                    c.k0(onProgress)
                                }
                                l3_2.c(
                                    onProgress as () -> Float,
                                    androidx.compose.foundation.layout.c_2.o(modifier, 32f),
                                    0L, 0L, 0, 0.0f, null, c, 48, 124
                                )
                                c.p(false)
                            }
                            3 -> {
                                c.Z(545929055)
                                l3_2.a(
                                    androidx.compose.foundation.layout.c_2.k(modifier, 28f),
                                    0L, 0.0f, 0L, 0, 0.0f, c, 6, 62
                                )
                                c.p(false)
                            }
                            4 -> {
                                c.Z(546158176)
                                l3_2.d(
                                    androidx.compose.foundation.layout.c_2.o(modifier, 32f),
                                    0L, 0L, 0, 0.0f, c, 6, 30
                                )
                                c.p(false)
                            }
                            else -> {
                                c.Z(433233213)
                                c.p(false)
                                // The group is closed before the throw, so the c.Z and c.p(false)
                                // counts stay balanced even on this path.
                                throw H5.a_2(0)
                            }
                        }
                    } else {
                        c.Z(546350624)
                        G1_2.b(
                            state.b, null, androidx.compose.foundation.layout.c_2.k(modifier, 28f),
                            (c.j(colorScheme) as ColorScheme).a, c, 432, 0
                        )
                        c.p(false)
                    }
                    // This call balances the box opening. The label is then emitted as the row's
                    // second child, and the last c.p(true) balances the row.
                    c.p(true)
                    val label = state.a
                    val labelStyle = (c.j(D5.a) as Typography).h
                    val labelColor = (c.j(colorScheme) as ColorScheme).q
                    // The weight is the constant 1.0, so this check never reports. The label
                    // always gets LayoutWeightElement(1.0f, true) and fills the row width left
                    // after the box and the gap.
                    if (!(1.0f > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    e5_2.b(
                        label, LayoutWeightElement(1.0f, true), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, labelStyle, c, 0, 0, 131064
                    )
                    c.p(true)
                } else {
                    c.T()
                }
                Unit
            }

            3 -> {
                // Kind 3 is a details card for one App: a divider, a row with status entries on
                // one side and actions on the other, then package, version and task lines and an
                // optional features block.
                val app = first as App
                val context = second as Context
                arg1 as v_2
                val c = arg2 as Composer

                val modifier = o_2.a
                val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val spacingMedium = A5.b_2.c
                val columnModifier = androidx.compose.foundation.layout.a_2.q(fillWidth, 0.0f, spacingMedium, 0.0f, 0.0f, 13)
                val columnPolicy = y_2.a(j.c, m0.c_2.C, c, 0)
                val keyHash = x_2.p(c)
                val locals = c.l()
                val materialized = m0.a_2.c(c, columnModifier)
                val constructor = L0.j.b
                c.d0()
                if (c.S) {
                    c.k(constructor)
                } else {
                    c.n0()
                }
                val setMeasurePolicy = L0.j.f
                x_2.y(setMeasurePolicy, c, columnPolicy)
                val setLocals = L0.j.e
                x_2.y(setLocals, c, locals)
                val setKeyHash = L0.j.g
                if (c.S || c.N() != keyHash) {
                    t_2.t(keyHash, c, keyHash, setKeyHash)
                }
                val setModifier = L0.j.d
                x_2.y(setModifier, c, materialized)

                val spacingSmall = A5.b_2.b
                val dividerModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, spacingSmall, 1)
                val colorScheme = r0_2.a
                // The divider gets padding from A5.b_2.b and is drawn in scheme color B before the
                // status row.
                W.x_2.n(dividerModifier, 0.0f, (c.j(colorScheme) as ColorScheme).B, c, 0, 2)

                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val rowPolicy = s0_2.a(j.f, m0.c_2.A, c, 54)
                val rowKeyHash = x_2.p(c)
                val rowLocals = c.l()
                val rowMaterialized = m0.a_2.c(c, rowModifier)
                c.d0()
                if (c.S) {
                    c.k(constructor)
                } else {
                    c.n0()
                }
                x_2.y(setMeasurePolicy, c, rowPolicy)
                x_2.y(setLocals, c, rowLocals)
                if (c.S || c.N() != rowKeyHash) {
                    t_2.t(rowKeyHash, c, rowKeyHash, setKeyHash)
                }
                x_2.y(setModifier, c, rowMaterialized)

                val statusArrangement = j.g(spacingMedium)
                val centerAlignment = m0.c_2.z
                val statusPolicy = s0_2.a(statusArrangement, centerAlignment, c, 0)
                val statusKeyHash = x_2.p(c)
                val statusLocals = c.l()
                val statusMaterialized = m0.a_2.c(c, modifier)
                c.d0()
                if (c.S) {
                    c.k(constructor)
                } else {
                    c.n0()
                }
                x_2.y(setMeasurePolicy, c, statusPolicy)
                x_2.y(setLocals, c, statusLocals)
                if (c.S || c.N() != statusKeyHash) {
                    t_2.t(statusKeyHash, c, statusKeyHash, setKeyHash)
                }
                x_2.y(setModifier, c, statusMaterialized)

                // completed sets the icon, text and color together; for example, completed = false
                // gives "In Progress" in scheme color f. The error entry is added separately, so a
                // completed app with error shows both entries.
                val statusIcon = if (app.completed) l_2.r() else sc.f.a0()
                val statusText = if (app.completed) "Completed" else "In Progress"
                val statusColor: Long
                if (app.completed) {
                    c.Z(1474359846)
                    statusColor = (c.j(colorScheme) as ColorScheme).a
                } else {
                    c.Z(1474361096)
                    statusColor = (c.j(colorScheme) as ColorScheme).f
                }
                c.p(false)
                Z4.g_2.b(statusIcon, statusText, statusColor, c, 0)
                if (app.error) {
                    c.Z(-1539353960)
                    Z4.g_2.b(H7.b_2.E(), "Error", (c.j(colorScheme) as ColorScheme).w, c, 48)
                } else {
                    c.Z(-1551684861)
                }
                // This call closes whichever error group was opened; c.p(true) then balances the
                // status row.
                c.p(false)
                c.p(true)

                val actionsPolicy = s0_2.a(j.g(spacingSmall), centerAlignment, c, 0)
                val actionsKeyHash = x_2.p(c)
                val actionsLocals = c.l()
                val actionsMaterialized = m0.a_2.c(c, modifier)
                c.d0()
                if (c.S) {
                    c.k(constructor)
                } else {
                    c.n0()
                }
                x_2.y(setMeasurePolicy, c, actionsPolicy)
                x_2.y(setLocals, c, actionsLocals)
                if (c.S || c.N() != actionsKeyHash) {
                    t_2.t(actionsKeyHash, c, actionsKeyHash, setKeyHash)
                }
                x_2.y(setModifier, c, actionsMaterialized)
                // Download action only for successfully built apps.
                if (app.completed && !app.error && app.downloadUrl != null) {
                    c.Z(-735451936)
                    val invalid = c.h(context) or c.h(app)
                    var onDownload = c.N()
                    if (invalid || onDownload == a0.l_2.a) {
                        onDownload = E4.c_2(11, context, app)
                        c.k0(onDownload)
                    }
                    W.x_2.o(onDownload as () -> Unit, null, false, null, null, Z4.g_2.a, c, 1572864, 62)
                } else {
                    c.Z(-749188532)
                }
                c.p(false)
                // The two calls balance the actions row and then the header row. The outer column
                // stays open until the c.p(true) at the end of this kind.
                c.p(true)
                c.p(true)

                C.c_2.d(c, androidx.compose.foundation.layout.c_2.f(modifier, spacingSmall))
                Z4.g_2.c(U6.a_2.l(), "Package:", app.packageName, c, 48)
                // The version is joined to a "v" prefix through string concatenation, so a version
                // of 1.2 displays as v1.2.
                Z4.g_2.c(a8.b_2.x(), "Version:", "v" + app.version, c, 48)
                Z4.g_2.c(zd.b_2.x(), "Task ID:", app.taskId, c, 48)
                // The features block shows only when app.features is non-empty. It has a padded
                // heading, then rows from Z4.e_2(app, 0) placed by C.c_2.b with j.g(spacingTiny)
                // spacing.
                if (app.features.isNotEmpty()) {
                    c.Z(-1134684863)
                    val featuresStyle = (c.j(D5.a) as Typography).i
                    e5_2.b(
                        "Features:",
                        androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, spacingSmall, 0.0f, 0.0f, 13),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, featuresStyle, c, 6, 0, 131068
                    )
                    val spacingTiny = A5.b_2.a
                    C.c_2.b(
                        androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, spacingTiny, 0.0f, 0.0f, 13),
                        j.g(spacingTiny), null, null, 0, 0,
                        i0.e_2.d(717123031, Z4.e_2(app, 0), c), c, 1572864
                    )
                } else {
                    c.Z(-1150231797)
                }
                c.p(false)
                c.p(true)
                Unit
            }

            4 -> {
                // Kind 4 is a text field bound to value. value.value must hold a String, or the
                // cast throws before anything is drawn. Three content slots come from content with
                // G3.B_2 modes 3, 4 and 5.
                val value = first as MutableState
                val content = second as MutableState
                arg1 as v_2
                val c = arg2 as Composer

                val currentText = value.value as String
                val modifier = androidx.compose.foundation.layout.c_2.e(o_2.a, 1.0f)
                val shape = K.h.a(16f)
                // The change handler B3.d_2(value, 8) is created only when the stored value is
                // a0.l_2.a; no input is checked. A later invoke with a different value state keeps
                // the first stored handler.
                var onValueChange = c.N()
                if (onValueChange == a0.l_2.a) {
                    onValueChange = B3.d_2(value, 8)
                    c.k0(onValueChange)
                }
                V2_2.a(
                    currentText,
                    onValueChange as (String) -> Unit,
                    modifier,
                    false,
                    false,
                    null,
                    i0.e_2.d(-342325144, G3.B_2(content, 3), c),
                    i0.e_2.d(2105841001, G3.B_2(content, 4), c),
                    i0.e_2.d(259039850, G3.B_2(content, 5), c),
                    null, null, null, false, null, null, null, true, 0, 0,
                    shape,
                    null,
                    c,
                    114819504,
                    12582912,
                    6159928
                )
                Unit
            }

            5 -> navigationBarPreviewCard(arg1, arg2, arg3)

            6 -> {
                // Kind 6 puts a typeface span over start to end of spannable for the font
                // described by builder. A null weight falls back to FontWeight.e, and the a fields
                // of builder.d and builder.e fall back to 0 and 65535.
                val spannable = first as Spannable
                val holder = second as U4.d_2
                val builder = arg1 as E_2
                val start = arg2 as Int
                val end = arg3 as Int

                val family = builder.f
                val weight = builder.c ?: FontWeight.e
                val italicValue = builder.d?.a ?: 0
                val widthValue = builder.e?.a ?: 65535

                val platformFontLoader = holder.b as f1.c_2
                val cache = platformFontLoader.e as p_2
                // cache.b may return an app.dispatch.H_2, whose a field is used directly. Any
                // other result goes through Kb.c_2 with the loader's z, and the returned object's
                // d field becomes the typeface.
                val loadedFont = cache.b(family, weight, italicValue, widthValue)

                val typeface = if (loadedFont is app.dispatch.H_2) {
                    loadedFont.a as Typeface
                } else {
                    val awaitCache = platformFontLoader.z
                    // z is replaced with the new result before the Typeface cast, so it changes
                    // even when that cast then throws.
                    val result = Kb.c_2(loadedFont, awaitCache).also {
                        platformFontLoader.z = it
                    }
                    result.d as Typeface
                }

                spannable.setSpan(
                    Z0.b_2(typeface, 1),
                    start,
                    end,
                    33
                )
                Unit
            }

            7 -> {
                // Kind 7 emits one menu entry per m4.a_2 entry, in declaration order, inside the
                // scope cast from arg1.
                val onSelect = first as (m4.a_2) -> Unit
                val props = second as MutableState
                arg1 as androidx.compose.material3.a_2
                val c = arg2 as Composer
                val changed = arg3 as Int

                if (c.Q(changed and 0x1, changed and 0x11 != 0x10)) {
                    val themes = m4.a_2.entries
                    themes.forEach { theme ->
                        var themeLabel = theme.name.lowercase(Locale.ROOT)
                        if (themeLabel.isNotEmpty()) {
                            themeLabel = themeLabel.substring(0, 1).uppercase(Locale.ROOT) + themeLabel.substring(1)
                        }

                        // Only ordinals 0 to 2 have icons. Any fourth entry added to m4.a_2 makes
                        // this throw H5.a_2(0) while the menu is being built.
                        val iconVec = when (theme.ordinal) {
                            0 -> Ec.a_2.q()
                            1 -> a8.b_2.t()
                            2 -> p9.u_2.w()
                            else -> throw H5.a_2(0)
                        }

                        val tint = (c.j(r0_2.a) as ColorScheme).a
                        // The click lambda J4.n_2(onSelect, theme, props, 15) is rebuilt when
                        // onSelect or the ordinal reports a change. props is not checked, so a new
                        // props state alone does not rebuild it.
                        val invalid = c.f(onSelect) or c.d(theme.ordinal)
                        var onClick = c.N()
                        if (invalid || onClick == a0.l_2.a) {
                            onClick = J4.n_2(onSelect, theme, props, 15)
                            c.k0(onClick)
                        }
                        n0.m_2.c(themeLabel, onClick as () -> Unit, null, false, iconVec, tint, c, 0)
                    }
                } else {
                    c.T()
                }
                Unit
            }

            8 -> {
                // Kind 8 turns a sign-in callback into one flow emission. On success it runs
                // repo.auth.d() and emits L5.d_2 with Pair(true, method). method must then be
                // non-null, or the !! throws after d() has already run.
                val flow = first as s_2
                val repo = second as o5.i_2
                val success = arg1 as Boolean
                val message = arg2 as String?
                val method = arg3 as SignInMethod?
                if (success) {
                    repo.auth.d()
                    (flow as Pc.r_2).m(L5.d_2(Pair(true, method!!)))
                } else {
                    // A null message on failure is replaced with "Something Went Wrong", so an
                    // L5.a_2 emission never carries null.
                    val errorMsg = message ?: "Something Went Wrong"
                    (flow as Pc.r_2).m(L5.a_2(errorMsg))
                }
                Unit
            }

            9 -> {
                // Kind 9 reports success as L5.d_2(true). On failure, when doc.a is set, it first
                // gets the FirebaseAuth instance for that user's c and calls zza on it. It then
                // emits the error, with the same fallback text as kind 8.
                val flow = first as s_2
                val doc = second as j8.y_2
                val success = arg1 as Boolean
                arg2 as Boolean
                val message = arg3 as String?
                if (success) {
                    (flow as Pc.r_2).m(L5.d_2(true))
                } else {
                    val user = doc.a
                    if (user != null) {
                        val auth = FirebaseAuth.getInstance(a8.g_2.e(user.c))
                        auth.e.zza(user, i8.H_2(auth, user))
                    }
                    val errorMsg = message ?: "Something Went Wrong"
                    (flow as Pc.r_2).m(L5.a_2(errorMsg))
                }
                Unit
            }

            10 -> {
                // Kind 10 lays out a 16 icon, a 4 spacer and the label inside the row scope. The
                // label uses typography style n copied with FontWeight.f.
                val icon = first as ImageVector
                val label = second as String
                arg1 as v0_2
                val c = arg2 as Composer
                val changed = arg3 as Int
                if (c.Q(changed and 0x1, changed and 0x11 != 0x10)) {
                    val modifier = o_2.a
                    G1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 16f), 0L, c, 432, 8)
                    C.c_2.d(c, androidx.compose.foundation.layout.c_2.k(modifier, 4f))
                    e5_2.b(
                        label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyle.a((c.j(D5.a) as Typography).n, 0L, 0L, FontWeight.f, null, 0L, 0L, null, 16777211),
                        c, 0, 0, 131070
                    )
                } else {
                    c.T()
                }
                Unit
            }

            11 -> {
                // Kind 11 adds one named argument to the route builder. Its values are read from
                // map by name, and its position index decides whether it becomes a path or query
                // value.
                val map = first as Map<*, *>
                val builder = second as e3.n_2
                val index = arg1 as Int
                val argName = arg2 as String
                val navType = arg3 as p2.I_2

                // map must hold argName with a List value. A missing key throws
                // NullPointerException, and a non-List value throws ClassCastException.
                val values = map[argName]!!
                val list = values as List<*>

                // A navType of p2.e_2 always becomes a query value. For any other type,
                // kClass.descriptor.j(index) chooses between query and path.
                val optionType = if (navType is p2.e_2) {
                    t2.f.QUERY
                } else {
                    val kClass = builder.a as cd.a_2
                    if (kClass.descriptor.j(index)) {
                        t2.f.QUERY
                    } else {
                        t2.f.PATH
                    }
                }

                when (optionType) {
                    t2.f.PATH -> {
                        // PATH needs exactly one value. With values ["42"] and builder.c "item",
                        // the result is "item/42". Zero values, or ["1", "2"], throw
                        // IllegalArgumentException before builder.c changes.
                        if (list.size != 1) {
                            throw IllegalArgumentException(
                                "Expected one value for argument $argName, found ${list.size}values instead."
                            )
                        }
                        val strValue = list.first() as String
                        builder.c = (builder.c as String) + "/" + strValue
                    }
                    t2.f.QUERY -> {
                        // QUERY calls builder.b once per value in list order, so ["a", "b"] adds
                        // two entries under argName and an empty list adds none. A non-String
                        // value throws at its cast.
                        for (value in list) {
                            builder.b(argName, value as String)
                        }
                    }
                }
                Unit
            }

            else -> {
                // The fallback is a column with two actions stacked in order: onClick with
                // x5.i_2.z content, then onSecondaryClick with x5.i_2.A. Both buttons use the same
                // headerPadding.
                val onClick = first as () -> Unit
                val onSecondaryClick = second as () -> Unit
                arg1 as v_2
                val c = arg2 as Composer

                val modifier = o_2.a
                val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val columnArrangement = j.c
                val container = m0.c_2.D

                val columnPolicy = y_2.a(columnArrangement, container, c, 48)
                val hashCode = x_2.p(c)
                val locals = c.l()
                val resolved = m0.a_2.c(c, columnModifier)
                val constructor = L0.j.b
                c.d0()
                if (c.S) c.k(constructor) else c.n0()
                x_2.y(L0.j.f, c, columnPolicy)
                x_2.y(L0.j.e, c, locals)
                val setKeyHash = L0.j.g
                if (c.S || c.N() != hashCode) {
                    t_2.t(hashCode, c, hashCode, setKeyHash)
                }
                x_2.y(L0.j.d, c, resolved)

                val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val headerPadding = A5.b_2.i
                W.x_2.b(
                    onClick,
                    androidx.compose.foundation.layout.c_2.f(headerModifier, headerPadding),
                    false, null, null, null, null, null, null,
                    x5.i_2.z,
                    c,
                    805306368,
                    508
                )

                // The spacer sized by A5.b_2.c sits between the two actions. It is the column's
                // second child, so the buttons stay apart.
                C.c_2.d(c, androidx.compose.foundation.layout.c_2.f(modifier, A5.b_2.c))

                W.x_2.s(
                    onSecondaryClick,
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        headerPadding
                    ),
                    false, null, null, null, null,
                    x5.i_2.A,
                    c,
                    805306368,
                    508
                )

                // This single call balances the column's c.d0(), the only node this fallback
                // opens.
                c.p(true)
                Unit
            }
        }
    }
}
