/*
 * Draws the reward card content in a centred column: a header row with an icon and a button, the
 * title, a status message, a progress card, an optional hint card, and then either a claim button
 * or a watch-ad button. All inputs come in through the constructor, and invoke emits the layout
 * straight through the Composer. For each layout node it opens the node, sets the measure policy,
 * locals, composite key and modifier, and later closes the node with p(true). When composer.Q
 * returns false, composer.T() is called in place of the whole body.
 */
package app.ads.rewarded

import androidx.compose.foundation.layout.ColumnScope
import C.s0_2
import C.y_2
import W.E_2
import W.G1_2
import W.e5_2
import a0.*
import W.a
import W.f
import W.k
import W.q
import W.s
import W.y
import W.H
import W.j
import a1.x
import androidx.compose.runtime.Composer
import a0.x_2
import m0.o_2
import q8.t_2
import androidx.compose.ui.text.font.FontWeight

/**
 * rewardReady chooses between the claim and watch-ad paths, remainingAds drives the status text,
 * and a non-empty remainingHint both shows the hint card and disables watch-ad.
 */
class RewardCard(
    val title: String,
    val rewardReady: Boolean,
    val remainingAds: Int,
    val remainingHint: String,
    val onClaim: () -> Unit,
    val onWatchAd: () -> Unit,
    val watchAdEnabled: Boolean,
    val loading: Boolean,
    val rewardReadyPulse: Boolean,
    val onShow: () -> Unit,
    val rewardReadyElevation: Float,
    val pulseSeconds: Int,
    val goal: Int
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val largeSpacing = 24f
            val modifier = o_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, largeSpacing)
            val centerHorizontally = m0.c_2.D
            val columnPolicy = y_2.a(C.j.c, centerHorizontally, composer, 48)
            val columnKey = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = m0.a_2.c(composer, paddedModifier)
            val nodeFactory = L0.j.b
            composer.d0()
            // A new node is made with nodeFactory only when composer.S is set; otherwise n0 is
            // called, and the same property writes follow in both cases.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = L0.j.f
            x_2.y(setMeasurePolicy, composer, columnPolicy)
            val setLocals = L0.j.e
            x_2.y(setLocals, composer, columnLocals)
            val setCompositeKey = L0.j.g
            // The composite key is written when composer.S is set or when N() differs from the
            // key, so an unchanged key isn't rewritten.
            if (composer.S || composer.N() != columnKey) {
                t_2.t(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = L0.j.d
            x_2.y(setModifier, composer, columnModifier)

            // Header row: icon and header button
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val rowPolicy = s0_2.a(C.j.f, m0.c_2.A, composer, 54)
            val rowKey = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowLayoutModifier = m0.a_2.c(composer, rowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            x_2.y(setMeasurePolicy, composer, rowPolicy)
            x_2.y(setLocals, composer, rowLocals)
            if (composer.S || composer.N() != rowKey) {
                t_2.t(rowKey, composer, rowKey, setCompositeKey)
            }
            x_2.y(setModifier, composer, rowLayoutModifier)
            G1_2.b(
                H7.b_2.K(),
                null,
                androidx.compose.foundation.layout.c_2.k(modifier, 32f),
                W.x_2.K(composer).a,
                composer,
                432,
                0
            )
            val headerButtonModifier = androidx.compose.foundation.layout.c_2.k(modifier, 40f)
            W.x_2.o(onShow, headerButtonModifier, false, null, null, RewardCardLambdas.headerButton, composer, 1572912, 60)
            // Closes the header row; the outer column stays open until the final p(true).
            composer.p(true)

            val mediumSpacing = 16f
            C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, mediumSpacing))
            val titleStyle = W.x_2.N(composer).f
            val titleWeight = FontWeight.x
            val titleColor = W.x_2.K(composer).q
            val titleAlign = i1.k_2(3)
            e5_2.b(
                title, null, titleColor, 0L, null, titleWeight, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                titleStyle, composer, 1572864, 0, 129978
            )
            C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
            val ready = rewardReady
            val adsLeft = remainingAds
            // Ready overrides the count. A count of 1 gives the singular text, 3 gives Watch 3
            // more ads, and 0 while not ready still reads Watch 0 more ads.
            val message = if (ready) {
                "Congratulations! Your reward is ready to claim."
            } else if (adsLeft == 1) {
                "Watch 1 more ad to unlock your reward!"
            } else {
                "Watch " + adsLeft + " more ads to unlock your reward!"
            }
            val messageStyle = W.x_2.N(composer).k
            e5_2.b(
                message, null, W.x_2.K(composer).s, 0L, null, null, 0L, null, i1.k_2(3), 0L, 0, false, 0, 0,
                messageStyle, composer, 0, 0, 130042
            )

            // Progress card
            val progressCardModifier =
                com.google.android.gms.internal.ads.a_2.q(modifier, largeSpacing, composer, modifier, 1.0f)
            val progressCardColors = W.x_2.B(W.x_2.K(composer).H, 0L, composer, 14)
            W.x_2.d(
                progressCardModifier,
                K.h.a(mediumSpacing),
                progressCardColors,
                null,
                null,
                i0.e_2.d(957667180, RewardProgressContent(rewardReadyElevation, ready, pulseSeconds, goal), composer),
                composer,
                196614,
                24
            )
            C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, largeSpacing))

            // Hint card, shown only when a hint is present
            val hint = remainingHint
            // Each side of this if passes its own number to composer.Z, and both sides are closed
            // by the p(false) that follows.
            if (hint.length > 0) {
                composer.Z(-1213526264)
                val hintCardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val hintCardColors = W.x_2.B(W.x_2.K(composer).y, 0L, composer, 14)
                W.x_2.d(hintCardModifier, K.h.a(12f), hintCardColors, null, null, RewardCardLambdas.hintCard, composer, 196614, 24)
                C.c_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, mediumSpacing))
            } else {
                composer.Z(-1224261688)
            }
            composer.p(false)

            // Only one action button is ever emitted: claim when ready, watch-ad otherwise, each
            // in its own Z group closed by p(false).
            if (ready) {
                composer.Z(-1212666665)
                val claimModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    56f
                )
                val buttonDefaults = E_2.a
                val claimColors = E_2.a(W.x_2.K(composer).j, W.x_2.K(composer).k, 0L, 0L, composer, 12)
                val claimShape = K.h.a(mediumSpacing)
                W.x_2.b(
                    onClaim, claimModifier, false, claimShape, claimColors, null, null, null, null,
                    RewardCardLambdas.claimButton, composer, 805306416, 484
                )
                composer.p(false)
            } else {
                composer.Z(-1211547162)
                val watchModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    56f
                )
                val watchEnabled = watchAdEnabled
                val isLoading = loading
                val pulse = rewardReadyPulse
                // Watch-ad is enabled only when it is allowed, not loading, not pulsing and no
                // hint is shown, so a non-empty hint disables it even when watchAdEnabled is true.
                val enabled = watchEnabled && !isLoading && !pulse && hint.length == 0
                val watchShape = K.h.a(mediumSpacing)
                val watchContent = i0.e_2.d(
                    -306588377,
                    WatchAdButtonContent(pulse, adsLeft, hint, isLoading, watchEnabled),
                    composer
                )
                W.x_2.l(onWatchAd, watchModifier, enabled, watchShape, null, null, null, watchContent, composer, 805306416, 496)
                composer.p(false)
            }
            // Closes the outer column opened at the top.
            composer.p(true)
        } else {
            composer.T()
        }
    }
}
