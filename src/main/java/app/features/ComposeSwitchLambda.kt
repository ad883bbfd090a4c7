/*
 * Maps a fixed integer index, chosen when the object is built, to one of 30 small pieces of
 * Compose content or two plain lookups, all behind a single two-argument function. For most
 * indexes the two arguments are a Composer and an Int flag word. The flag word's low two bits go
 * through composer.Q; when that test is true the branch emits its content, and otherwise it only
 * calls composer.T(). Icons are built lazily into static fields the first time a branch needs them
 * and reused afterwards. Four branches wrap their content in a d0 … p(true) sequence on the
 * composer.
 */
package app.features

import androidx.compose.material3.Typography
import W.ColorScheme
import W.D5
import W.G1_2
import W.e5_2
import W.r0_2
import app.dialogs.DialogComposables
import com.obvabex.briralix.R
import s8.u0_2
import a0.*
import W.*
import R8.*
import Ub.*
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.runtime.Composer

/**
 * One class stands in for many lambdas: caseIndex picks the branch for the life of the instance,
 * so two instances with different indexes share no behaviour beyond the icon caches in static
 * fields.
 */
class ComposeSwitchLambda(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit for every composable branch and an element for indexes 15 and 16. The casts of
     * p1 and p2 throw if the caller passes the wrong types, for example a null or non-Int p2, so
     * the caller must match the argument types to the caseIndex it chose.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once per call and reused by every branch that sizes or wraps an icon, and by
        // indexes 6 and 22 for materialization.
        val modifier = m0.o_2.a

        // Indexes 0 to 28 have their own branches. Any other value, including negatives and 29 or
        // more, falls to the else branch and draws the rounded clear icon.
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                // The first argument is bit 0 of the flags and the second is true unless the low
                // two bits are exactly 0b10. Worked values: changed = 2 gives (0, false), changed
                // = 3 gives (1, true), and changed = 0 gives (0, true). Every composable branch
                // uses this same test.
                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Only the literal and the composer vary here. The other arguments are fixed
                    // defaults, with 6 and 262142 passed after the composer, and the same pattern
                    // repeats in the other text branches.
                    e5_2.b("Package Name", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    // Taken only when the composer.Q test above returns false; in that case
                    // nothing else is emitted for this index.
                    composer.T()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("Version", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    composer.T()
                }
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("Invalid hex color", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("Hex Color", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    composer.T()
                }
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Gets its tint by reading r0_2.a from the composer and casting it to
                    // ColorScheme, then takes its a field. The icon comes from W6.h.x() and gets
                    // no content description.
                    G1_2.b(W6.h.x(), null, null, (composer.j(r0_2.a) as ColorScheme).a, composer, 48, 4)
                } else {
                    composer.T()
                }
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("#", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.T()
                }
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // This sequence needs a fixed order: the hash, the local map and the
                    // materialized modifier are captured first. Next come d0, then k(factory) or
                    // n0 depending on composer.S, then three x_2.y writes keyed by L0.j fields,
                    // then the content, and finally p(true). Indexes 20, 21 and 22 repeat it with
                    // a different policy or modifier.
                    val policy = C.q_2.d(m0.c_2.e, false)
                    // Taken before d0 so it can be compared with composer.N() after the writes. A
                    // mismatch, or composer.S being set, triggers the q8.t_2.t call below.
                    val hash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = m0.a_2.c(composer, modifier)

                    val factory = L0.j.b

                    composer.d0()

                    // Picks the branch from the composer.S flag: when it is set, the factory
                    // L0.j.b is passed to k; otherwise n0 is called instead.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }

                    // The policy goes in under L0.j.f and the local map under L0.j.e. The
                    // materialized modifier is written after the hash check, under L0.j.d.
                    a0.x_2.y(L0.j.f, composer, policy)
                    a0.x_2.y(L0.j.e, composer, localMap)

                    // Runs when composer.S is set even if the hashes match, so the first pass
                    // always records the hash under L0.j.g.
                    if (composer.S || composer.N() != hash) {
                        q8.t_2.t(hash, composer, hash, L0.j.g)
                    }

                    a0.x_2.y(L0.j.d, composer, materialized)

                    // Filled.Info icon, built once and cached
                    var infoIcon = sd.l_2.d
                    // The static field is read first and written only after builder.b() returns,
                    // so later calls from any instance skip the path work. A null field just means
                    // the icon is rebuilt once more.
                    if (infoIcon == null) {
                        val builder = z0.e_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = z0.G_2.a
                        val fill = SolidColor(t0.q_2.b)
                        val path = R8.o_2.f(12.0f, 2.0f)
                        path.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.p(4.48f, 10.0f, 10.0f, 10.0f)
                        path.p(10.0f, -4.48f, 10.0f, -10.0f)
                        path.o(17.52f, 2.0f, 12.0f, 2.0f)
                        path.g()
                        path.n(13.0f, 17.0f)
                        path.k(-2.0f)
                        path.s(-6.0f)
                        path.k(2.0f)
                        path.s(6.0f)
                        path.g()
                        path.n(13.0f, 9.0f)
                        path.k(-2.0f)
                        path.l(11.0f, 7.0f)
                        path.k(2.0f)
                        path.s(2.0f)
                        path.g()
                        // Hands the finished path data and the solid fill to the builder.
                        // builder.b() then produces the value stored in the cache.
                        z0.e_2.a(builder, path.b, fill)
                        infoIcon = builder.b()
                        sd.l_2.d = infoIcon
                    }

                    // The icon is sized by passing the shared modifier and 14 to c_2.k. Its tint
                    // is the ColorScheme s colour passed through t0.q_2.b with 0.8f.
                    G1_2.b(
                        infoIcon,
                        "Show description",
                        androidx.compose.foundation.layout.c_2.k(modifier, 14),
                        t0.q_2.b((composer.j(r0_2.a) as ColorScheme).s, 0.8f),
                        composer,
                        432,
                        0,
                    )

                    // Closes the d0 opened above. Every branch in this class that calls d0 ends
                    // with p(true) once its content is emitted.
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Unlike the literal text branches, the string comes from a resource looked up
                    // through Gd.c_2.x with the composer. The argument after the composer is 0
                    // here, not 6.
                    e5_2.b(Gd.c_2.x(R.string.purpose_other_label, composer), null, 0L, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Same shape as index 7, but with the hint resource instead of the label
                    // resource.
                    e5_2.b(Gd.c_2.x(R.string.purpose_other_hint, composer), null, 0L, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.T()
                }
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Filled.Clear icon, built once and cached
                    var clearIcon = Ec.a_2.c
                    // The path starts from R8.o_2.g with two coordinate pairs and then chains
                    // eleven l calls before g(). The cached result lives in Ec.a_2.c, separate
                    // from the rounded variant in the else branch.
                    if (clearIcon == null) {
                        val builder = z0.e_2("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = z0.G_2.a
                        val fill = SolidColor(t0.q_2.b)
                        val path = R8.o_2.g(19.0f, 6.41f, 17.59f, 5.0f)
                        path.l(12.0f, 10.59f)
                        path.l(6.41f, 5.0f)
                        path.l(5.0f, 6.41f)
                        path.l(10.59f, 12.0f)
                        path.l(5.0f, 17.59f)
                        path.l(6.41f, 19.0f)
                        path.l(12.0f, 13.41f)
                        path.l(17.59f, 19.0f)
                        path.l(19.0f, 17.59f)
                        path.l(13.41f, 12.0f)
                        path.g()
                        z0.e_2.a(builder, path.b, fill)
                        clearIcon = builder.b()
                        Ec.a_2.c = clearIcon
                    }
                    // Tinted with the ColorScheme d field and given "Clear" as its description.
                    G1_2.b(clearIcon, "Clear", null, (composer.j(r0_2.a) as ColorScheme).d, composer, 48, 4)
                } else {
                    composer.T()
                }
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("Custom User Agent", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("Enter custom user agent...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Passes 12 as the last argument, where the other G1_2.b calls with a null
                    // modifier pass 4. The tint here is 0L, not a ColorScheme colour.
                    G1_2.b(Gd.c_2.o(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Reads a Typography from D5.a and takes its l field. Both the style and the
                    // ColorScheme s colour are then passed to e5_2.b, which is why the final
                    // argument is 131066 here and not 262142.
                    val style = (composer.j(D5.a) as Typography).l
                    e5_2.b("Leave empty to use default", null, (composer.j(r0_2.a) as ColorScheme).s, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066)
                } else {
                    composer.T()
                }
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("Website URL", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    composer.T()
                }
            }
            15 -> {
                val chars = p1 as CharSequence
                val index = p2 as Int
                // Not composable: returns the character at index and throws for an index outside 0
                // until chars.length. The Unit return at the end is never reached from this
                // branch.
                return chars[index]
            }
            16 -> {
                val matchResult = p1 as MatchResult
                val index = p2 as Int
                // Also returns early, with element index of the a member of the MatchResult. An
                // out-of-range index fails in that lookup.
                return matchResult.a[index]
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                // Emits nothing. composer.T() is called only when the Q test is false, which is
                // the inverse of what the other branches do in their else.
                if (!composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    composer.T()
                }
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Filled.ContentCopy icon, built once and cached
                    var copyIcon = a.a_2.b
                    // The path starts from R8.o_2.g, closes with g() three times, and the result
                    // is cached in a.a_2.b.
                    if (copyIcon == null) {
                        val builder = z0.e_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = z0.G_2.a
                        val fill = SolidColor(t0.q_2.b)
                        val path = R8.o_2.g(16.0f, 1.0f, 4.0f, 1.0f)
                        path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.s(14.0f)
                        path.k(2.0f)
                        path.l(4.0f, 3.0f)
                        path.k(12.0f)
                        path.l(16.0f, 1.0f)
                        path.g()
                        path.n(19.0f, 5.0f)
                        path.l(8.0f, 5.0f)
                        path.i(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.s(14.0f)
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.k(11.0f)
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.l(21.0f, 7.0f)
                        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.g()
                        path.n(19.0f, 21.0f)
                        path.l(8.0f, 21.0f)
                        path.l(8.0f, 7.0f)
                        path.k(11.0f)
                        path.s(14.0f)
                        path.g()
                        z0.e_2.a(builder, path.b, fill)
                        copyIcon = builder.b()
                        a.a_2.b = copyIcon
                    }
                    // Read inside the branch on every call, so the tint follows whatever
                    // ColorScheme r0_2.a provides at that point; only the vector is cached.
                    val tint = (composer.j(r0_2.a) as ColorScheme).a
                    // The size comes from passing 20 to c_2.k, and the description is "Copy
                    // Download URL". The 432 and 0 pair matches the other calls that pass a
                    // modifier and a description.
                    G1_2.b(
                        copyIcon,
                        "Copy Download URL",
                        androidx.compose.foundation.layout.c_2.k(modifier, 20),
                        tint,
                        composer,
                        432,
                        0,
                    )
                } else {
                    composer.T()
                }
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Filled.Extension icon, built once and cached
                    var extensionIcon = a8.b_2.c
                    if (extensionIcon == null) {
                        val builder = z0.e_2("Filled.Extension", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = z0.G_2.a
                        val fill = SolidColor(t0.q_2.b)
                        // Unlike the others, this path is created by A3.n_2(4) and then positioned
                        // by its first n call, not by R8.o_2.
                        val path = A3.n_2(4)
                        path.n(20.5f, 11.0f)
                        path.j(19.0f)
                        path.r(7.0f)
                        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.k(-4.0f)
                        path.r(3.5f)
                        path.h(13.0f, 2.12f, 11.88f, 1.0f, 10.5f, 1.0f)
                        path.o(8.0f, 2.12f, 8.0f, 3.5f)
                        path.r(5.0f)
                        path.j(4.0f)
                        path.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.s(3.8f)
                        path.j(3.5f)
                        path.i(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f)
                        path.p(-1.21f, 2.7f, -2.7f, 2.7f)
                        path.j(2.0f)
                        path.r(20.0f)
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.k(3.8f)
                        path.s(-1.5f)
                        path.i(0.0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f)
                        path.i(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f)
                        path.r(22.0f)
                        path.j(17.0f)
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.s(-4.0f)
                        path.k(1.5f)
                        path.i(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
                        path.o(21.88f, 11.0f, 20.5f, 11.0f)
                        path.g()
                        z0.e_2.a(builder, path.b, fill)
                        extensionIcon = builder.b()
                        a8.b_2.c = extensionIcon
                    }
                    // No content description, and the size value is W.v_2.b, not a literal.
                    // Passing 0L as the tint with a final 8 differs from the 432/0 pattern used
                    // when a tint is given.
                    G1_2.b(
                        extensionIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.k(modifier, W.v_2.b),
                        0L,
                        composer,
                        48,
                        8,
                    )
                } else {
                    composer.T()
                }
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // The padded modifier from a_2.n(modifier, 16) is only materialized for the
                    // wrapper. The icon below is sized from the unpadded modifier with 48.
                    val lineModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16)
                    val policy = C.q_2.d(m0.c_2.e, false)
                    val hash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = m0.a_2.c(composer, lineModifier)

                    val factory = L0.j.b

                    composer.d0()

                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }

                    a0.x_2.y(L0.j.f, composer, policy)
                    a0.x_2.y(L0.j.e, composer, localMap)

                    if (composer.S || composer.N() != hash) {
                        q8.t_2.t(hash, composer, hash, L0.j.g)
                    }

                    a0.x_2.y(L0.j.d, composer, materialized)

                    // The icon comes from u0_2.s() and is tinted with the ColorScheme w field,
                    // with no description.
                    G1_2.b(
                        u0_2.s(),
                        null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 48),
                        (composer.j(r0_2.a) as ColorScheme).w,
                        composer,
                        432,
                        0,
                    )

                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    val lineModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16)
                    // The policy here is built through C.y_2.a from C.j.g(12) and m0.c_2.C with
                    // the composer. Indexes 6, 20 and 22 use C.q_2.d(m0.c_2.e, false) instead.
                    val policy = C.y_2.a(
                        C.j.g(12),
                        m0.c_2.C,
                        composer,
                        0b110,
                    )
                    val hash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = m0.a_2.c(composer, lineModifier)

                    val factory = L0.j.b

                    composer.d0()

                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }

                    a0.x_2.y(L0.j.f, composer, policy)
                    a0.x_2.y(L0.j.e, composer, localMap)

                    if (composer.S || composer.N() != hash) {
                        q8.t_2.t(hash, composer, hash, L0.j.g)
                    }

                    a0.x_2.y(L0.j.d, composer, materialized)

                    // Four WarningItem calls run in a fixed order, each with an icon and a literal
                    // message. The first three take their icons from getters, and the fourth uses
                    // the cached vector built below.
                    DialogComposables.WarningItem(D0.c_2.F(), "This action cannot be undone", composer, 48)

                    DialogComposables.WarningItem(p9.u_2.s(), "All app data will be permanently deleted", composer, 48)

                    DialogComposables.WarningItem(U6.a_2.m(), "App will be removed from your account", composer, 48)

                    // Filled.DoNotDisturb icon, built once and cached
                    var doNotDisturbIcon = sd.d_2.b
                    // Built only on first use, and stored in sd.d_2.b before the fourth
                    // WarningItem runs, so that item always receives a non-null icon.
                    if (doNotDisturbIcon == null) {
                        val builder = z0.e_2("Filled.DoNotDisturb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = z0.G_2.a
                        val fill = SolidColor(t0.q_2.b)
                        val path = R8.o_2.f(12.0f, 2.0f)
                        path.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.p(4.48f, 10.0f, 10.0f, 10.0f)
                        path.p(10.0f, -4.48f, 10.0f, -10.0f)
                        path.o(17.52f, 2.0f, 12.0f, 2.0f)
                        path.g()
                        path.n(12.0f, 20.0f)
                        path.i(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                        path.i(0.0f, -1.85f, 0.63f, -3.55f, 1.69f, -4.9f)
                        path.l(16.9f, 18.31f)
                        path.h(15.55f, 19.37f, 13.85f, 20.0f, 12.0f, 20.0f)
                        path.g()
                        path.n(18.31f, 16.9f)
                        path.l(7.1f, 5.69f)
                        path.h(8.45f, 4.63f, 10.15f, 4.0f, 12.0f, 4.0f)
                        path.i(4.42f, 0.0f, 8.0f, 3.58f, 8.0f, 8.0f)
                        path.i(0.0f, 1.85f, -0.63f, 3.55f, -1.69f, 4.9f)
                        path.g()
                        z0.e_2.a(builder, path.b, fill)
                        doNotDisturbIcon = builder.b()
                        sd.d_2.b = doNotDisturbIcon
                    }

                    DialogComposables.WarningItem(doNotDisturbIcon, "Download links will become invalid", composer, 48)

                    // Closes the wrapper only after all four warning items, so all of them are
                    // emitted between d0 and p(true).
                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    val policy = C.q_2.d(m0.c_2.e, false)
                    val hash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = m0.a_2.c(composer, modifier)

                    val factory = L0.j.b

                    composer.d0()

                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }

                    a0.x_2.y(L0.j.f, composer, policy)
                    a0.x_2.y(L0.j.e, composer, localMap)

                    if (composer.S || composer.N() != hash) {
                        q8.t_2.t(hash, composer, hash, L0.j.g)
                    }

                    a0.x_2.y(L0.j.d, composer, materialized)

                    // The vector from Gd.c_2.o() is also used at index 12. Here it is tinted with
                    // ColorScheme s, described as "Close", and sized by passing 18 to c_2.k.
                    val closeIcon = Gd.c_2.o()
                    val tint = (composer.j(r0_2.a) as ColorScheme).s
                    G1_2.b(
                        closeIcon,
                        "Close",
                        androidx.compose.foundation.layout.c_2.k(modifier, 18),
                        tint,
                        composer,
                        432,
                        0,
                    )

                    composer.p(true)
                } else {
                    composer.T()
                }
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("Title", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.T()
                }
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Outlined.Title icon, built once and cached
                    var titleIcon = sd.l_2.h_2
                    // Cached in sd.l_2.h_2, a different field of the same holder that keeps the
                    // info icon in sd.l_2.d, so both can be present at once.
                    if (titleIcon == null) {
                        val builder = z0.e_2("Outlined.Title", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = z0.G_2.a
                        val fill = SolidColor(t0.q_2.b)
                        val path = A3.n_2(4)
                        path.n(5.0f, 4.0f)
                        path.s(3.0f)
                        path.k(5.5f)
                        path.s(12.0f)
                        path.k(3.0f)
                        path.r(7.0f)
                        path.j(19.0f)
                        path.r(4.0f)
                        path.j(5.0f)
                        path.g()
                        z0.e_2.a(builder, path.b, fill)
                        titleIcon = builder.b()
                        sd.l_2.h_2 = titleIcon
                    }
                    // Both this icon and the text at index 23 use "Title". This one is tinted with
                    // the ColorScheme a field.
                    G1_2.b(titleIcon, "Title", null, (composer.j(r0_2.a) as ColorScheme).a, composer, 48, 4)
                } else {
                    composer.T()
                }
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("Navigation Type", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // The icon comes from a8.b_2.v(), which sits in the same holder as the cached
                    // extension icon but is not that field. It is tinted with ColorScheme w.
                    G1_2.b(a8.b_2.v(), "Reset Color", null, (composer.j(r0_2.a) as ColorScheme).w, composer, 48, 4)
                } else {
                    composer.T()
                }
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    e5_2.b("#", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.T()
                }
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Uses the a.a_2.s() getter, not the copy icon cached in a.a_2.b. It is tinted
                    // with ColorScheme s and given "Close" as its description.
                    G1_2.b(a.a_2.s(), "Close", null, (composer.j(r0_2.a) as ColorScheme).s, composer, 48, 4)
                } else {
                    composer.T()
                }
            }
            else -> {
                // Handles every caseIndex with no explicit branch, so an out-of-range index still
                // expects a Composer and an Int and never throws just for being unknown.
                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.Q(changed and 0b1, (changed and 0b11) != 0b10)) {
                    // Rounded.Clear icon, built once and cached
                    var roundedClearIcon = Xd.j.i
                    // Kept in Xd.j.i, separate from the filled clear icon at index 9. Each branch
                    // reads only its own field.
                    if (roundedClearIcon == null) {
                        val builder = z0.e_2("Rounded.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = z0.G_2.a
                        val fill = SolidColor(t0.q_2.b)
                        val path = R8.o_2.f(18.3f, 5.71f)
                        path.i(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.l(12.0f, 10.59f)
                        path.l(7.11f, 5.7f)
                        path.i(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.i(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.l(10.59f, 12.0f)
                        path.l(5.7f, 16.89f)
                        path.i(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                        path.i(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.l(12.0f, 13.41f)
                        path.m(4.89f, 4.89f)
                        path.i(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                        path.i(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.l(13.41f, 12.0f)
                        path.m(4.89f, -4.89f)
                        path.i(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
                        path.g()
                        z0.e_2.a(builder, path.b, fill)
                        roundedClearIcon = builder.b()
                        Xd.j.i = roundedClearIcon
                    }
                    // Tinted with ColorScheme s, whereas the filled clear icon at index 9 uses d.
                    // Both carry "Clear" as the description.
                    G1_2.b(roundedClearIcon, "Clear", null, (composer.j(r0_2.a) as ColorScheme).s, composer, 48, 4)
                } else {
                    composer.T()
                }
            }
        }
        // Reached by every branch except 15 and 16, including the one where only composer.T() ran.
        return Unit
    }
}
