/*
 * Builds a settings sheet as a ColumnScope content lambda holding a title, an appearance group, a
 * general group and a version line. The column's alpha and the title's vertical offset both read
 * listState.value inside graphicsLayer. Animating that value from 0 to 1, for instance with
 * FadeInAnimation, fades the sheet in while the title slides up 24 px into place.
 */
package app.ui.reviews

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import theme.ThemeMode

/**
 * This function is not composable itself: it only returns the lambda, which captures these
 * arguments and builds the UI when invoked.
 */
fun SettingsSheet(
	listState: Animatable<Float, AnimationVector1D>,
	onHelpClick: () -> Unit,
	theme: ThemeMode,
	darkMode: Boolean,
	onAccentClick: Function1<*, Unit>,
	onLanguageClick: Function1<*, Unit>,
	onSupportClick: () -> Unit,
	onRateClick: () -> Unit,
	onShareClick: () -> Unit,
	onPrivacyClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(16.dp)
			.graphicsLayer { alpha = listState.value },
		verticalArrangement = Arrangement.spacedBy(16.dp),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// At a listState of 0.5 the title sits 12 px low. Because onClick is empty, only a long
		// press does anything, and it calls onHelpClick.
		Text(
			text = "Settings",
			modifier = Modifier
				.graphicsLayer { translationY = (1f - listState.value) * 24f }
				.combinedClickable(onClick = {}, onLongClick = onHelpClick),
			style = MaterialTheme.typography.titleLarge
		)

		HorizontalDivider()

		// Each group gets null and its title, and the callbacks are passed on unchanged.
		LRSettingsGroup(null, "Appearance") {
			AppearanceSettings(
				theme = theme,
				darkMode = darkMode,
				onAccentClick = onAccentClick,
				onLanguageClick = onLanguageClick,
			)
		}

		LRSettingsGroup(null, "General") {
			GeneralSettings(
				onSupportClick = onSupportClick,
				onRateClick = onRateClick,
				onShareClick = onShareClick,
				onPrivacyClick = onPrivacyClick
			)
		}

		Spacer(modifier = Modifier.height(16.dp))

		// The 60% alpha of this text combines with the column's fade alpha.
		Text(
			text = "App Version: 2.2.18 - Code: 43",
			modifier = Modifier.fillMaxWidth(),
			color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.labelSmall
		)
	}
}
