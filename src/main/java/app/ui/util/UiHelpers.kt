/*
 * Collects UI-layer helpers: offset math on Longs that hold two 32-bit halves, rounding and
 * integer arithmetic with explicit NaN, zero and overflow rules, serializer lookup for classes,
 * types and runtime values, TextView padding and text-direction setup, three composable functions,
 * analytics logging, and vector icons built on demand. Almost everything is a @JvmStatic function
 * in the companion object. The only shared state is the icon fields, which each get*Icon method
 * fills on its first call and returns afterwards. The serializer helpers call one another:
 * serializerForValue walks collections through serializerForCollection, and serializerFromTypeInfo
 * tries type arguments, then the module lookup, then serializerOrThrow. Most offset helpers read x
 * from the high 32 bits and y from the low 32 bits through getOffsetX and getOffsetY.
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Typeface
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.TextView
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.FourValues
import com.obvabex.briralix.core.domain.models.components_props.modifiers.Shape
import com.obvabex.briralix.core.domain.models.components_props.modifiers.ShapeRadiusValues
import com.obvabex.briralix.core.domain.models.components_props.modifiers.ShapeType
import androidx.compose.foundation.layout.PaddingValues
import C.o0_2
import C.y_2
import F.B_2
import G.c0_2
import H.C_2
import Ic.c_2
import K.h
import Kc.u_2
import N1.i_2
import R8.o_2
import androidx.compose.material3.Typography
import W.D5
import W.L2_2
import W.e5_2
import androidx.compose.material3.ColorScheme
import Z.P_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import a0.x_2
import app.ui.common.b_2
import e2.n_2
import serialization.E_2
import serialization.T
import serialization.b0_2
import serialization.d_2
import serialization.i0_2
import serialization.j0_2
import serialization.r0_2
import kotlin.jvm.internal.A_2
import androidx.compose.ui.Modifier
import nc.l_2
import nc.s_2
import oc.p_2
import oc.v_2
import q8.t_2
import s.j
import androidx.compose.ui.graphics.SolidColor
import v.W_2
import v.z_2
import y.U
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.math.abs
import kotlin.math.sqrt
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.regex.Matcher
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.animation.GraphicsLayerLambda

/**
 * Abstract callbacks cover building an Intent from an untyped input and receiving a result code, a
 * Typeface, an activity result and a string; getPlayServicesClient defaults to null and
 * shouldDisplay to true unless a subclass overrides them.
 */
abstract class UiHelpers {

    abstract fun createIntent(context: Context, input: Any?): Intent

    abstract fun onResultCode(resultCode: Int)

    abstract fun onTypefaceChanged(typeface: Typeface)

    /**
     * The Intent may be null, and the Any? result leaves each subclass to choose its own result
     * type.
     */
    abstract fun onActivityResultHandled(resultCode: Int, intent: Intent?): Any?

    open fun getPlayServicesClient(context: Context?, input: Any?): com.google.android.gms.common.api.internal.p_2? = null

    abstract fun onStringResult(string: String)

    /**
     * Returns true for every value, null included, so nothing is hidden unless a subclass
     * overrides this.
     */
    open fun shouldDisplay(value: A3.q0_2?): Boolean = true

