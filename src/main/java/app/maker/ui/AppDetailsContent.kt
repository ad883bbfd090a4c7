/*
 * Renders one part of an app's detail screen from an App, chosen by section. Section 0 emits one
 * item per feature. Section 1 builds a header row with an icon box, the name, a status line and an
 * optional premium badge. Section 2 lists labelled rows for name, package, version, task ID,
 * website and theme color. Any other value passes app.iconBase64 to UiHelpers.base64Image, using
 * the scope as the Modifier. Each branch runs only when composer.Q returns true and calls
 * composer.T otherwise. Every composer.Z group and every node opened with composer.d0 is closed by
 * a later composer.p call, so edits must keep these pairs balanced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.maker.ui

import C.s0_2
import C.y_2
import W.G1_2
import W.G4_2
import W.e5_2
import W.n0_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import a0.l_2
import androidx.compose.runtime.Composer
import a0.x_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.layout.ContentScale
import app.badges.BadgeLambdas
import app.components.ListItem
import app.startup.ClickAction as ActionLambda
import app.startup.LambdaDispatcher
import app.theme.Dimens
import app.ui.util.UiHelpers
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import m0.o_2
import androidx.compose.ui.Modifier
import q8.t_2
import androidx.compose.ui.graphics.SolidColor
import z0.G_2
import a0.*
import R8.*
import W.*
import a1.*
import t0.a
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight

/**
 * section selects the branch in invoke. Values other than 0, 1 and 2 all take the final branch,
 * which requires the scope argument to be a Modifier.
 */
