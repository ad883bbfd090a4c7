package app.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Modifier helpers app/startup/ActionLambda.kt (kind 2) calls through a composer. */
object ModifierUtils {
    /** [block] (compiled: modifier, composer, changed) applied to [modifier] when [condition] holds, else [modifier] itself. */
    @Suppress("UNUSED_PARAMETER")
    fun applyIf(modifier: Modifier, condition: Boolean, block: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int): Modifier =
        if (condition) block(modifier, composer, 0) as Modifier else modifier
}
