package v

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/** The animation's state (its value as a State). */
val Animatable<Float, AnimationVector1D>.c: State<Float> get() = asState()
