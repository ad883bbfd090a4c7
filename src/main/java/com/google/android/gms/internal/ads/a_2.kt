package com.google.android.gms.internal.ads

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

/**
 * A padding helper under an AdMob name, as app/website's URL step calls it (modifier, padding,
 * composer, modifier, fraction): the modifier padded on every side, then as wide as the fraction.
 */
object a_2 {
    @Suppress("UNUSED_PARAMETER")
    fun q(modifier: Modifier, padding: Dp, composer: Composer, base: Modifier, fraction: Float): Modifier =
        modifier.padding(padding).fillMaxWidth(fraction)

    /** The same with the padding in dp as a Float, as app/ads/rewarded/RewardCard.kt passes it. */
    fun q(modifier: Modifier, padding: Float, composer: Composer, base: Modifier, fraction: Float): Modifier =
        q(modifier, Dp(padding), composer, base, fraction)
}
