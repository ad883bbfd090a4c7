package W

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.ui.screens.emit
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme

// material3 by the minified names app/features/SettingsRowContent.kt calls.

/** Surface: modifier, shape, packed colour, border and content (the mask leaves content colour and elevations default). */
object G4_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        Surface(modifier, shape, Color(color.toULong()), border = border) { (content as ComposableLambda).invoke(currentComposer, 0) }
    }
}

/** A feature row's icon (kind 1): a check when the feature is on, an add sign when off, in the primary colour. */
class P3_2(val item: V4.a_2, val selected: Boolean, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        emit(p1 as Composer) {
            Icon(if (selected) Icons.Filled.Check else Icons.Filled.Add, item.a, tint = MaterialTheme.colorScheme.primary)
        }
        return Unit
    }
}

/** The typography's eleventh style, bodyMedium. */
val Typography.k: TextStyle get() = bodyMedium

/** The typography's eighth style, titleMedium. */
val Typography.h: TextStyle get() = titleMedium

// The colour scheme's seventeenth and eighteenth roles, onSurface and surfaceVariant, packed.
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
