package app.auth2

import androidx.compose.runtime.Composer

/** The paywall's composables that FeatureItemContent reaches through an explicit composer. */
object PaywallScreens {
    /** The feature card of [item] (FeatureItemContent kind 0), which kind 1 re-calls. */
    fun actionButton(item: FeatureItem, composer: Composer, changed: Int) =
        FeatureItemContent(item, 0, 0)(composer, changed)
}
