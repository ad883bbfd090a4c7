package app.badges

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.maker.ui.BadgeContent

/**
 * The badge contents app/maker/ui/AppDetailsContent.kt puts in a Surface: the "Premium" badge is
 * app/maker/ui/BadgeContent.kt's variant 1, at rest (alpha 1) as the app card's AppBadge draws it.
 */
object BadgeLambdas {
    val premiumBadge: ComposableLambda = composableLambdaInstance(-1573449234, true, BadgeContent(Animatable(1f), 1))
}