    /**
     * Holds every helper plus the mutable icon fields; nothing here needs a UiHelpers instance.
     */
    companion object {

        /**
         * Companion-level ImageVector slots shared by the whole process; each starts out null.
         */
        @JvmField
        var firstCachedIcon: ImageVector? = null

        @JvmField
        var secondCachedIcon: ImageVector? = null

        @JvmField
        var thirdCachedIcon: ImageVector? = null

        /**
         * Filled by getEditIcon on its first call and returned unchanged on every later call.
         */
        @JvmField
        var editIcon: ImageVector? = null

        /**
         * Filled once by getLightModeIcon and reused after that.
         */
        @JvmField
        var lightModeIcon: ImageVector? = null

        /**
         * Filled once by getPlayArrowIcon and reused after that.
         */
        @JvmField
        var playArrowIcon: ImageVector? = null

        /**
         * Filled once by getSpeedIcon and reused after that.
         */
        @JvmField
        var speedIcon: ImageVector? = null

        /**
         * Filled once by getWebAssetIcon and reused after that.
         */
        @JvmField
        var webAssetIcon: ImageVector? = null

        @JvmField
        var fourthCachedIcon: ImageVector? = null

        /**
         * Reinterprets the high 32 bits as float bits; a packed value whose high half is
         * 0x3F800000 gives x = 1.0f.
         */
        @JvmStatic
        fun getOffsetX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /**
         * Keeps only the low 32 bits and reads them as the y float.
         */
        @JvmStatic
        fun getOffsetY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        /**
         * Subtracts component by component, a minus b, and passes both differences to j.a; with a
         * = (5, 3) and b = (2, 1), j.a receives 3 and 2.
         */
        @JvmStatic
        fun subtractOffsets(a: Long, b: Long): Long =
            j.a(getOffsetX(a) - getOffsetX(b), getOffsetY(a) - getOffsetY(b))

        // Adds an integer offset (packed ints) to a float offset (packed float bits).
        @JvmStatic
        fun addPackedOffsets(a: Long, b: Long): Long {
            // Here b holds plain Ints, not float bits: its high half is added as an integer to a's
            // x float. For example, x = 1.5f plus a high Int of 2 gives 3.5f. roundOffset produces
            // offsets in this Int layout.
            val x = Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
            val y = Float.fromBits((a and 0xFFFFFFFFL).toInt()) + (b and 0xFFFFFFFFL).toInt()
            // y is masked after widening because a negative float has its sign bit set, so toLong
            // would sign-extend it into the high 32 bits and overwrite x; without the mask, x =
            // 1.0f with y = -1.0f would come out corrupted.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Adds b's components to a's; float addition gives the same sum in either order.
         */
        @JvmStatic
        fun addOffsets(a: Long, b: Long): Long =
            j.a(getOffsetX(b) + getOffsetX(a), getOffsetY(b) + getOffsetY(a))

        /**
         * Rounds each float component with Math.round, so 2.5f becomes 3, -2.5f becomes -2 and NaN
         * becomes 0, then repacks the two Ints with x high and y low.
         */
        @JvmStatic
        fun roundOffset(offset: Long): Long {
            val x = Math.round(Float.fromBits((offset shr 32).toInt()))
            val y = Math.round(Float.fromBits((offset and 0xFFFFFFFFL).toInt()))
            // y is masked after widening so that a negative Int does not overwrite x; x = 3 with y
            // = -1 packs to 0x00000003FFFFFFFF.
            return (y.toLong() and 0xFFFFFFFFL) or (x.toLong() shl 32)
        }

        /**
         * Rejects NaN, saturates values outside the Int range and otherwise rounds half up: 3.0E9
         * gives Int.MAX_VALUE, 2.5 gives 3 and -2.5 gives -2.
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else if (value > 2.147483647E9) {
                return Int.MAX_VALUE
            } else if (value < -2.147483648E9) {
                return Int.MIN_VALUE
            } else {
                return Math.round(value).toInt()
            }
        }

        /**
         * Needs no range check because Math.round(float) already returns an Int and saturates at
         * both Int limits; only NaN, which Math.round would quietly turn into 0, is rejected.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else {
                return Math.round(value)
            }
        }

        /**
         * Picks a cd.a_2 for a generic class from the serializers of its type arguments. Known
         * collection, map, entry, l_2 and s_2 classes get a direct constructor, arrays get j0_2,
         * and anything else falls back to b0_2.d with all arguments spread. typeSerializers must
         * hold as many entries as the chosen branch reads (one, two or three), or indexing fails;
         * elementClass is invoked only in the array branch.
         */
        @JvmStatic
        fun serializerForTypeArguments(kClass: c_2, typeSerializers: ArrayList<*>, elementClass: () -> Any?): cd.a_2? {
            val serializer: cd.a_2? =
                if (kClass == A_2.a(Collection::class.java) || kClass == A_2.a(List::class.java) ||
                    kClass == A_2.a(MutableList::class.java) || kClass == A_2.a(ArrayList::class.java)
                ) {
                    // List-like classes use d_2 with tag 0; HashSet uses tag 1 and the set
                    // interfaces use tag 2, the same tag serializerForValue passes for Set values.
                    d_2(typeSerializers[0] as cd.a_2, 0)
                } else if (kClass == A_2.a(HashSet::class.java)) {
                    d_2(typeSerializers[0] as cd.a_2, 1)
                } else if (kClass == A_2.a(Set::class.java) || kClass == A_2.a(MutableSet::class.java) ||
                    kClass == A_2.a(LinkedHashSet::class.java)
                ) {
                    d_2(typeSerializers[0] as cd.a_2, 2)
                } else if (kClass == A_2.a(HashMap::class.java)) {
                    // HashMap gets E_2 with tag 0 and the other map classes get tag 1; both read
                    // the key serializer from index 0 and the value serializer from index 1.
                    E_2(typeSerializers[0] as cd.a_2, typeSerializers[1] as cd.a_2, 0)
                } else if (kClass == A_2.a(Map::class.java) || kClass == A_2.a(MutableMap::class.java) ||
                    kClass == A_2.a(LinkedHashMap::class.java)
                ) {
                    E_2(typeSerializers[0] as cd.a_2, typeSerializers[1] as cd.a_2, 1)
                } else if (kClass == A_2.a(Map.Entry::class.java)) {
                    // Map.Entry and l_2 share T with tags 0 and 1; s_2 is the only branch that
                    // reads a third entry.
                    T(typeSerializers[0] as cd.a_2, typeSerializers[1] as cd.a_2, 0)
                } else if (kClass == A_2.a(l_2::class.java)) {
                    T(typeSerializers[0] as cd.a_2, typeSerializers[1] as cd.a_2, 1)
                } else if (kClass == A_2.a(s_2::class.java)) {
                    r0_2(typeSerializers[0] as cd.a_2, typeSerializers[1] as cd.a_2, typeSerializers[2] as cd.a_2)
                } else if (e3.f.l(kClass).isArray) {
                    // Only arrays need an element class in addition to the element serializer, so
                    // the lambda is evaluated just here.
                    val arrayElementClass = elementClass.invoke() as c_2
                    j0_2(arrayElementClass, typeSerializers[0] as cd.a_2)
                } else {
                    null
                }
            // Null means no built-in match, so b0_2.d is tried with the argument serializers; if
            // that also yields null, null is returned.
            if (serializer == null) {
                @Suppress("UNCHECKED_CAST")
                val serializers = (typeSerializers as List<cd.a_2>).toTypedArray()
                return b0_2.d(kClass, *serializers)
            }
            return serializer
        }

        @JvmStatic
        fun serializerOrNull(kClass: c_2): cd.a_2? {
            // b0_2.d is tried first, and the i0_2.a map is read only when that gives null, so a
            // class known to both resolves through b0_2.d.
            return b0_2.d(kClass) ?: (i0_2.a[kClass] as cd.a_2?)
        }

        @JvmStatic
        fun serializerOrThrow(kClass: c_2): cd.a_2 {
            val ser = serializerOrNull(kClass)
            if (ser != null) {
                return ser
            }
            // b0_2.k receives the class that has no serializer; the NullPointerException below is
            // reached only if that call returns normally.
            b0_2.k(kClass)
            throw NullPointerException()
        }

        /**
         * Resolution order: the type-based lookup (only when kType has a non-empty b()), then
         * module.b for kClass with v_2.a, then serializerOrThrow. When kType.a() is true, the
         * module and fallback results are wrapped with b_2.u, but a type-based result is returned
         * as it comes.
         */
        @JvmStatic
        fun serializerFromTypeInfo(module: C_2, typeInfo: gc.a_2): cd.a_2 {
            val kClass = typeInfo.a
            val kType = typeInfo.b
            if (kType != null) {
                // An empty kType.b() skips the type-based lookup, so for such types the module
                // lookup runs next.
                val typed = if (kType.b().isEmpty()) null else serializerFromType(module, kType)
                if (typed != null) {
                    return typed
                }
            }
            val contextual = module.b(kClass, v_2.a)
            if (contextual != null) {
                return if (kType != null && kType.a()) b_2.u(contextual) else contextual
            }
            val fallback = serializerOrThrow(kClass)
            return if (kType != null && kType.a()) b_2.u(fallback) else fallback
        }

        @JvmStatic
        fun serializerFromType(module: C_2, type: Ic.m_2): cd.a_2? {
            // Passes false as the third argument to Gd.c_2.w, and the nullable result is returned
            // as is; serializersForArguments passes true when a missing entry must fail.
            return Gd.c_2.w(module, type, false)
        }

        /**
         * Resolves one cd.a_2 per type argument, keeping their order. With failOnMissing, a
         * missing entry calls b0_2.j and then b0_2.k on that argument before a
         * NullPointerException is thrown. Without it, the first missing entry makes the whole call
         * return null instead of a partial list.
         */
        @JvmStatic
        fun serializersForArguments(module: C_2, typeArguments: List<*>, failOnMissing: Boolean): ArrayList<cd.a_2>? {
            if (failOnMissing) {
                val serializers = ArrayList<cd.a_2>(p_2.s(typeArguments, 10))
                for (type in typeArguments) {
                    val argumentType = type as Ic.m_2
                    val serializer = Gd.c_2.w(module, argumentType, true)
                    if (serializer == null) {
                        val argumentClass = b0_2.j(argumentType)
                        b0_2.k(argumentClass)
                        throw NullPointerException()
                    }
                    serializers.add(serializer)
                }
                return serializers
            }
            val serializers = ArrayList<cd.a_2>(p_2.s(typeArguments, 10))
            for (type in typeArguments) {
                val serializer = serializerFromType(module, type as Ic.m_2) ?: return null
                serializers.add(serializer)
            }
            return serializers
        }

        /**
         * Finds one element serializer for a collection's runtime contents. Each element goes
         * through serializerForValue, and the results are deduplicated by descriptor.a(). Two or
         * more distinct names throw IllegalStateException listing them. For [1, 2] both elements
         * share a name and one serializer is returned; for [1, "a"] the call throws.
         */
        @JvmStatic
        fun serializerForCollection(collection: Collection<*>, module: C_2): cd.a_2 {
            val serializers = ArrayList<cd.a_2>()
            for (element in oc.n_2.E(collection)) {
                serializers.add(serializerForValue(element, module))
            }
            // HashSet.add returns false for a name already seen, so only the first serializer for
            // each descriptor name is kept, in encounter order.
            val seenNames = HashSet<Any?>()
            val elementsSerializers = ArrayList<cd.a_2>()
            for (serializer in serializers) {
                if (seenNames.add(serializer.descriptor.a())) {
                    elementsSerializers.add(serializer)
                }
            }
            if (elementsSerializers.size > 1) {
                val names = ArrayList<Any?>()
                for (serializer in elementsSerializers) {
                    names.add(serializer.descriptor.a())
                }
                throw IllegalStateException("Serializing collections of different element types is not yet supported. Selected serializers: $names")
            }
            // Exactly one distinct name selects that serializer; when no element was iterated,
            // gd.q0_2.a is used instead.
            val elementSerializer: cd.a_2 = (if (elementsSerializers.size == 1) elementsSerializers[0] else null) ?: gd.q0_2.a
            // If descriptor.c() is false and the collection holds a null, the chosen serializer is
            // wrapped with b_2.u; the scan stops at the first null it finds.
            if (!elementSerializer.descriptor.c()) {
                for (element in collection) {
                    if (element == null) {
                        return b_2.u(elementSerializer)
                    }
                }
            }
            return elementSerializer
        }

        @JvmStatic
        fun serializerForValue(value: Any?, module: C_2): cd.a_2 = when (value) {
            null -> b_2.u(gd.q0_2.a)
            is List<*> -> b_2.g(serializerForCollection(value, module))
            is Array<*> -> oc.l_2.H(value)?.let { serializerForValue(it, module) } ?: b_2.g(gd.q0_2.a)
            is Set<*> -> d_2(serializerForCollection(value, module), 2)
            is Map<*, *> -> b_2.h(
                serializerForCollection(value.keys, module),
                serializerForCollection(value.values, module),
            )
            else -> module.b(A_2.a(value.javaClass), v_2.a) ?: serializerOrThrow(A_2.a(value.javaClass))
        }

        /**
         * Aims to place the first baseline top pixels below the view's top edge. From API 28 this
         * is left to C1.b_2.q. Earlier versions derive the padding from the font metrics, whose
         * top and ascent are negative: with ascent -20 and top 30, the top padding becomes 30 +
         * (-20) = 10. A top of 20 or less leaves the existing padding untouched.
         */
        @JvmStatic
        fun setFirstLineTopPadding(textView: TextView, top: Int) {
            D0.c_2.m(top)
            if (Build.VERSION.SDK_INT >= 28) {
                C1.b_2.q(textView, top)
            } else {
                val paintMetrics = textView.paint.fontMetricsInt
                // With includeFontPadding, the first line begins at the metrics' top rather than
                // the ascent, so that value is the one the padding has to make up for.
                val firstAscent = if (textView.includeFontPadding) paintMetrics.top else paintMetrics.ascent
                if (top > abs(firstAscent)) {
                    val paddingTop = top + firstAscent
                    val paddingLeft = textView.paddingLeft
                    val paddingRight = textView.paddingRight
                    val paddingBottom = textView.paddingBottom
                    textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                }
            }
        }

        /**
         * Sets the bottom padding to bottom minus the font descent, which is positive; with
         * descent 5 and bottom 12 the padding becomes 7. There is no API-level branch here, and a
         * bottom of at most |descent| leaves the padding unchanged.
         */
        @JvmStatic
        fun setLastLineBottomPadding(textView: TextView, bottom: Int) {
            D0.c_2.m(bottom)
            val paintMetrics = textView.paint.fontMetricsInt
            val lastDescent = if (textView.includeFontPadding) paintMetrics.bottom else paintMetrics.descent
            if (bottom > abs(lastDescent)) {
                val paddingTop = textView.paddingTop
                val paddingRight = textView.paddingRight
                val paddingBottom = bottom - lastDescent
                textView.setPadding(textView.paddingLeft, paddingTop, paddingRight, paddingBottom)
            }
        }

        /**
         * lineSpacingMult is used as a target line height in pixels, not as a multiplier.
         * getFontMetricsInt(null) returns the font's recommended line spacing, and the difference
         * is applied as extra spacing with multiplier 1.0. For a spacing of 19 and a target of 24
         * the extra is 5, a smaller target gives negative extra spacing, and an equal target skips
         * the call.
         */
        @JvmStatic
        fun setFontLineSpacing(textView: TextView, lineSpacingMult: Int) {
            D0.c_2.m(lineSpacingMult)
            val paintMetrics = textView.paint.getFontMetricsInt(null)
            if (lineSpacingMult != paintMetrics) {
                textView.setLineSpacing((lineSpacingMult - paintMetrics).toFloat(), 1.0f)
            }
        }

        /**
         * Divides both components by the same divisor; a zero divisor follows float rules and
         * gives infinities or NaN rather than throwing.
         */
        @JvmStatic
        fun divideOffset(offset: Long, divisor: Float): Long =
            j.a(
                getOffsetX(offset) / divisor,
                getOffsetY(offset) / divisor
            )

        /**
         * Scales both components by one factor; a factor of -1 mirrors the offset through the
         * origin.
         */
        @JvmStatic
        fun timesOffset(offset: Long, multiplier: Float): Long =
            j.a(
                getOffsetX(offset) * multiplier,
                getOffsetY(offset) * multiplier
            )

        /**
         * Math.round(double) already saturates at both Long limits, so only NaN, which it would
         * map to 0, has to be rejected.
         */
        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            } else {
                return Math.round(value)
            }
        }

