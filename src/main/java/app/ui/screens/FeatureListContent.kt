/*
 * Renders two pieces of composable list content. The first maps each ClientAppFeatures value to an
 * icon and a display title and emits one listItem row per feature. The second shows a compact
 * column of text lines, each led by a small tinted icon. Both are extension composables, so the
 * first can only be called inside a ColumnScope and the second inside an AnimatedVisibilityScope.
 * Neither holds state, so each recomposes purely from its list argument.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.AnimationIcons
import app.ui.settings.listItem
import arrows.ArrowForwardIcons
import edgetoedge.EdgeToEdgeIcons
import com.obvabex.briralix.core.domain.enums.ClientAppFeatures
import files.FileNameSanitizer
import iconfactory.IconFactory
import listicons.ListIcons
import settings.SettingsIcons
import app.ui.common.UiHelpers
import webapp.WebAppContent

/** Content of the CupertinoSection: one "Enabled" row per feature. */
@Composable
fun ColumnScope.FeatureListContent(features: List<ClientAppFeatures>) {
    // The index is kept so the final row can be flagged. An empty list emits no rows.
    features.forEachIndexed { index, feature ->
        val (icon, title) = when (feature) {
            // The when is an expression over the enum with no else branch, so adding a
            // ClientAppFeatures constant will not compile until it is mapped here. Icons mix
            // Material vectors with project helpers, and the titles are hard-coded English.
            ClientAppFeatures.PULL_TO_REFRESH -> SettingsIcons.pullToRefreshIcon() to "Pull to Refresh"
            ClientAppFeatures.TOP_APP_BAR -> Icons.Filled.Menu to "Top App Bar"
            ClientAppFeatures.ALLOW_DOWNLOADS -> ArrowForwardIcons.allowDownloadsIcon() to "Allow Downloads"
            ClientAppFeatures.CACHE -> SettingsIcons.cacheIcon() to "Cache"
            ClientAppFeatures.DARK_MODE -> UiHelpers.darkModeIcon() to "Dark Mode"
            ClientAppFeatures.NO_INTERNET_SCREEN -> WebAppContent.noInternetIcon() to "No Internet Screen"
            ClientAppFeatures.SPLASH_SCREEN -> Icons.Filled.RocketLaunch to "Splash Screen"
            ClientAppFeatures.PROGRESS_BAR -> FileNameSanitizer.itemDrawable() to "Progress Bar"
            ClientAppFeatures.PULL_ANIMATION -> AnimationIcons.pullAnimationIcon() to "Pull Animation"
            ClientAppFeatures.EDGE_TO_EDGE -> EdgeToEdgeIcons.edgeToEdgeIcon() to "Edge to Edge"
            ClientAppFeatures.EXTERNAL_DOWNLOADS -> Icons.AutoMirrored.Filled.OpenInNew to "External Downloads"
            ClientAppFeatures.DESKTOP_MODE -> IconFactory.desktopModeIcon() to "Desktop Mode"
        }
        // Every row gets the same "Enabled" subtitle whatever the feature. isLast is true only for
        // the final element, so with three features only index 2 matches lastIndex.
        listItem(
            label = title,
            subtitle = "Enabled",
            icon = icon,
            isLast = index == features.lastIndex,
            iconColor = MaterialTheme.colorScheme.primary,
        )
    }
}

/** Content of the AnimatedVisibility: each line as a small icon followed by its text. */
@Composable
fun AnimatedVisibilityScope.DetailLinesContent(lines: List<String>) {
    // Lines stack with 2.dp gaps, and an empty list yields an empty Column.
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        lines.forEach { line ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is a decorative bullet, so the null contentDescription keeps it out of
                // accessibility services. The 10.dp size and outline tint keep it visually below
                // the text.
                Icon(
                    imageVector = ListIcons.lineIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                    tint = MaterialTheme.colorScheme.outline,
                )
                // The text is dimmed to 80% alpha of onSurfaceVariant in labelSmall style,
                // matching the muted bullet.
                Text(
                    text = line,
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.8f),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
