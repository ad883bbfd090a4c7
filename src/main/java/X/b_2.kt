package X

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * One-argument lambdas by kind: 2 the theme toggle's AnimatedContent transition
 * (app/features/SettingsToggleContent.kt kind 1), a cross-fade; 11 the read-only type field's
 * onValueChange (app/colorpicker/ExposedDropdownMenuContent.kt), which changes nothing.
 */
class b_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (kind == 2) fadeIn() togetherWith fadeOut() else Unit
}