        /**
         * Returns the offset scaled to length 1; for example, (3, 4) has length 5 and becomes
         * (0.6, 0.8). A zero vector fails require, and so does a NaN length, because NaN > 0 is
         * false.
         */
        @JvmStatic
        fun normalizeOffset(offset: Long): Long {
            val magnitude = sqrt(getOffsetX(offset) * getOffsetX(offset) +
                    getOffsetY(offset) * getOffsetY(offset))
            require(magnitude > 0.0F) { "Can't get the direction of a 0-length vector" }
            return divideOffset(offset, magnitude)
        }

        // Compiled composable: the changed bitmasks tell which arguments may differ from the last composition.
        @JvmStatic
        fun NavigationBar(
            modifier: Modifier?,
            props: NavigationBarProps,
            onItemSelected: (Any?, Any?) -> Any?,
            composer: Composer,
            changed: Int,
        ) {
            var currentModifier = modifier
            composer.b0(849015672)
            // Each argument takes a 3-bit slot: 6 fills the modifier slot, 32 or 16 records
            // whether composer.h reports props as changed, and 256 or 128 does the same for
            // onItemSelected; the incoming changed bits are kept underneath.
            val dirty = changed or 6 or (if (composer.h(props)) 32 else 16) or (if (composer.h(onItemSelected)) 256 else 128)
            // 0x93 selects bit 0 plus the unchanged bit of each slot (2, 16, 128), and the result
            // equals 146 only when bit 0 is clear and all three read unchanged. If props changed,
            // 32 replaces 16, the masked value falls to 130 and the body runs.
            if (composer.Q(dirty and 1, (dirty and 0x93) != 146)) {
                val defaultModifier = m0.o_2.a
                // When props.enabled is false, nothing is emitted: I3.a_2, built with m0.o_2.a and
                // last argument 0, is stored in scope.d, and the function returns before any color
                // or layout work.
                if (!props.enabled) {
                    val scope = composer.t()
                    if (scope != null) {
                        scope.d = I3.a_2(defaultModifier, props, onItemSelected, changed, 0)
                    }
                    return
                }
                // The caller's modifier is replaced by m0.o_2.a here; styling comes from
                // props.modifier applied through b_2.q, and this replaced value is also what
                // scope.d receives at the end.
                currentModifier = defaultModifier
                val styledModifier = b_2.q(currentModifier, props.modifier, composer, 6)
                // A color given in props is converted with H7.b_2.U; a null one leads to the theme
                // value from W.r0_2.e.
                val parsedContainerColor = props.containerColor?.let { t0.q_2(H7.b_2.U(t0.q_2.l, it)) }
                val containerColor: Long
                if (parsedContainerColor == null) {
                    // Both branches call Z with their own key and then p(false), so the same call
                    // sequence runs whichever source the color comes from.
                    composer.Z(-139711898)
                    containerColor = W.r0_2.e(P_2.a, composer)
                    composer.p(false)
                } else {
                    composer.Z(-139714192)
                    composer.p(false)
                    containerColor = parsedContainerColor.a
                }
                val parsedContentColor = props.contentColor?.let { t0.q_2(H7.b_2.U(t0.q_2.l, it)) }
                val contentColor: Long
                // Without an explicit contentColor, the value comes from W.r0_2.a applied to the
                // ColorScheme local and the same theme container value used above.
                if (parsedContentColor == null) {
                    composer.Z(-139708179)
                    val colorScheme = composer.j(W.r0_2.a) as ColorScheme
                    contentColor = W.r0_2.a(colorScheme, W.r0_2.e(P_2.a, composer))
                    composer.p(false)
                } else {
                    composer.Z(-139710535)
                    composer.p(false)
                    contentColor = parsedContentColor.a
                }
                // props.tonalElevation is forwarded unchanged, and the items come from I3.b_2,
                // which captures props and onItemSelected.
                L2_2.a(
                    styledModifier, containerColor, contentColor, props.tonalElevation, null,
                    i0.e_2.d(-1671020367, I3.b_2(0, props, onItemSelected), composer), composer, 196608
                )
            } else {
                // Skip path: only serialization.T() runs, and the caller's modifier stays in
                // currentModifier.
                serialization.T()
            }
            val scope = composer.t() ?: return
            // Stored after both paths with last argument 1, so scope.d always receives the current
            // modifier, props, callback and the original changed bits.
            scope.d = I3.a_2(currentModifier, props, onItemSelected, changed, 1)
        }

