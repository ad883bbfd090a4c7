package app.ui2

import androidx.compose.material3.ColorScheme as MaterialColorScheme

/**
 * Shim: material3's ColorScheme as app/navbar/MoveItemButton.java reads it (and NavigationBarSettingsContent.java, outlineVariant), its roles as packed
 * colour longs in fields (Java can't call the real class's Color getters, whose names Kotlin
 * mangles). Made from the theme's scheme by [ColorSchemeLocal].
 */
class ColorScheme(@JvmField val primary: Long, @JvmField val onSurface: Long, @JvmField val outlineVariant: Long) {
    companion object {
        @JvmStatic
        fun of(scheme: MaterialColorScheme) = ColorScheme(scheme.primary.value.toLong(), scheme.onSurface.value.toLong(), scheme.outlineVariant.value.toLong())
    }
}
