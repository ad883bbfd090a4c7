/*
 * Bundles many two-argument lambda bodies into one class and picks the body by the integer variant
 * fixed when it is constructed. Variant 0 returns the FirebaseAuth instance for a Koin (Scope,
 * ParametersHolder) call. Variants 1 and 2 fold CoroutineContext elements, into a string and into
 * a combined context. Every other variant takes a Composer and an Int and passes text labels, icon
 * vectors or the screen content to the calls shown. Most Composer bodies share one guard: they
 * pass bits of the Int to composer.Q, and when that returns false they call composer.T and skip
 * their content. Variants 0 to 2 return values, and every other branch returns Unit.
 */
package app.auth.screens

import A3.n_2
import Gd.c_2
import androidx.compose.material3.Typography
import W.D5
import W.G1_2
import W.e5_2
import androidx.compose.material3.ColorScheme
import W.r0_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import a0.x_2
import a0.Q
import W.a
import W.f
import W.o
import W.w
import sc.L
import sc.R
import a0.T
import a0.j
import R8.g
import R8.b
import R8.j
import R8.k
import R8.l
import R8.m
import R8.n
import R8.s
import com.google.firebase.auth.FirebaseAuth
import app.brush.k_2
import m0.o_2
import sc.d_2
import kotlin.coroutines.CoroutineContext
import sc.j
import screens.ScreenContent
import androidx.compose.ui.graphics.SolidColor
import z0.G_2
import androidx.compose.ui.graphics.vector.ImageVector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.coroutines.ContinuationInterceptor

class ScreenComposable : (Any?, Any?) -> Any {
    // Selects which of the bodies below invoke runs.
    val variant: Int

    // Always selects the screen content recomposition body.
    constructor(id: Int) {
        // The id argument is never read, so every instance built through this constructor behaves
        // the same whatever id it gets.
        variant = 6
    }

    /**
     * id is stored unchanged as the variant and tag is never read; for example,
     * ScreenComposable(12, 0) runs the Email Icon body.
     */
    constructor(id: Int, tag: Byte) {
        variant = id
    }

