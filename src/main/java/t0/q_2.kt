package t0

import androidx.compose.ui.graphics.Color

/** Compose's Color by its minified name: b is copy(alpha) on a packed colour value. */
object q_2 {
    /** Whether two packed colours are the same colour (Color's equals). */
    fun c(first: Long, second: Long): Boolean = first == second

    /** The fixed tint of app/features/SettingsToggleContent.kt's dynamic-colours icon when on: white, packed. */
    @JvmField val d: Long = Color.White.value.toLong()

    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.Black, the icons' fill in app/features/ComposeSwitchLambda.kt. */
    val b: Color = Color.Black

    /** Color.Unspecified, packed. */
    @JvmField val l: Long = Color.Unspecified.value.toLong()

    /** The packed value of a boxed Color (the box's field `a` as the Java lambdas read it). */
    @JvmStatic fun a(color: Any?): Long = (color as Color).value.toLong()

    /** A packed colour as a boxed Color, as Java hands a Color to a (Color) -> Unit. */
    @JvmStatic fun box(packed: Long): Any = Color(packed.toULong())

    /** A packed colour as a Color, as app/website builds one (`t0.q_2(color)`). */
    operator fun invoke(packed: Long): Color = Color(packed.toULong())
}
