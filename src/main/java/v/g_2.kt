package v

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.screens.read

/** animation-core's animateFloatAsState by its minified name (target, spec, label; the threshold and listener left default). */
object g_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(target: Float, spec: AnimationSpec<*>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        read(composer) { animateFloatAsState(target, spec as AnimationSpec<Float>, label = label) }
}