    /**
     * Both parameters are untyped and each branch casts them, so passing the wrong pair for the
     * chosen variant throws ClassCastException at run time instead of failing at compile time.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val variant = this.variant
        when (variant) {
            0 -> {
                // The casts check the argument types, but neither scope nor parameters is used to
                // build the result.
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The instance belongs to the library's default Firebase app and is not cached in
                // this class.
                return FirebaseAuth.getInstance()
            }
            1 -> {
                // Joins context elements into a comma-separated string.
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // The empty check keeps a leading separator out of the result: acc "" with element
                // A gives "A", then acc "A" with element B gives "A, B".
                return if (acc.isEmpty()) element.toString()
                else "$acc, $element"
            }
            2 -> {
                // Adds the element to the accumulated context, giving an interceptor its own node.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // The lone element is returned unchanged when acc.L(element.key) yields the very
                // object held in j.a.
                var result: CoroutineContext = element
                val removed = acc.L(element.key)
                // The comparison with j.a uses identity (!==) rather than equals, so only that
                // exact object counts as the empty case.
                val empty = j.a
                if (removed !== empty) {
                    val interceptorKey = d_2.a
                    // The cast allows null, so when nothing is found under d_2.a the simpler
                    // branch pairs element with removed.
                    val interceptor = removed.R(interceptorKey) as ContinuationInterceptor?
                    if (interceptor == null) {
                        result = sc.b_2(element, removed)
                    } else {
                        val left = removed.L(interceptorKey)
                        // If removed.L(interceptorKey) is j.a, the interceptor is paired with the
                        // element directly. Otherwise the element is paired with left first and
                        // the interceptor wraps that pair. Either way the interceptor is the first
                        // argument of the outermost sc.b_2.
                        if (left === empty) {
                            result = sc.b_2(interceptor, result)
                        } else {
                            result = sc.b_2(interceptor, sc.b_2(element, left))
                        }
                    }
                }
                return result
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is changed and 1. The second is false only when the low two
                // bits equal 2: changed 2 gives false, while 0, 1 and 3 give true. When Q returns
                // false, composer.T runs instead of the content. Every guarded branch below
                // repeats this exact test.
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // This is the only G1_2.b call that passes null where every other icon body
                    // passes a description string.
                    G1_2.b(a.a_2.s(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // The tint comes from the ColorScheme supplied through r0_2.a on each run. The
                    // last argument is then 4, not the 12 used where the colour is 0L, and
                    // variants 20 and 21 pair them the same way.
                    G1_2.b(c_2.o(), "Close", null, (composer.j(r0_2.a) as ColorScheme).o, composer, 48, 4)
                } else {
                    composer.T()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("https://example.com", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                // Unlike the other Composer bodies, this one ignores the Int and has no guard. It
                // calls ScreenContent.Content on every invocation, with x_2.B(1) as its first
                // argument.
                ScreenContent.Content(x_2.B(1), composer)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Variant 19 has exactly this body, and variants 9 and 13 both carry the New
                    // Password label. Rewording a label means changing every copy to keep them
                    // alike.
                    e5_2.b("Current Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Variants 10 and 25 repeat this password icon body exactly.
                    G1_2.b(Xd.j.K(), "Password Icon", null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("New Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    G1_2.b(Xd.j.K(), "Password Icon", null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Variants 22 and 28 repeat this Email label. Variants 12, 23 and the else
                    // branch share the Email Icon body that follows.
                    e5_2.b("Email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    G1_2.b(c_2.p(), "Email Icon", null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("New Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("Confirm New Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    val icon: ImageVector = D0.c_2.F()
                    // This reads ColorScheme field w, the same field variant 16 passes for its
                    // heading text, so the warning icon and that heading use one colour.
                    val color = (composer.j(r0_2.a) as ColorScheme).w
                    // This is the only icon call here that passes a modifier, built from o_2.a and
                    // 48. Its trailing numbers are 432 and 0, not the 48 and 12 seen elsewhere.
                    G1_2.b(icon, "Warning", androidx.compose.foundation.layout.c_2.k(o_2.a, 48), color, composer,
                        432, 0)
                } else {
                    composer.T()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Typography field f supplies the style, and k_2(3) fills the ninth argument.
                    // With these and a colour supplied, the last number is 130042 instead of the
                    // 262142 used by the plain labels.
                    val style: TextStyle = (composer.j(D5.a) as Typography).f
                    e5_2.b("Delete Account Permanently", null, (composer.j(r0_2.a) as ColorScheme).w, 0L, null, null, 0L,
                        null, k_2(3), 0L, 0, false, 0, 0, style, composer, 6, 0, 130042)
                } else {
                    composer.T()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Only variant 17 passes this prompt, and it uses the same plain-label
                    // argument tail as the others.
                    e5_2.b("Enter your password to confirm", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("Change Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("Current Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Builds the back arrow vector once and caches it.
                    var icon: ImageVector? = c_2.b
                    if (icon == null) {
                        // The name string and the four 24-unit sizes are used only on that first
                        // build, while the cache is still empty.
                        val builder = z0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            true, 96)
                        val defaultFillType = G_2.a
                        // The fill from t0.q_2.b is baked into the cached vector once. The
                        // ColorScheme field a is passed separately to G1_2.b on every run.
                        val fill = SolidColor(t0.q_2.b)
                        val path = n_2(4)
                        path.n(20.0f, 11.0f)
                        path.j(7.83f)
                        path.m(5.59f, -5.59f)
                        path.l(12.0f, 4.0f)
                        path.m(-8.0f, 8.0f)
                        path.m(8.0f, 8.0f)
                        path.m(1.41f, -1.41f)
                        path.l(7.83f, 13.0f)
                        path.j(20.0f)
                        path.s(-2.0f)
                        // path.b is read only after g() is called. The path is then added to
                        // builder before builder.b() produces the vector that gets cached.
                        path.g()
                        z0.e_2.a(builder, path.b, fill)
                        icon = builder.b()
                        c_2.b = icon
                    }
                    G1_2.b(icon, "Previous", null, (composer.j(r0_2.a) as ColorScheme).a, composer, 48, 4)
                } else {
                    composer.T()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // Builds the forward arrow vector once and caches it.
                    var icon: ImageVector? = H7.b_2.b
                    if (icon == null) {
                        val builder = z0.e_2("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L,
                            0, true, 96)
                        val defaultFillType = G_2.a
                        val fill = SolidColor(t0.q_2.b)
                        val path = n_2(4)
                        path.n(12.0f, 4.0f)
                        path.m(-1.41f, 1.41f)
                        path.l(16.17f, 11.0f)
                        path.j(4.0f)
                        path.s(2.0f)
                        path.k(12.17f)
                        path.m(-5.58f, 5.59f)
                        path.l(12.0f, 20.0f)
                        path.m(8.0f, -8.0f)
                        path.g()
                        z0.e_2.a(builder, path.b, fill)
                        icon = builder.b()
                        H7.b_2.b = icon
                    }
                    // Both arrows read ColorScheme field a fresh on each run, so the colour passed
                    // follows the current scheme even though the vector is built only once.
                    G1_2.b(icon, "Next", null, (composer.j(r0_2.a) as ColorScheme).a, composer, 48, 4)
                } else {
                    composer.T()
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("Email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    G1_2.b(c_2.p(), "Email Icon", null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("Password", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    G1_2.b(Xd.j.K(), "Password Icon", null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("Full Name", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    // This is the only body that uses sd.d_2.e0(). It sits next to the Full Name
                    // label in variant 26.
                    G1_2.b(sd.d_2.e0(), "Name Icon", null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    e5_2.b("Email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 262142)
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> {
                // Variant 29 and any other unmatched value end up here, so an out-of-range variant
                // runs the Email Icon body rather than throwing.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.Q(changed and 1, (changed and 3) != 2)) {
                    G1_2.b(c_2.p(), "Email Icon", null, 0L, composer, 48, 12)
                } else {
                    composer.T()
                }
                return Unit
            }
        }
    }
}
