package W

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.screens.emit
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme

/**
 * Shim: material3's Button (b, g), IconButton (z) and Card (d, B, C) by their minified names, as
 * app/account/ComposableSlot.kt, app/ui/screens/StepCardContent.kt, app/website and app/colorpicker call them (the
 * compiled calls: the arguments, the composer, the change flags, the defaults mask); a null value
 * takes the default its mask bit stands for.
 */
object x_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, interactions, content). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevationDp?,
        border: Any?, contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        Button(
            { onClick() }, modifier ?: Modifier, enabled || defaults and 4 != 0, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(),
            elevation?.let { ButtonDefaults.buttonElevation(it.default.dp, it.pressed.dp) } ?: ButtonDefaults.buttonElevation(),
        ) {
            // A composable lambda (RewardCard.kt's contents) is not a Function3: invoke it as one.
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, content), as app/website calls it. */
    @Suppress("UNUSED_PARAMETER")
    fun g(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: androidx.compose.material3.ButtonElevation?, content: ComposableLambda, composer: Composer, changed: Int
    ) = emit(composer) {
        if (shape == null || colors == null) Button({ onClick() }, modifier ?: Modifier, enabled) { content.invoke(this, currentComposer, 0) }
        else Button({ onClick() }, modifier ?: Modifier, enabled, shape, colors, elevation) { content.invoke(this, currentComposer, 0) }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactions, shape, content). */
    @Suppress("UNUSED_PARAMETER")
    fun z(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?, content: @Composable () -> Unit,
          composer: Composer, changed: Int, defaults: Int) =
        emit(composer) { IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = enabled || defaults and 4 != 0, content = content) }

    // material3's Card as app/colorpicker/NavigationItemEditorContent.kt calls it: d the card (modifier,
    // shape, colours, elevation in dp, content; no border), B its colours from a packed container colour,
    // C its default elevation in dp (made into the card's elevation when the card is drawn).
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(
        modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, colors: androidx.compose.material3.CardColors, elevation: Float?,
        border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = emit(composer) {
        androidx.compose.material3.Card(
            modifier, shape, colors,
            if (elevation == null) androidx.compose.material3.CardDefaults.cardElevation() else androidx.compose.material3.CardDefaults.cardElevation(androidx.compose.ui.unit.Dp(elevation))
        ) { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun B(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): androidx.compose.material3.CardColors =
        app.ui.screens.read(composer) {
            androidx.compose.material3.CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()))
        }

    /** IconButton(onClick, modifier, enabled, colors, interactions, content), as RewardCard.kt's header calls it. */
    @Suppress("UNUSED_PARAMETER")
    fun o(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: @Composable () -> Unit,
          composer: Composer, changed: Int, defaults: Int) = z(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, defaults)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content), as RewardCard.kt's watch button calls it. */
    fun l(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevationDp?,
        border: Any?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) = b(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, defaults)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun C(defaultElevation: Int, pressed: Float, focused: Float, defaults: Int): Float = defaultElevation.toFloat()

    /** MaterialTheme.colorScheme and typography read in a composer (app/maker/ui/AppDetailsContent.kt, app/ads/rewarded/RewardCard.kt). */
    fun K(composer: Composer): ColorScheme = app.ui.screens.read(composer) { androidx.compose.material3.MaterialTheme.colorScheme }

    fun N(composer: Composer): Typography = app.ui.screens.read(composer) { androidx.compose.material3.MaterialTheme.typography }
}

/**
 * material3's AssistChip (onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
 * colors, elevation), as app/maker/ui/AppDetailsContent.kt draws an app's feature chips.
 */
object n0_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onClick: () -> Unit, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?, shape: Shape?, colors: Any?, elevation: Any?, composer: Composer, changed: Int
    ) = emit(composer) {
        androidx.compose.material3.AssistChip(
            onClick, { (label as androidx.compose.runtime.internal.ComposableLambda).invoke(currentComposer, 0) },
            modifier ?: Modifier, enabled, leadingIcon = leadingIcon, trailingIcon = trailingIcon
        )
    }
}
