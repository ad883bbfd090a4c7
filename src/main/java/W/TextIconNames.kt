package W

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import app.ui.screens.emit
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme

// Compose material3 by the minified names app/maker/ui and app/features call it.

/** What composer.j reads: the theme's typography (D5) or colour scheme (r0_2). */
object D5 {
    val a = ThemeLocal.TYPOGRAPHY
}

object r0_2 {
    @JvmField val a = ThemeLocal.COLORS
}

/** The typography's styles in their declared order: o is the fifteenth, labelSmall. */
val Typography.o: TextStyle get() = labelSmall

// The colour scheme's roles in their declared order, as packed colour values.
@get:JvmName("primaryValue") val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.c: Long get() = primaryContainer.value.toLong()
val ColorScheme.j: Long get() = tertiary.value.toLong()
@get:JvmName("outlineValue") val ColorScheme.A: Long get() = outline.value.toLong()
val ColorScheme.F: Long get() = surfaceContainerHigh.value.toLong()
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.o: Long get() = onBackground.value.toLong()
val ColorScheme.k: Long get() = onTertiary.value.toLong()
val ColorScheme.y: Long get() = errorContainer.value.toLong()
val ColorScheme.H: Long get() = surfaceContainerLow.value.toLong()

/** The typography's twelfth style, bodySmall. */
val Typography.l: TextStyle get() = bodySmall

/** The sixth, headlineSmall. */
val Typography.f: TextStyle get() = headlineSmall

/** ButtonDefaults' IconSize in dp, as app/features/ComposeSwitchLambda.kt sizes an icon by it. */
object v_2 {
    val b: Float = androidx.compose.material3.ButtonDefaults.IconSize.value
}

/** material3's Icon. */
object G1_2 {
    /** The icon may be typed nullable (app/features/ColorPickerContent.kt's cached arrow, never null when drawn). */
    fun b(image: ImageVector?, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconComponent.icon(image!!, description, modifier ?: Modifier, tint, composer, changed, defaults)
}

/** material3's Text with its colour (bit 4 of defaults: the local colour) and style. */
object e5_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Long, size: Long, italic: Any?, weight: Any?, spacing: Long, decoration: Any?,
        align: Any?, lineHeight: Long, overflow: Int, wrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = emit(composer) {
        val textColor = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())
        val textAlign = align as? androidx.compose.ui.text.style.TextAlign
        if (style == null) Text(text, modifier ?: Modifier, textColor, textAlign = textAlign) else Text(text, modifier ?: Modifier, textColor, textAlign = textAlign, style = style)
    }
}

/** The typography's tenth style, bodyLarge, and the colour scheme's sixth role, secondary, packed. */
val Typography.j: TextStyle get() = bodyLarge
@get:JvmName("secondaryValue") val ColorScheme.f: Long get() = secondary.value.toLong()
