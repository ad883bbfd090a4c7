package app.ui2;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Shim: material3's LocalColorScheme (what MaterialTheme.colorScheme reads) as
 * app/navbar/MoveItemButton.java consumes it: never provided itself, its value is always computed
 * from the theme's current scheme, as the file's ColorScheme shim.
 */
public final class ColorSchemeLocal {
    private ColorSchemeLocal() {
    }

    public static final CompositionLocal<ColorScheme> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> ColorScheme.of(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
