package app.renderer

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.components.SubcomposeImageContent
import app.extras.ComponentExtras
import app.state.ComponentState
import app.style.ComponentStyle
import app.ui.screens.emit
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.obvabex.briralix.core.domain.models.components_props.coil.CoilImageProps
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import modifiers.applyDynamicModifier

// The generated app's component renderer, as its restart lambdas (app/components/
// ComponentRenderLambda.java, DynamicModifierRenderLambda.java, CoilImageRenderLambda.java) re-call it.

/**
 * The component's [text], and its [label] under it, in [modifier] while [visible]; the state, style,
 * extras and [enabled] change nothing in this plain drawing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun renderComponent(
    modifier: Modifier = Modifier,
    text: String,
    componentState: ComponentState,
    style: ComponentStyle,
    enabled: Boolean = true,
    visible: Boolean = true,
    label: String? = null,
    extras: ComponentExtras? = null,
) {
    if (visible) {
        Column(modifier) {
            Text(text)
            label?.let { Text(it) }
        }
    }
}

/**
 * The image at the props' URL, loaded by Coil (cross-fading as they say) in [modifier] with the
 * props' own modifier applied, the spinner of [SubcomposeImageContent] over the placeholder modifier
 * while it loads when they ask for a progress bar.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun renderCoilImage(modifier: Modifier, props: CoilImageProps, componentState: ComponentState) {
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(props.url).crossfade(props.crossFade).build(),
        contentDescription = props.contentDescription,
        modifier = props.modifier?.let { modifier.applyDynamicModifier(it) } ?: modifier,
        loading = SubcomposeImageContent(props.showProgressBar, props.placeholderModifier ?: DynamicModifier()),
        contentScale = ContentScale.Fit,
    )
}

/**
 * The component ([renderComponent]) in [scope] with its stored [modifier] applied. Written in its
 * compiled form as DynamicModifierRenderLambda.java calls it: two changed words and the defaults mask
 * after the composer.
 */
@Suppress("UNUSED_PARAMETER")
fun renderDynamicModifier(
    scope: Modifier, name: String, style: ComponentStyle, state: ComponentState, enabled: Boolean,
    modifier: DynamicModifier, visible: Boolean, label: String?, extra: ComponentExtras?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = emit(composer) {
    renderComponent(scope.applyDynamicModifier(modifier), name, state, style, enabled, visible, label, extra)
}
