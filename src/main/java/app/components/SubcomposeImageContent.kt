/*
 * Builds the content lambda for a Coil subcomposed async image. Whatever the painter state, it
 * draws a centered Box. The Box holds a progress spinner, styled by the dynamic modifier, only
 * when showProgress is true.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obvabex.briralix.core.domain.models.components_props.modifiers.DynamicModifier
import modifiers.applyDynamicModifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

fun SubcomposeImageContent(
  showProgress: Boolean,
  dynamicModifier: DynamicModifier,
): @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit =
  { _ ->
    Box(contentAlignment = Alignment.Center) {
      if (showProgress) {
        CircularProgressIndicator(modifier = Modifier.applyDynamicModifier(dynamicModifier))
      }
    }
  }
