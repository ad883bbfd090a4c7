package app.sizing

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps

/** A navigation bar item's icon size (app/startup/ActionLambda.kt kind 2): the bar's default icon size, in its compiled form (modifier, composer, changed). */
class IconSizeLambda(val bar: NavigationBarProps, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        (modifier as Modifier).size((bar.defaultIconSize ?: 24f).dp)
}