class AppDetailsContent(
    @JvmField val app: App,
    @JvmField val section: Int) : Function3<Any, Composer, Int, Unit> {
    /**
     * changed carries the caller's bit flags. Branches 0 to 2 test its low bit and the 0x11 mask,
     * while the final branch may first add bit 2 or bit 4 and then tests the 0x13 mask.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (section) {
            0 -> {
                // Feature chips inside a FlowRow
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Worked case for the guard: changed = 0x10 gives (0x10 and 0x11) = 16, so
                    // false is passed, while changed = 0x11 gives 17 and passes true. An empty
                    // features list emits nothing here.
                    for (feature in app.features) {
                        // onClick is read from composer.N() for each feature. A new
                        // ActionLambda(14) is built and handed to composer.k0 only when that call
                        // returns l_2.a itself; otherwise the returned object is used as it is.
                        var onClick = composer.N()
                        if (onClick === l_2.a) {
                            onClick = ActionLambda(14)
                            composer.k0(onClick)
                        }
                        // Each feature's content is LambdaDispatcher(feature, 13) wrapped by
                        // i0.e_2.d under a fixed key, while every feature shares
                        // AppDetailsLambdas.featureIcon.
                        @Suppress("UNCHECKED_CAST")
                        n0_2.a(onClick as () -> Unit, i0.e_2.d(-583213354, LambdaDispatcher(feature, 13), composer), null,
                            false, AppDetailsLambdas.featureIcon, null, null, null, null, composer, 24630)
                    }
                } else {
                    composer.T()
                }
            }
            1 -> {
                // Header card: icon, name, status and optional premium badge
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = o_2.a
                    // The outer row's modifier wraps the plain modifier with c_2.e(..., 1.0f) and
                    // then with Dimens.cardPadding through a_2.n. The children below start again
                    // from the unwrapped modifier.
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), Dimens.cardPadding)
                    val centerVertically = m0.c_2.A
                    val arrangementStart = C.j.a
                    val rowPolicy = s0_2.a(arrangementStart, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val rowMaterialized = m0.a_2.c(composer, rowModifier)
                    val nodeFactory = L0.j.b
                    // Node setup follows a fixed sequence that repeats for the column, the status
                    // row and the badge row. First composer.d0 runs, then composer.k(nodeFactory)
                    // when composer.S is true or composer.n0 otherwise. Then the measure policy,
                    // local map, key hash and materialized modifier are written through x_2.y and
                    // the L0.j setters.
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = L0.j.f
                    x_2.y(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = L0.j.e
                    x_2.y(setLocalMap, composer, localMap)
                    val setKeyHash = L0.j.g
                    // The key hash is written only when composer.S is true or composer.N() returns
                    // a different value, so an unchanged hash skips t_2.t.
                    if (composer.S || composer.N() != keyHash) {
                        t_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = L0.j.d
                    x_2.y(setModifier, composer, rowMaterialized)
                    // The icon box has a fixed size of 80 and holds LambdaDispatcher(app, 19) as
                    // content, with K.h.a(16f) and field r of W.x_2.K(composer).
                    val iconBoxModifier = androidx.compose.foundation.layout.c_2.k(modifier, 80f)
                    G4_2.a(iconBoxModifier, K.h.a(16f), W.x_2.K(composer).r, 0L, 0.0f, 0.0f, null,
                        i0.e_2.d(656589251, LambdaDispatcher(app, 19), composer), composer, 12582918, 120)
                    C.c_2.d(composer, androidx.compose.foundation.layout.c_2.o(modifier, Dimens.iconSpacing))
                    // The weight is the constant 1.0, so this check passes and the clamp keeps
                    // 1.0. Any replacement weight must stay above zero, and values above
                    // Float.MAX_VALUE are clamped down to it.
                    if (!(1.0f > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                    // With fill set to true, the column takes a share of the row's leftover width.
                    // When the premium badge row is present, both carry weight 1.0 and split the
                    // leftover equally, so 200 units left gives 100 each.
                    val weightElement = LayoutWeightElement(weight, true)
                    val columnPolicy = y_2.a(C.j.c, m0.c_2.C, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = m0.a_2.c(composer, weightElement)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    x_2.y(setMeasurePolicy, composer, columnPolicy)
                    x_2.y(setLocalMap, composer, columnLocalMap)
                    if (composer.S || composer.N() != columnKeyHash) {
                        t_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    x_2.y(setModifier, composer, columnMaterialized)
                    val name = app.appName
                    // An empty appName shows the placeholder, so "" displays "Your App" and
                    // "Notes" displays "Notes". A name made only of spaces is not empty and is
                    // shown as is.
                    val displayName = if (name.length == 0) "Your App" else name
                    val titleStyle = W.x_2.N(composer).j
                    val titleWeight = FontWeight.x
                    e5_2.b(displayName, null, W.x_2.K(composer).q, 0L, null, titleWeight, 0L, null, null, 0L, 2, false, 1,
                        0, titleStyle, composer, 1572864, 24960, 110522)
                    val smallSpacing = Dimens.smallSpacing
                    C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, smallSpacing))
                    // The status row reuses the outer row's arrangement and alignment, but takes
                    // the plain modifier rather than rowModifier.
                    val statusRowPolicy = s0_2.a(arrangementStart, centerVertically, composer, 48)
                    val statusKeyHash = composer.T.hashCode()
                    val statusLocalMap = composer.l()
                    val statusMaterialized = m0.a_2.c(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    x_2.y(setMeasurePolicy, composer, statusRowPolicy)
                    x_2.y(setLocalMap, composer, statusLocalMap)
                    if (composer.S || composer.N() != statusKeyHash) {
                        t_2.t(statusKeyHash, composer, statusKeyHash, setKeyHash)
                    }
                    x_2.y(setModifier, composer, statusMaterialized)
                    // Status icon, label and tint
                    val status: Triple<ImageVector, String, androidx.compose.ui.graphics.Color>
                    // Conditions are checked in the order error, completed, then progress above
                    // zero. An app with error and completed both true shows "Error", and one with
                    // progress 0 that is neither shows "Pending". Each branch opens its own
                    // composer.Z key and closes it with composer.p(false).
                    if (app.error) {
                        composer.Z(1287614039)
                        val icon = H7.b_2.E()
                        val color = W.x_2.K(composer).w
                        status = Triple(icon, "Error", t0.q_2(color))
                        composer.p(false)
                    } else if (app.completed) {
                        composer.Z(1287621155)
                        val icon = sd.l_2.r()
                        val color = W.x_2.K(composer).a
                        status = Triple(icon, "Completed", t0.q_2(color))
                        composer.p(false)
                    } else if (app.progress > 0.0f) {
                        composer.Z(1287628739)
                        val icon = sc.f.a0()
                        val color = W.x_2.K(composer).f
                        status = Triple(icon, "In Progress", t0.q_2(color))
                        composer.p(false)
                    } else {
                        // Pending uses the same sc.f.a0() icon as In Progress and differs only in
                        // label and color. Progress of exactly 0, or below 0, lands here.
                        composer.Z(1287635942)
                        val icon = sc.f.a0()
                        val color = W.x_2.K(composer).s
                        status = Triple(icon, "Pending", t0.q_2(color))
                        composer.p(false)
                    }
                    val statusIcon = status.first
                    val statusText = status.second
                    // The icon and the status text both use this one color, so they always match.
                    val statusColor = status.third.a
                    G1_2.b(statusIcon, statusText, androidx.compose.foundation.layout.c_2.k(modifier, 16f), statusColor,
                        composer, 384, 0)
                    C.c_2.d(composer, androidx.compose.foundation.layout.c_2.o(modifier, smallSpacing))
                    val statusStyle = W.x_2.N(composer).k
                    e5_2.b(statusText, null, statusColor, 0L, null, FontWeight.f, 0L, null, null, 0L, 0, false, 0, 0,
                        statusStyle, composer, 1572864, 0, 131002)
                    // By nesting order, the first close ends the status row and the second ends
                    // the weighted column. The outer row stays open for the optional badge.
                    composer.p(true)
                    composer.p(true)
                    // The badge row is emitted only when app.premium is true. Otherwise an empty
                    // composer.Z group with another key is opened, so both paths reach the shared
                    // composer.p(false) below.
                    if (app.premium) {
                        composer.Z(-895257891)
                        val premiumWeight = 1.0f
                        if (!(1.0f > 0.0)) {
                            D.a_2.a("invalid weight; must be greater than zero")
                        }
                        val badgeWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else premiumWeight
                        val badgeWeightElement = LayoutWeightElement(badgeWeight, true)
                        val badgeRowPolicy = s0_2.a(C.j.b, m0.c_2.z, composer, 6)
                        val badgeKeyHash = composer.T.hashCode()
                        val badgeLocalMap = composer.l()
                        val badgeMaterialized = m0.a_2.c(composer, badgeWeightElement)
                        composer.d0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.n0()
                        }
                        x_2.y(setMeasurePolicy, composer, badgeRowPolicy)
                        x_2.y(setLocalMap, composer, badgeLocalMap)
                        if (composer.S || composer.N() != badgeKeyHash) {
                            t_2.t(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                        }
                        x_2.y(setModifier, composer, badgeMaterialized)
                        val badgeColor = W.x_2.K(composer).c
                        // The badge content is the shared BadgeLambdas.premiumBadge, with
                        // K.h.a(8f) in place of the icon box's 16f.
                        G4_2.a(modifier, K.h.a(8f), badgeColor, 0L, 0.0f, 0.0f, null, BadgeLambdas.premiumBadge, composer,
                            12582918, 120)
                        composer.p(true)
                    } else {
                        composer.Z(-914249948)
                    }
                    // This closes whichever premium group was opened, and the following
                    // composer.p(true) closes the outer row.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            2 -> {
                // Detail rows inside a CupertinoSection
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val name = app.appName
                    // The vector is built only when D0.c_2.d is null and is stored back there, so
                    // later calls reuse the stored vector instead of rebuilding it.
                    var renameIcon = D0.c_2.d
                    if (renameIcon == null) {
                        // The builder is named "Filled.DriveFileRenameOutline" with 24 by 24
                        // sizes. The path steps that follow run in order on path and are read back
                        // through path.b.
                        val builder = z0.e_2("Filled.DriveFileRenameOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            false, 96)
                        val fillType = G_2.a
                        val fill = SolidColor(t0.q_2.b)
                        val path = R8.o_2.g(18.41f, 5.8f, 17.2f, 4.59f)
                        path.i(-0.78f, -0.78f, -2.05f, -0.78f, -2.83f, 0.0f)
                        path.m(-2.68f, 2.68f)
                        path.l(3.0f, 15.96f)
                        path.r(20.0f)
                        path.k(4.04f)
                        path.m(8.74f, -8.74f)
                        path.m(2.63f, -2.63f)
                        path.i(0.79f, -0.78f, 0.79f, -2.05f, 0.0f, -2.83f)
                        path.g()
                        path.n(6.21f, 18.0f)
                        path.j(5.0f)
                        path.s(-1.21f)
                        path.m(8.66f, -8.66f)
                        path.m(1.21f, 1.21f)
                        path.l(6.21f, 18.0f)
                        path.g()
                        path.n(11.0f, 20.0f)
                        path.m(4.0f, -4.0f)
                        path.k(6.0f)
                        path.s(4.0f)
                        path.j(11.0f)
                        path.g()
                        // This adds the finished path with the solid fill before builder.b()
                        // produces the vector, so every path step must come before this call.
                        z0.e_2.a(builder, path.b, fill)
                        renameIcon = builder.b()
                        D0.c_2.d = renameIcon
                    }
                    // Rows appear in a fixed order: name, package, version, the optional task ID,
                    // website, and the optional theme color.
                    ListItem(null, "App Name", 0L, name, renameIcon, 0L, false, false, false, 0L, null, composer, 48, 2021)
                    ListItem(null, "Package Name", 0L, app.packageName, U6.a_2.l(), 0L, false, false, false, 0L, null,
                        composer, 48, 2021)
                    // The version gets a "v" prefix, so version 3 shows "v3".
                    ListItem(null, "Version", 0L, "v" + app.version, a8.b_2.x(), 0L, false, false, false, 0L, null,
                        composer, 48, 2021)
                    // The task ID row appears only for a non-empty taskId. The empty case still
                    // opens a composer.Z group, so the composer.p(false) after the if always has
                    // one to close.
                    if (app.taskId.length > 0) {
                        composer.Z(153511131)
                        ListItem(null, "Task ID", 0L, app.taskId, zd.b_2.x(), 0L, false, false, false, 0L, null, composer,
                            48, 2021)
                    } else {
                        composer.Z(442722809)
                    }
                    composer.p(false)
                    ListItem(null, "Website URL", 0L, app.websiteUrl, H7.b_2.H(), 0L, false, false, false, 0L, null,
                        composer, 48, 2021)
                    // The theme color row appears only when baseColor is not null. baseColor is
                    // both the shown value and, together with field s of the ColorScheme read
                    // through composer.j(r0_2.a), the input to H7.b_2.U.
                    if (app.baseColor != null) {
                        composer.Z(464212753)
                        val baseColor = app.baseColor
                        val colorIcon = s8.u0_2.v()
                        val colorText = app.baseColor
                        ListItem(null, "Theme Color", 0L, baseColor, colorIcon, 0L, true, false, false,
                            H7.b_2.U((composer.j(r0_2.a) as ColorScheme).s, colorText), null, composer, 1572912, 1445)
                    } else {
                        composer.Z(442722809)
                    }
                    composer.p(false)
                } else {
                    composer.T()
                }
            }
            else -> {
                // The as cast throws ClassCastException when the scope is not a Modifier.
                val imageModifier = scope as Modifier
                var flags = changed
                // When both bits of mask 6 are clear, one is added from composer.f(imageModifier):
                // 4 when it returns true, 2 when false. Worked case: changed = 0 with f returning
                // true gives flags = 4, so (4 and 0x13) = 0, which is not 18, and true is passed.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(imageModifier)) 4 else 2
                }
                if (composer.Q(flags and 1, (flags and 0x13) != 18)) {
                    // flags is shifted left by 3 and masked with 0x70 before being merged with
                    // 0x6180. For example, flags = 4 becomes 32, giving 0x61A0.
                    UiHelpers.base64Image(app.iconBase64, imageModifier, null, null, ContentScale.Fit, 0.0f, 0, composer,
                        ((flags shl 3) and 0x70) or 0x6180, 232)
                } else {
                    composer.T()
                }
            }
        }
    }
}
