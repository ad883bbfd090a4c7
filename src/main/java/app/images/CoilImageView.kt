package app.images

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.Composer
import app.ui.screens.emit
import coil.compose.AsyncImage
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps

/** A config image app/startup/ActionLambda.kt (kind 2) draws through a composer. */
object CoilImageView {
    /** The image at the props' URL, loaded by Coil, tinted by [filter]. */
    @Suppress("UNUSED_PARAMETER")
    fun image(modifier: Modifier, props: CoilImageProps?, filter: ColorFilter?, composer: Composer, changed: Int) =
        emit(composer) { AsyncImage(model = props?.url, contentDescription = null, modifier = modifier, colorFilter = filter) }
}