        @JvmStatic
        fun SplashScreen(
            modifier: Modifier?,
            appName: String,
            logo: (Any?, Any?, Any?) -> Any?,
            onFinished: () -> Any?,
            composer: Composer,
            changed: Int,
        ) {
            composer.b0(-1973046004)
            // appName is compared with f and both lambdas with h; 32, 256 and 2048 mark a change,
            // and 16, 128 and 1024 mark no change.
            val dirty = changed or 6 or (if (composer.f(appName)) 32 else 16) or
                (if (composer.h(logo)) 256 else 128) or (if (composer.h(onFinished)) 2048 else 1024)
            // (dirty and 0x493) equals 1170 only when bit 0 is clear and all three arguments read
            // unchanged (2 + 16 + 128 + 1024). usedModifier becomes m0.o_2.a when the body runs
            // and stays the caller's modifier when it is skipped.
            val usedModifier: Modifier?
            if (composer.Q(dirty and 1, (dirty and 0x493) != 1170)) {
                // Each remembered value below is built only when the slot read through N() is
                // identical to a0.l_2.a, or when a key check fails, and is then stored with k0;
                // otherwise the stored object is reused. visibleState starts as false.
                val empty = a0.l_2.a
                var rememberedVisible = composer.N()
                if (rememberedVisible === empty) {
                    rememberedVisible = x_2.t(false)
                    composer.k0(rememberedVisible)
                }
                val visibleState = rememberedVisible as MutableState
                // A single transition drives two values: logoScale moves between 0.95 and 1.05
                // with a 1500 spec, and shimmerAlpha between 0.4 and 1.0 with a 1000 spec, both
                // repeating in reverse.
                val transition = v.d_2.q("splash_animations", composer, 0)
                val scaleSpec = v.d_2.t(1500, 2, z_2.e)
                val repeatMode = W_2.Reverse
                val logoScale = v.d_2.g(transition, 0.95f, 1.05f, v.d_2.p(scaleSpec, repeatMode, 4), "logo_scale", composer, 29112, 0)
                var rememberedEnter = composer.N()
                if (rememberedEnter === empty) {
                    // The enter value starts at 0 and the exit value at 1; both instances are
                    // shared by the effect, the column layer and the title layer.
                    rememberedEnter = v.d_2.a(0.0f)
                    composer.k0(rememberedEnter)
                }
                val enterAnimatable = rememberedEnter as Animatable<Float, AnimationVector1D>
                var rememberedExit = composer.N()
                if (rememberedExit === empty) {
                    rememberedExit = v.d_2.a(1.0f)
                    composer.k0(rememberedExit)
                }
                val exitAnimatable = rememberedExit as Animatable<Float, AnimationVector1D>
                val shimmerAlpha = v.d_2.g(
                    transition, 0.4f, 1.0f, v.d_2.p(v.d_2.t(1000, 2, z_2.b), repeatMode, 4),
                    "shimmer_alpha", composer, 29112, 0
                )
                // The effect is rebuilt when either animatable instance changes or when
                // onFinished's slot reads exactly 2048, the changed mark, so a new finish callback
                // replaces the one captured earlier.
                val effectInvalid = composer.h(enterAnimatable) or composer.h(exitAnimatable) or ((dirty and 0x1c00) == 2048)
                var rememberedEffect = composer.N()
                if (effectInvalid || rememberedEffect === empty) {
                    // M3.l_2 captures enterAnimatable, onFinished, visibleState and
                    // exitAnimatable, and x_2.e receives it with Unit as key.
                    rememberedEffect = M3.l_2(enterAnimatable, onFinished, visibleState, exitAnimatable, null)
                    composer.k0(rememberedEffect)
                }
                x_2.e(rememberedEffect as (Any?, Any?) -> Any?, composer, Unit)
                val base = m0.o_2.a
                val fillModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                val colorSchemeLocal = W.r0_2.a
                // The box modifier adds the ColorScheme's n color with t0.H_2.a on top of
                // c_2.d(base, 1.0f).
                val boxModifier = androidx.compose.foundation.a_2.b(fillModifier, (composer.j(colorSchemeLocal) as ColorScheme).n, t0.H_2.a)
                val boxMeasurePolicy = C.q_2.d(m0.c_2.e, false)
                val boxHash = serialization.T.hashCode()
                val boxLocals = composer.l()
                val boxNodeModifier = m0.a_2.c(composer, boxModifier)
                val nodeFactory = L0.j.b
                // Node setup order is d0, then k(nodeFactory) when composer.S is set or n0()
                // otherwise, then the measure policy, the locals, the hash and finally the
                // modifier; the column below repeats the same sequence.
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = L0.j.f
                x_2.y(setMeasurePolicy, composer, boxMeasurePolicy)
                val setLocals = L0.j.e
                x_2.y(setLocals, composer, boxLocals)
                val setCompositeHash = L0.j.g
                // The hash is written only when composer.S is set or the stored value differs from
                // boxHash.
                if (composer.S || composer.N() != boxHash) {
                    t_2.t(boxHash, composer, boxHash, setCompositeHash)
                }
                val setModifier = L0.j.d
                x_2.y(setModifier, composer, boxNodeModifier)
                val centerHorizontally = m0.c_2.D
                val centerVertically = C.j.e
                val columnFill = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                val columnLayerInvalid = composer.h(enterAnimatable) or composer.h(exitAnimatable)
                var rememberedColumnLayer = composer.N()
                if (columnLayerInvalid || rememberedColumnLayer === empty) {
                    // B3.i_2 with tag 7 captures both animatables and is rebuilt only when one of
                    // those instances changes.
                    rememberedColumnLayer = B3.i_2(7, enterAnimatable, exitAnimatable)
                    composer.k0(rememberedColumnLayer)
                }
                val columnModifier = androidx.compose.ui.graphics.a_2.a(columnFill, rememberedColumnLayer as (Any?) -> Any?)
                val columnMeasurePolicy = y_2.a(centerVertically, centerHorizontally, composer, 54)
                val columnHash = serialization.T.hashCode()
                val columnLocals = composer.l()
                val columnNodeModifier = m0.a_2.c(composer, columnModifier)
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                x_2.y(setMeasurePolicy, composer, columnMeasurePolicy)
                x_2.y(setLocals, composer, columnLocals)
                if (composer.S || composer.N() != columnHash) {
                    t_2.t(columnHash, composer, columnHash, setCompositeHash)
                }
                x_2.y(setModifier, composer, columnNodeModifier)
                val logoBase = nd.b_2.g(androidx.compose.foundation.layout.c_2.k(base, 180), h.a(A5.b_2.j))
                val logoScaleChanged = composer.f(logoScale)
                var rememberedLogoLayer = composer.N()
                if (logoScaleChanged || rememberedLogoLayer === empty) {
                    // The scale layer is keyed on logoScale with f, so a different scale state
                    // object gets a new GraphicsLayerLambda.
                    rememberedLogoLayer = GraphicsLayerLambda(logoScale, 0)
                    composer.k0(rememberedLogoLayer)
                }
                val logoModifier = androidx.compose.ui.graphics.a_2.a(logoBase, rememberedLogoLayer as (Any?) -> Any?)
                // Shifting right by 3 moves the logo slot from 128/256 to 16/32, which the 0x70
                // mask forwards to logo; the same shift moves appName's 16/32 to 2/4 for the 0xe
                // mask on the title call.
                val shiftedDirty = dirty shr 3
                logo.invoke(logoModifier, composer, shiftedDirty and 0x70)
                C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(base, 32))
                val titleStyle = (composer.j(D5.a) as Typography).d
                val titleWeight = FontWeight.x
                val titleColor = (composer.j(colorSchemeLocal) as ColorScheme).a
                // B3.i_2 with tag 8 captures exitAnimatable and shimmerAlpha and is rebuilt when
                // either one changes, checked with h and f respectively.
                val titleLayerInvalid = composer.f(shimmerAlpha) or composer.h(exitAnimatable)
                var rememberedTitleLayer = composer.N()
                if (titleLayerInvalid || rememberedTitleLayer === empty) {
                    rememberedTitleLayer = B3.i_2(8, exitAnimatable, shimmerAlpha)
                    composer.k0(rememberedTitleLayer)
                }
                // appName is drawn with Typography.d, FontWeight.x and ColorScheme.a, and 0x180000
                // is combined with the forwarded appName bits.
                e5_2.b(
                    appName, androidx.compose.ui.graphics.a_2.a(base, rememberedTitleLayer as (Any?) -> Any?), titleColor, 0L, null,
                    titleWeight, 0L, null, i1.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer,
                    (shiftedDirty and 0xe) or 0x180000, 0, 129976
                )
                // These two p(true) calls pair with the two d0 calls above, the column's first and
                // then the box's.
                composer.p(true)
                composer.p(true)
                usedModifier = base
            } else {
                serialization.T()
                usedModifier = modifier
            }
            val scope = composer.t()
            if (scope != null) {
                // G3.g_2 gets the original changed bits and last argument 4, so scope.d always
                // holds the modifier chosen above.
                scope.d = G3.g_2(usedModifier, appName, logo, onFinished, changed, 4)
            }
        }

        /**
         * Walks the set returned by headers.a() and calls function with each key as a String and
         * each value as a List; a key or value of another type fails the cast with
         * ClassCastException before function runs. An empty set makes no calls.
         */
        @JvmStatic
        fun forEachMultiMapEntry(
            headers: bc.m_2,
            function: (Any?, Any?) -> Any?
        ) {
            @Suppress("UNCHECKED_CAST")
            val entries = headers.a() as Set<Map.Entry<*, *>>
            val iterator: Iterator<Map.Entry<*, *>> = entries.iterator()

            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                function.invoke(key as String, value as List<*>)
            }
        }

        /**
         * Parses a type/subtype string with optional parameters. The kd.r_2.b pattern must match
         * at the very start through lookingAt. Type and subtype are lowercased with Locale.US, so
         * the result does not depend on the device locale (for example, Turkish dotless i). Each
         * following parameter must match kd.r_2.c exactly where the previous match ended, or
         * IllegalArgumentException reports the unparsed rest.
         */
        @JvmStatic
        fun parseMediaType(s: String): kd.r_2 {
            val typeSubtype: Matcher = kd.r_2.b.matcher(s)

            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$s\"")
            } else {
                val type = typeSubtype.group(1).lowercase(Locale.US)
                val subtype = typeSubtype.group(2).lowercase(Locale.US)
                val parameterNamesAndValues = mutableListOf<String?>()
                val parameter: Matcher = kd.r_2.c.matcher(s)

                var end = typeSubtype.end()
                // end advances to the end of each parameter match, and the loop stops once it
                // reaches s.length; a string with nothing after the subtype never enters the loop.
                while (end < s.length) {
                    parameter.region(end, s.length)
                    if (!parameter.lookingAt()) {
                        throw IllegalArgumentException("Parameter is not formatted correctly: \"${s.substring(end)}\" for: \"$s\"")
                    }

                    val name: String? = parameter.group(1)
                    // A null group 1 means the match has no name, and nothing is recorded for it.
                    if (name != null) {
                        var value: String? = parameter.group(2)
                        if (value != null) {
                            // A value that passes both the u_2.m0 and u_2.e0 checks against a
                            // single quote and is longer than two characters loses its first and
                            // last characters, so 'abc' becomes abc while '' is kept.
                            if (u_2.m0(value, "'", false) && u_2.e0(value, "'", false) && value.length > 2) {
                                value = value.substring(1, value.length - 1)
                            }

                            parameterNamesAndValues.add(name)
                            parameterNamesAndValues.add(value)
                        } else {
                            // When group 2 is absent, group 3 supplies the value, which may itself
                            // be null.
                            value = parameter.group(3)
                            parameterNamesAndValues.add(name)
                            parameterNamesAndValues.add(value)
                        }
                    }
                    end = parameter.end()
                }

                parameterNamesAndValues.toTypedArray()
                // The result receives the original string together with the lowercased type and
                // subtype.
                return kd.r_2(s, type, subtype)
            }
        }

        /**
         * Reads an already finished future without letting interruption abort the read. Xd.j.x is
         * first checked against future.isDone with the message template. An InterruptedException
         * from get() is swallowed and the read retried. Because that exception clears the thread's
         * interrupt flag, the flag is set again before returning or rethrowing, so callers still
         * see the interruption.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: W7.b_2) {
            Xd.j.x(future.isDone, "Future was expected to be done: %s", future)

            var interrupted = false

            while (true) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }

        @JvmStatic
        fun unwrapActionCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            // On API 26 and above, an i_2 yields the callback stored in its a field; null, other
            // callbacks and anything on older versions pass through unchanged.
            return if (callback is i_2 && Build.VERSION.SDK_INT >= 26) {
                callback.a
            } else callback
        }

        @JvmStatic
        fun wrapActionCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            // Wraps only on API 26 and 27, only non-null callbacks, and never a callback that is
            // already an i_2; everything this returns is covered by unwrapActionCallback's
            // 26-and-above check.
            return if (Build.VERSION.SDK_INT in 26..27 && callback !is i_2 && callback != null) {
                i_2(callback, textView)
            } else callback
        }

        /**
         * From API 28, C1.b_2.n supplies the parameters. Earlier versions copy the paint with the
         * TextPaint copy constructor, so later changes to the view's paint do not reach the
         * result, and take direction, break strategy and hyphenation frequency from the view.
         */
        @JvmStatic
        fun createTextLayoutParams(textView: m.G_2): H1.d_2 {
            if (Build.VERSION.SDK_INT >= 28) {
                return H1.d_2(C1.b_2.n(textView))
            } else {
                val paintCopy = TextPaint(textView.paint)
                // Password fields always get left-to-right direction.
                val textDir: TextDirectionHeuristic = if (textView.transformationMethod !is PasswordTransformationMethod) {
                    if (Build.VERSION.SDK_INT >= 28 && (textView.inputType and 15) == 3) {
                        when (Character.getDirectionality(C1.b_2.d(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0))) {
                            Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> TextDirectionHeuristics.RTL
                            else -> TextDirectionHeuristics.LTR
                        }
                    } else {
                        var isRtl = false
                        // layoutDirection 1 is View.LAYOUT_DIRECTION_RTL; it only decides the
                        // fallback for textDirection values not listed below.
                        if (textView.layoutDirection == 1) {
                            isRtl = true
                        }
                        // Follows View.TEXT_DIRECTION_*: 2 is any-RTL, 3 is LTR, 4 is RTL, 5 is
                        // locale, and 6 and 7 are first-strong with an LTR or RTL default. Values
                        // 0, 1 and any others fall back to first-strong with the layout direction
                        // as default, so an RTL layout with textDirection 1 gives FIRSTSTRONG_RTL.
                        when (textView.textDirection) {
                            3 -> TextDirectionHeuristics.LTR
                            4 -> TextDirectionHeuristics.RTL
                            5 -> TextDirectionHeuristics.LOCALE
                            2 -> TextDirectionHeuristics.ANYRTL_LTR
                            6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                            7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                            else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                        }
                    }
                } else {
                    TextDirectionHeuristics.LTR
                }

                return H1.d_2(
                    paintCopy,
                    textDir,
                    textView.breakStrategy,
                    textView.hyphenationFrequency
                )
            }
        }

        /**
         * Lays out a vertical lazy list. content becomes a remembered item provider, measurement
         * goes through a remembered F.p_2 policy, and G.C_2.a receives both together with a
         * modifier chain built from state's fields, lazy semantics, optional scroll semantics and
         * a_2.i. changed and changed1 carry 3-bit slots per argument, and each remembered value is
         * rebuilt only when the slots of the arguments it captures report a change or an uncertain
         * slot fails its comparison.
         */
        @JvmStatic
        fun LazyVerticalList(
            modifier: Modifier,
            state: B_2,
            layoutConfig: F.e_2,
            contentPadding: PaddingValues,
            flingBehavior: U,
            userScrollEnabled: Boolean,
            overscrollEffect: w.n_2,
            verticalArrangement: C.h,
            horizontalArrangement: C.f,
            content: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            composer.b0(708740370)
            // A slot is filled from a comparison only when the caller left it zero; otherwise the
            // caller's bits are kept. The modifier uses 4/2, state 32/16, and later arguments sit
            // every third bit further up.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed switches the layoutConfig comparison from f to h.
                val configChanged = if ((changed and 0x200) == 0) composer.f(layoutConfig) else composer.h(layoutConfig)
                dirty = dirty or (if (configChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The 0x6000 and 0x30000 slots hold the constants false and true rather than
                // parameters, yet they still take part in the skip check and the policy key.
                dirty = dirty or (if (composer.g(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(overscrollEffect)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.f(horizontalArrangement)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(content)) 32 else 16)
            }
            // 0x12492493 selects bit 0 and the unchanged bit of ten slots, and the result equals
            // 0x12492492 only when bit 0 is clear and every slot reads unchanged. The body is
            // skipped only if that holds and changed1's two slots also read unchanged (2 + 16 =
            // 18).
            if (composer.Q(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composer.V()
                if ((changed and 1) != 0 && !composer.z()) {
                    serialization.T()
                }
                composer.q()
                val shiftedDirty = dirty shr 3
                val stateBits = shiftedDirty and 0xe
                val providerBits = stateBits or (dirty1 and 0x70)
                val latestContent = x_2.w(content, composer)
                // A slot value whose xor with 6 exceeds 4, such as 0, is re-checked with
                // composer.f; a slot reading 4 counts as changed outright, and 2 keeps the stored
                // provider.
                val providerInvalid = (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
                var rememberedProvider = composer.N()
                val empty = a0.l_2.a
                if (providerInvalid || rememberedProvider === empty) {
                    val policy = Any?.d
                    // Two states built with x_2.o are chained: one wraps the latest content
                    // through E.m_2, the other derives F.l_2 from it and state, and the stored
                    // E.l_2 reads the second state's value.
                    val contentState = x_2.o(E.m_2(latestContent, 1), policy)
                    val intervalState = x_2.o(F.l_2(0, contentState, state), policy)
                    rememberedProvider = E.l_2(0, 1, State<*>::class.java, intervalState, "value", "getValue()Ljava/lang/Object;")
                    composer.k0(rememberedProvider)
                }
                val itemProvider = rememberedProvider as Ic.i_2
                // The semantics key joins the state slot with the false-constant slot, which is
                // moved down by 9 bits into 0x70.
                val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
                val stateChanged = (((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4
                val semanticsInvalid =
                    ((((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(false)) || (semanticsBits and 0x30) == 32) or stateChanged
                var rememberedSemantics = composer.N()
                if (semanticsInvalid || rememberedSemantics === empty) {
                    rememberedSemantics = F.E_2(state)
                    composer.k0(rememberedSemantics)
                }
                val semanticState = rememberedSemantics as F.E_2
                var rememberedScope = composer.N()
                // Created without a key, so after the first store the same scope reaches F.p_2 on
                // every later call.
                if (rememberedScope === empty) {
                    rememberedScope = x_2.l(composer)
                    composer.k0(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                val graphicsContext = composer.j(M0.r0_2.g) as t0.v_2
                // Only set when the composition local read here is false.
                val runtimeOnlyHelper: G.E_2? = if (!(composer.j(M0.r0_2.v) as Boolean)) c0_2.a else null
                // Realigns the slots the policy depends on: state, layoutConfig, contentPadding
                // and the two constants stay in bits 4 to 18, horizontalArrangement moves up by 18
                // from changed1 into 0x380000, and verticalArrangement moves down by 6 into
                // 0x1c00000.
                val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
                val policyStateChanged = (((policyBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyBits and 0x30) == 32
                val policyInvalid =
                    ((((policyBits and 0x380) xor 0x180) > 256 && composer.f(layoutConfig)) || (policyBits and 0x180) == 256) or
                        policyStateChanged or
                        ((((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.f(contentPadding)) || (policyBits and 0xc00) == 2048) or
                        ((((policyBits and 0xe000) xor 0x6000) > 16384 && composer.g(false)) || (policyBits and 0x6000) == 16384) or
                        ((((policyBits and 0x70000) xor 0x30000) > 131072 && composer.g(true)) || (policyBits and 0x30000) == 131072) or
                        ((((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalArrangement)) || (policyBits and 0x180000) == 1048576) or
                        ((((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalArrangement)) || (policyBits and 0xc00000) == 8388608) or
                        // graphicsContext is compared on every call, so a different local value
                        // alone rebuilds the policy.
                        composer.f(graphicsContext)
                var rememberedPolicy = composer.N()
                if (policyInvalid || rememberedPolicy === empty) {
                    val newPolicy = F.p_2(
                        state, contentPadding, itemProvider, layoutConfig, verticalArrangement, horizontalArrangement,
                        coroutineScope, graphicsContext, runtimeOnlyHelper
                    )
                    composer.k0(newPolicy)
                    rememberedPolicy = newPolicy
                }
                val measurePolicy = rememberedPolicy as (Any?, Any?) -> Any?
                val orientation = y.n0_2.Vertical
                val scrollSemantics: Modifier
                // With scrolling enabled, F.f(state) is remembered and turned into scroll
                // semantics using state.n and the vertical orientation; when disabled, m0.o_2.a is
                // used and F.f is not created.
                if (userScrollEnabled) {
                    composer.Z(-1614890700)
                    val scrollStateInvalid = ((stateBits xor 6) > 4 && composer.f(state)) || (shiftedDirty and 6) == 4
                    var rememberedScrollState = composer.N()
                    if (scrollStateInvalid || rememberedScrollState === empty) {
                        rememberedScrollState = F.f(state)
                        composer.k0(rememberedScrollState)
                    }
                    scrollSemantics = androidx.compose.foundation.lazy.layout.a_2.a(rememberedScrollState as F.f, state.n, orientation)
                    composer.p(false)
                } else {
                    composer.Z(-1614595456)
                    composer.p(false)
                    scrollSemantics = m0.o_2.a
                }
                // The modifier chain applies, in order, the caller's modifier, state.k, state.l,
                // the lazy semantics, the scroll semantics, state.m.i, and then a_2.i with state,
                // orientation, flingBehavior, state.f and overscrollEffect; contentPadding reaches
                // layout only through the measure policy.
                G.C_2.a(
                    itemProvider,
                    androidx.compose.foundation.a_2.i(
                        androidx.compose.foundation.lazy.layout.a_2.b(
                            modifier.f(state.k).f(state.l), itemProvider, semanticState, orientation, userScrollEnabled
                        ).f(scrollSemantics).f(state.m.i),
                        state, orientation, userScrollEnabled, false, flingBehavior, state.f, false, overscrollEffect, null
                    ),
                    state.o, measurePolicy, composer, 0
                )
            } else {
                serialization.T()
            }
            val scope = composer.t()
            if (scope != null) {
                // Both original masks are kept, so F.g_2 receives the same changed and changed1
                // values that came in.
                scope.d = F.g_2(
                    modifier, state, layoutConfig, contentPadding, flingBehavior, userScrollEnabled,
                    overscrollEffect, verticalArrangement, horizontalArrangement, content, changed, changed1
                )
            }
        }

        /**
         * Base-2 logarithm of a positive Int; with the mode fixed to UNNECESSARY, only powers of
         * two are accepted. x = 8 gives 31 - 28 = 3, x = 6 throws ArithmeticException, and zero or
         * a negative x throws IllegalArgumentException.
         */
        @JvmStatic
        fun log2Rounded(x: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (x <= 0) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            when (mode) {
                // (x - 1) and x clears the lowest set bit, so the result is zero exactly for
                // powers of two; 8 and 7 share no bits, while 6 and 5 share 4.
                RoundingMode.UNNECESSARY -> if (!(x > 0 && ((x - 1) and x) == 0)) {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }
                RoundingMode.DOWN, RoundingMode.FLOOR -> {}
                RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    // -1257966797 is 0xB504F333, the largest unsigned int not above sqrt(2) * 2^31.
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
                }
                else -> throw AssertionError()
            }
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        @JvmStatic
        fun logEvent(tracker: E9.q_2, event: String) {
            // Sends the event with an empty JSONObject through tracker.j and then calls tracker.c,
            // in that order.
            tracker.j(event, JSONObject())
            tracker.c()
        }

        /**
         * Copies each entry into a JSONObject, then calls tracker.j and tracker.c as logEvent
         * does. Keys are cast to String?, so a non-String key fails with ClassCastException.
         * org.json's put(String, Object) removes the key when the value is null, so null values
         * never appear in the parameters.
         */
        @JvmStatic
        fun logEventWithParams(tracker: E9.q_2, event: String, map: Map<*, *>) {
            val param = JSONObject()
            val iterator: Iterator<*> = map.entries.iterator()

            while (iterator.hasNext()) {
                val next: Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>
                param.put(next.key as String?, next.value)
            }

            tracker.j(event, param)
            tracker.c()
        }

        /**
         * Integer division rounded toward positive infinity, with the mode fixed to CEILING. Int
         * division truncates toward zero, so the quotient goes up by one only when the remainder
         * is non-zero and the exact result is positive: 7 / 2 gives 3 remainder 1 and becomes 4,
         * while -7 / 2 gives -3 remainder -1 and stays -3. y = 0 throws ArithmeticException.
         */
        @JvmStatic
        fun divideCeiling(x: Int, y: Int): Int {
            val mode = RoundingMode.CEILING
            if (y == 0) {
                throw ArithmeticException("/ by zero")
            }
            val div = x / y
            val rem = x - y * div
            if (rem == 0) {
                return div
            }
            // The xor has its sign bit set only when x and y differ in sign; shr 31 spreads that
            // bit into -1 or 0, and or 1 turns 0 into 1, so signum ends up as -1 or 1.
            val signum = ((x xor y) shr 31) or 1
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = Math.abs(rem)
                    val diff = absRem - (Math.abs(y) - absRem)
                    diff > 0
                }
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        /**
         * (1, 2) and (3, 4) give 3 + 8 = 11.
         */
        @JvmStatic
        fun dotProduct(a: Long, b: Long): Float = getOffsetX(b) *
                getOffsetX(a) + getOffsetY(b) * getOffsetY(a)

        /**
         * Converts each radius with K.f; both supported types pass the corners as topStart,
         * topEnd, bottomEnd, bottomStart, so bottomEnd comes before bottomStart. Any other
         * ShapeType throws H5.a_2(0).
         */
        @JvmStatic
        fun toCornerShape(shape: Shape): K.a_2 {
            val radius: ShapeRadiusValues = shape.radius
            return when (shape.shapeType) {
                ShapeType.Rectangle -> {
                    val topStart = radius.topStart
                    val topEnd = radius.topEnd
                    val bottomStart = radius.bottomStart
                    val bottomEnd = radius.bottomEnd
                    androidx.compose.ui.graphics.Shape(K.f(topStart), K.f(topEnd), K.f(bottomEnd), K.f(bottomStart))
                }
                ShapeType.CutCornerRectangle -> {
                    val topStart = radius.topStart
                    val topEnd = radius.topEnd
                    val bottomStart = radius.bottomStart
                    val bottomEnd = radius.bottomEnd
                    K.c_2(K.f(topStart), K.f(topEnd), K.f(bottomEnd), K.f(bottomStart))
                }
                else -> throw H5.a_2(0)
            }
        }

        /**
         * Shifts x by transform.a and y by transform.c, then divides both by transform.b; the j.a
         * result is split into its high and low 32 bits, read back as floats and passed to j.a
         * again. Offset (10, 20) with a = 2, c = 4 and b = 2 gives components 6 and 12, and b = 0
         * gives infinities or NaN.
         */
        @JvmStatic
        fun transformOffset(offset: Long, transform: n_2): Long {
            val x = getOffsetX(offset)
            val y = getOffsetY(offset)
            val scale = transform.b
            val packedVal = j.a((x + transform.a) / scale, (y + transform.c) / scale)
            return j.a(Float.fromBits((packedVal shr 32).toInt()), Float.fromBits((packedVal and 0xFFFFFFFFL).toInt()))
        }

        /**
         * Copies the four sides into o0_2 in left, top, right, bottom order, with no unit
         * conversion.
         */
        @JvmStatic
        fun toPaddingValues(values: FourValues): o0_2 {
            val left = values.left
            val top = values.top
            val right = values.right
            val bottom = values.bottom
            return o0_2(left, top, right, bottom)
        }

        /**
         * Keeps one K2.b_2 in refHolder.b and reuses it while its a field equals the given
         * database, so two calls with the same database get the same wrapper. A different database
         * replaces the stored wrapper, and only the latest one is kept.
         */
        @JvmStatic
        fun getCachedDatabaseHelper(refHolder: J6.i_2, database: SQLiteDatabase): K2.b_2 {
            val cached = refHolder.b as K2.b_2?
            if (cached != null && cached.a == database) {
                return cached
            }
            val wrapper = K2.b_2(database)
            refHolder.b = wrapper
            return wrapper
        }

        /**
         * Builds Filled.Edit on the first call from two closed subpaths on a 24 by 24 viewport
         * with a solid t0.q_2.b fill, stores it in editIcon, and returns that same instance on
         * later calls.
         */
        @JvmStatic
        fun getEditIcon(): ImageVector {
            val cached = editIcon
            if (cached != null) {
                return cached
            }
            val builder = z0.e_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(t0.q_2.b)
            val path = A3.n_2(4)
            path.n(3.0f, 17.25f)
            path.r(21.0f)
            path.k(3.75f)
            path.l(17.81f, 9.94f)
            path.m(-3.75f, -3.75f)
            path.l(3.0f, 17.25f)
            path.g()
            path.n(20.71f, 7.04f)
            path.i(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.m(-2.34f, -2.34f)
            path.i(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.m(-1.83f, 1.83f)
            path.m(3.75f, 3.75f)
            path.m(1.83f, -1.83f)
            path.g()
            z0.e_2.a(builder, path.b, fill)
            val icon = builder.b()
            editIcon = icon
            return icon
        }

        /**
         * Same one-time build for Filled.LightMode, made of nine subpaths each ended by g() and
         * cached in lightModeIcon.
         */
        @JvmStatic
        fun getLightModeIcon(): ImageVector {
            val cached = lightModeIcon
            if (cached != null) {
                return cached
            }
            val builder = z0.e_2("Filled.LightMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(t0.q_2.b)
            val path = o_2.f(12.0f, 7.0f)
            path.i(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
            path.p(2.24f, 5.0f, 5.0f, 5.0f)
            path.p(5.0f, -2.24f, 5.0f, -5.0f)
            path.o(14.76f, 7.0f, 12.0f, 7.0f)
            path.l(12.0f, 7.0f)
            path.g()
            path.n(2.0f, 13.0f)
            path.m(2.0f, 0.0f)
            path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.p(-0.45f, -1.0f, -1.0f, -1.0f)
            path.m(-2.0f, 0.0f)
            path.i(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.o(1.45f, 13.0f, 2.0f, 13.0f)
            path.g()
            path.n(20.0f, 13.0f)
            path.m(2.0f, 0.0f)
            path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.p(-0.45f, -1.0f, -1.0f, -1.0f)
            path.m(-2.0f, 0.0f)
            path.i(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.o(19.45f, 13.0f, 20.0f, 13.0f)
            path.g()
            path.n(11.0f, 2.0f)
            path.s(2.0f)
            path.i(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.p(1.0f, -0.45f, 1.0f, -1.0f)
            path.r(2.0f)
            path.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.o(11.0f, 1.45f, 11.0f, 2.0f)
            path.g()
            path.n(11.0f, 20.0f)
            path.s(2.0f)
            path.i(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.p(1.0f, -0.45f, 1.0f, -1.0f)
            path.s(-2.0f)
            path.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.h(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f)
            path.g()
            path.n(5.99f, 4.58f)
            path.i(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
            path.i(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
            path.m(1.06f, 1.06f)
            path.i(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
            path.p(0.39f, -1.03f, 0.0f, -1.41f)
            path.l(5.99f, 4.58f)
            path.g()
            path.n(18.36f, 16.95f)
            path.i(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
            path.i(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
            path.m(1.06f, 1.06f)
            path.i(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
            path.i(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
            path.l(18.36f, 16.95f)
            path.g()
            path.n(19.42f, 5.99f)
            path.i(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
            path.i(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
            path.m(-1.06f, 1.06f)
            path.i(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
            path.p(1.03f, 0.39f, 1.41f, 0.0f)
            path.l(19.42f, 5.99f)
            path.g()
            path.n(7.05f, 18.36f)
            path.i(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
            path.i(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
            path.m(-1.06f, 1.06f)
            path.i(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
            path.p(1.03f, 0.39f, 1.41f, 0.0f)
            path.l(7.05f, 18.36f)
            path.g()
            z0.e_2.a(builder, path.b, fill)
            val icon = builder.b()
            lightModeIcon = icon
            return icon
        }

        /**
         * Filled.PlayArrow is built by adding PathNode entries straight to a list instead of using
         * path calls: MoveTo(8, 5), z0.z_2(14), RelativeLineTo(11, -7) and Close.
         */
        @JvmStatic
        fun getPlayArrowIcon(): ImageVector {
            val cached = playArrowIcon
            if (cached != null) {
                return cached
            }
            val builder = z0.e_2("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(t0.q_2.b)
            val nodes = ArrayList<Any>(32)
            nodes.add(PathNode.MoveTo(8.0f, 5.0f))
            nodes.add(z0.z_2(14.0f))
            nodes.add(PathNode.RelativeLineTo(11.0f, -7.0f))
            nodes.add(PathNode.Close)
            z0.e_2.a(builder, nodes, fill)
            val icon = builder.b()
            playArrowIcon = icon
            return icon
        }

        /**
         * Filled.Speed mixes path calls with z0.i_2 entries added directly to path.b; nodes is
         * that same list and is what z0.e_2.a receives, so both kinds of entries end up in one
         * list.
         */
        @JvmStatic
        fun getSpeedIcon(): ImageVector {
            val cached = speedIcon
            if (cached != null) {
                return cached
            }
            val builder = z0.e_2("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(t0.q_2.b)
            val path = A3.n_2(4)
            val nodes = path.b
            path.n(20.38f, 8.57f)
            path.m(-1.23f, 1.85f)
            path.e(8.0f, 8.0f, -0.22f, 7.58f, true)
            path.l(5.07f, 18.0f)
            nodes.add(z0.i_2(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f))
            path.m(1.85f, -1.23f)
            nodes.add(z0.i_2(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
            path.e(2.0f, 2.0f, 1.72f, 1.0f, false)
            path.k(13.85f)
            path.e(2.0f, 2.0f, 1.74f, -1.0f, false)
            path.e(10.0f, 10.0f, -0.27f, -10.44f, false)
            path.g()
            path.n(10.59f, 15.41f)
            path.e(2.0f, 2.0f, 2.83f, 0.0f, false)
            path.m(5.66f, -8.49f)
            path.m(-8.49f, 5.66f)
            path.e(2.0f, 2.0f, 0.0f, 2.83f, false)
            path.g()
            z0.e_2.a(builder, nodes, fill)
            val icon = builder.b()
            speedIcon = icon
            return icon
        }

        /**
         * Filled.WebAsset starts with o_2.g, has two subpaths and is cached in webAssetIcon after
         * the first build.
         */
        @JvmStatic
        fun getWebAssetIcon(): ImageVector {
            val cached = webAssetIcon
            if (cached != null) {
                return cached
            }
            val builder = z0.e_2("Filled.WebAsset", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(t0.q_2.b)
            val path = o_2.g(19.0f, 4.0f, 5.0f, 4.0f)
            path.i(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.s(12.0f)
            path.i(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            path.k(14.0f)
            path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.l(21.0f, 6.0f)
            path.i(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f)
            path.g()
            path.n(19.0f, 18.0f)
            path.l(5.0f, 18.0f)
            path.l(5.0f, 8.0f)
            path.k(14.0f)
            path.s(10.0f)
            path.g()
            z0.e_2.a(builder, path.b, fill)
            val icon = builder.b()
            webAssetIcon = icon
            return icon
        }
    }
}
