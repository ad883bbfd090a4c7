package app.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.maker.ui.BadgeContent
import app.maker.ui.IconLabel
import com.obvabex.briralix.feature_app_maker.core.domain.models.App

// The app card's badge and website line, drawn by the first commit's BadgeContent and IconLabel
// (compiled restart lambdas: run in the current composer).

/** "Unfinished" (BadgeContent variant 0) for an unfinished app, else "Premium" for a premium one. */
@Composable
fun AppBadge(app: App) {
    val variant = if (app.unfinished) 0 else if (app.premium) 1 else -1
    // The badge's alpha is its owner's animated value, here at rest at 1.
    val alpha = remember { Animatable(1f) }
    if (variant >= 0) BadgeContent(alpha, variant).invoke(currentComposer, 0)
}

/** The website's icon and address in the theme's secondary colour. */
@Composable
fun WebsiteLabel(url: String) {
    IconLabel(D0.websiteIcon(), MaterialTheme.colorScheme.secondary.value.toLong(), url).invoke(currentComposer, 0)
}
