/*
 * Animates the given Animatable to app.progress divided by 100, so progress 50 targets 0.5, and
 * suspends until animateTo returns.
 */
package app.maker.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.obvabex.briralix.feature_app_maker.core.domain.models.App

suspend fun ProgressAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    app: App) {
    val target = app.progress / 100.0f
    animatable.animateTo(target)
}
