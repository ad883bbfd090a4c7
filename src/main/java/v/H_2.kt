package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/** Compose animation-core's Animatable by its minified name, as app/maker/ui/BadgeContent.kt reads it. */
typealias H_2 = Animatable<Float, AnimationVector1D>

/** The animation's state (its value as a State). */
val H_2.c: State<Float> get() = asState()
