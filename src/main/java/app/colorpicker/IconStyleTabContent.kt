package app.colorpicker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.sharp.Star
import androidx.compose.material.icons.twotone.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.screens.emit
import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle

/**
 * A style tab's slots, as SearchScreenContent.java's style tabs hand them to Tab: variant 0 the
 * text (the style's name), variant 1 the icon (a star drawn in that style).
 */
class IconStyleTabContent(private val style: IconStyle, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) {
        if (variant == 0) Text(style.value)
        else Icon(
            when (style) {
                IconStyle.BASE_LINE -> Icons.Filled.Star
                IconStyle.OUTLINED -> Icons.Outlined.Star
                IconStyle.ROUND -> Icons.Rounded.Star
                IconStyle.SHARP -> Icons.Sharp.Star
                IconStyle.TWO_TONE -> Icons.TwoTone.Star
            },
            contentDescription = style.value
        )
    }
}
