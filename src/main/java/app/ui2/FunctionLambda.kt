// LayoutWeightElement is internal to foundation-layout
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import components.PillActionButton
import sd.checkIcon
import icons.editIcon
import icons.previewIcon
import navigation.NavigateButtonContent
import theme.Dimens

/**
 * Serves as four different lambda bodies through one Function3, picked by mode: 0 measures a
 * layout, 1 draws an app-name row, 2 draws pill buttons, and any other value draws a navigate
 * button. The types of first, second and the p parameters depend on mode, and invoke casts them,
 * so a mismatch throws ClassCastException.
 */
class FunctionLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val widthState = first as IntState
                val heightState = second as IntState
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val isAxisLocked = third

                // Clamping both sizes into the constraints first keeps the copied constraints
                // valid (min ≤ max). For example, with width 0..300 and height 0..200, a width
                // state of 400 gives 300 and a height state of 150 gives 150.
                val width = constraints.constrainWidth(widthState.intValue)
                val height = constraints.constrainHeight(heightState.intValue)
                // If the axis is locked, min and max width both become the clamped width, so the
                // child is exactly that wide. Otherwise the original width range stays. The height
                // is always capped at the state value, and minHeight is left as it is.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = if (isAxisLocked) width else constraints.minWidth,
                        maxWidth = if (!isAxisLocked) constraints.maxWidth else width,
                        maxHeight = height
                    )
                )
                // The layout takes the child's measured size and places the child at the origin.
                return scope.layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
            1 -> {
                val logoBitmap = first as ImageVector
                val appName = second as String
                val isCallBackSet = third

                // For composable modes, p1 is the receiver scope, p2 the Composer and p3 the
                // changed flags. They are passed straight to the content.
                runComposable(p1 as ColumnScope, p2, p3) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(Dimens.spacing),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weight makes this group take up the leftover width, so the check
                        // icon sits at the far end.
                        Row(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                logoBitmap,
                                null,
                                Modifier.size(24.dp),
                                if (isCallBackSet) {
                                    MaterialTheme.colorScheme.onPrimaryContainer
                                } else {
                                    MaterialTheme.colorScheme.onSurface
                                }
                            )
                            Text(
                                appName,
                                color = if (isCallBackSet) {
                                    MaterialTheme.colorScheme.onPrimaryContainer
                                } else {
                                    MaterialTheme.colorScheme.onSurface
                                },
                                fontWeight = if (isCallBackSet) FontWeight.SemiBold else FontWeight.Normal,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                        if (isCallBackSet) {
                            Icon(checkIcon(), null, Modifier.size(24.dp), MaterialTheme.colorScheme.primary)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val onCancelEdit = first as () -> Unit
                val onDismiss = second as () -> Unit

                runComposable(p1 as RowScope, p2, p3) {
                    // The Edit button appears only when third is false, while Preview is always
                    // shown. Edit calls first and Preview calls second.
                    if (!third) {
                        PillActionButton(
                            label = "Edit",
                            icon = editIcon(),
                            tint = MaterialTheme.colorScheme.primary,
                            onClick = onCancelEdit
                        )
                    }
                    PillActionButton(
                        label = "Preview",
                        icon = previewIcon(),
                        tint = MaterialTheme.colorScheme.secondary,
                        onClick = onDismiss
                    )
                }
                return Unit
            }
        }
        // Every mode not handled above ends up here, so any value other than 0, 1 or 2 draws the
        // navigate button.
        val onNavigate = first as () -> Unit
        val alphaState = second as State<Float>
        val isSelected = third

        runComposable(p1 as AnimatedVisibilityScope, p2, p3) {
            // LayoutWeightElement(1f, true) is the weight-with-fill modifier built directly,
            // because Modifier.weight needs a RowScope or ColumnScope and the scope here is
            // AnimatedVisibilityScope. When selected, the button shrinks to 95%. The alpha state
            // is read during composition, so a change in it recomposes this content.
            Button(
                onClick = onNavigate,
                modifier = LayoutWeightElement(1f, true)
                    .height(Dimens.controlSize)
                    .graphicsLayer(
                        scaleX = if (isSelected) 0.95f else 1f,
                        scaleY = if (isSelected) 0.95f else 1f,
                        alpha = alphaState.value
                    ),
                shape = RoundedCornerShape(Dimens.spacing),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary
                ),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                content = NavigateButtonContent
            )
        }
        return Unit
    }

    // Runs composable content with the composer and change flags handed to this lambda
    @Suppress("UNCHECKED_CAST")
    private fun <S> runComposable(scope: S, composer: Any?, changed: Any?, content: @Composable S.() -> Unit) {
        (content as Function3<S, Composer, Int, Unit>).invoke(scope, composer as Composer, changed as Int)
    }
}
