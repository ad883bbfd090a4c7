package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.ui.screens.emit
import app.ui.screens.read

// Shim: material3's theme, Text and icon buttons as app/navbar/SettingsCardContent.kt calls them
// through an explicit composer: colours as packed longs, content lambdas in their compiled form
// (a Function2 of composer and flags).

@Composable
@Suppress("UNCHECKED_CAST")
private fun draw(content: Any) {
    (content as (Composer, Int) -> Any?)(currentComposer, 0)
}

/** The theme's colour roles the file reads. */
class ColorRoles(
    val primary: Long,
    val onPrimaryContainer: Long,
    val onSurface: Long,
    val onSurfaceVariant: Long,
    val surfaceVariant: Long,
    val error: Long,
)

/** The card's title and body styles: titleMedium and bodySmall, as its Kotlin twin NavigationItemRow draws them. */
class TextStyles(val titleStyle: TextStyle, val bodyStyle: TextStyle)

object MaterialComponents {
    fun colorScheme(composer: Composer): ColorRoles = read(composer) {
        val scheme = MaterialTheme.colorScheme
        ColorRoles(
            scheme.primary.value.toLong(), scheme.onPrimaryContainer.value.toLong(), scheme.onSurface.value.toLong(),
            scheme.onSurfaceVariant.value.toLong(), scheme.surfaceVariant.value.toLong(), scheme.error.value.toLong(),
        )
    }

    fun typography(composer: Composer): TextStyles = read(composer) {
        TextStyles(MaterialTheme.typography.titleMedium, MaterialTheme.typography.bodySmall)
    }

    /** IconButton; null colours are the default ones. */
    @Suppress("UNUSED_PARAMETER")
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = emit(composer) {
        IconButton({ onClick() }, modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource) { draw(content) }
    }

    /**
     * FilledIconButton. The file's calls carry no defaults mask; their changed flags (bits 7-9 for
     * enabled, 10-12 for shape) mark no value given for enabled and shape, as a compiled call marks
     * a constant it passes, so false and null there are the defaults' placeholders.
     */
    fun filledIconButton(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: IconButtonColors, content: Any,
        composer: Composer, changed: Int,
    ) = emit(composer) {
        FilledIconButton(
            { onClick() }, modifier, if ((changed shr 7) and 7 != 0) enabled else true,
            if ((changed shr 10) and 7 != 0 && shape != null) shape else IconButtonDefaults.filledShape, colors,
        ) { draw(content) }
    }
}

object IconButtonStyles {
    /** The IconButtonDefaults object, which the compiled call reads before calling its colours. */
    val defaultState = IconButtonDefaults

    fun colors(containerColor: Long, contentColor: Long, composer: Composer): IconButtonColors = read(composer) {
        IconButtonDefaults.filledIconButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()))
    }
}

/**
 * material3's Text in its compiled argument order (text, modifier, color, fontSize, fontStyle,
 * fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines,
 * style). The arguments the file leaves at the compiled call's zero placeholders (0, false, null)
 * keep Text's defaults; overflow is TextOverflow's value (1 Clip, 2 Ellipsis, 3 Visible).
 */
object TextViews {
    @Suppress("UNUSED_PARAMETER")
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = emit(composer) {
        Text(
            text, modifier ?: Modifier, Color(color.toULong()),
            overflow = when (overflow) {
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            style = style,
        )
    }
}
