/*
 * Turns a stored DynamicModifier into a Compose modifier chain. Modifiers apply from the outside
 * in, so the margin comes first, then the size limits, then the background, and then the two inner
 * paddings. The colour therefore fills the sized box, and both paddings sit inside it.
 */
package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.parseColorOrDefault
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier

/**
 * The component's stored modifier applied to this one, as app/components/SubcomposeImageContent.kt
 * calls it: its outer margin, its size (a negative width/height is none; fillMax* a fraction), its
 * background colour and its padding, in that order.
 */
fun Modifier.applyDynamicModifier(dynamic: DynamicModifier): Modifier {
    // Margin is plain padding placed before the background, so it stays uncoloured.
    var m = this.padding(
        start = dynamic.margin.left.dp, top = dynamic.margin.top.dp,
        end = dynamic.margin.right.dp, bottom = dynamic.margin.bottom.dp,
    )
    // A null fraction is skipped. For example, fillMaxWidth 0.5 takes half of the incoming maximum
    // width.
    dynamic.fillMaxSize?.let { m = m.fillMaxSize(it) }
    dynamic.fillMaxWidth?.let { m = m.fillMaxWidth(it) }
    dynamic.fillMaxHeight?.let { m = m.fillMaxHeight(it) }
    // Zero counts as a real size; only a negative value, such as -1, adds no fixed width or
    // height.
    if (dynamic.width >= 0f) m = m.width(dynamic.width.dp)
    if (dynamic.height >= 0f) m = m.height(dynamic.height.dp)
    // Color.Transparent is passed to parseColorOrDefault as the fallback colour.
    dynamic.backgroundColor?.let { m = m.background(parseColorOrDefault(Color.Transparent, it)) }
    // absolutePadding keeps left as left in right-to-left layouts, while the last padding's start
    // and end sides mirror.
    return m
        .absolutePadding(
            left = dynamic.absolutePadding.left.dp, top = dynamic.absolutePadding.top.dp,
            right = dynamic.absolutePadding.right.dp, bottom = dynamic.absolutePadding.bottom.dp,
        )
        .padding(
            start = dynamic.padding.left.dp, top = dynamic.padding.top.dp,
            end = dynamic.padding.right.dp, bottom = dynamic.padding.bottom.dp,
        )
}
