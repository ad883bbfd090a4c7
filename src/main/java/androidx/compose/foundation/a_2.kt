package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Shim: compose-foundation's background and clickable modifiers by the minified file-class name the
 * colour picker files call (colour packed; the masks leave enabled, label and role at their defaults).
 */
object a_2 {
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @Suppress("UNUSED_PARAMETER")
    fun e(modifier: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable { onClick() }

    @Suppress("UNUSED_PARAMETER")
    fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, label: String?,
        onClick: Function0<*>, defaults: Int
    ): Modifier = modifier.clickable(interactionSource, indication) { onClick() }
}
