/*
 * Composable body that draws the rewarded-ad card from the current MutableState value. When the
 * composer does not skip it, the body reads four status values from stateHolder. It then builds or
 * reuses two RewardCardAction callbacks held in the composer's remembered slots, and hands
 * everything, with the stored layout fields, to RewardedAdUi.AdCard. The two slots are read in a
 * fixed order, and that order must stay the same on every recomposition.
 */
package app.ads.rewarded;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import a0.l_2;
import androidx.compose.runtime.Composer;

import android.content.Context;

import app.admob.ads.AdmobRewardedAdState;
import app.admob.ads.RewardedAdManager;
import app.admob.ads.RewardCardAction;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class TextBlockContent implements Function2 {
    public final Context context;
    public final MutableState stateHolder;
    /**
     * Given to both RewardCardAction callbacks and used as a key for both cached values.
     */
    public final RewardedAdManager config;
    public final Function0 onClickFirst;
    public final Function0 onClickSecond;
    public final Modifier modifier;
    public final String label;
    public final int width;
    public final int height;
    public final float weight;
    public final boolean enabled;
    public final int flags;

    public TextBlockContent(
            Modifier modifier,
            String label,
            int width,
            int height,
            float weight,
            boolean enabled,
            int flags,
            Context context,
            RewardedAdManager rewardedAdManager,
            Function0 onClickFirst,
            Function0 onClickSecond,
            MutableState stateHolder) {
        this.modifier = modifier;
        this.label = label;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.enabled = enabled;
        this.flags = flags;
        this.context = context;
        this.config = rewardedAdManager;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int changed = (Integer) changedObject;
        Composer composer = (Composer) composerObject;
        // The first argument is false only when the two low bits of changed equal 2, which lets
        // the composer skip. In that case skipToGroupEnd keeps the earlier output and nothing
        // below runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = this.modifier;
            String label = this.label;
            int width = this.width;
            int height = this.height;
            float weight = this.weight;
            boolean enabled = this.enabled;
            int flags = this.flags;
            // These getValue reads happen during composition, so a new value in stateHolder
            // schedules this body to run again.
            boolean isLoading = ((AdmobRewardedAdState) this.stateHolder.getValue()).isLoading();
            boolean isShowing = ((AdmobRewardedAdState) this.stateHolder.getValue()).isShowing();
            String error = ((AdmobRewardedAdState) this.stateHolder.getValue()).getError();
            boolean hasAd = ((AdmobRewardedAdState) this.stateHolder.getValue()).getRewardedAd() != null;
            // The non-short-circuit | makes both changedInstance calls run every time, so both
            // keys are recorded.
            boolean firstChanged = composer.changedInstance(this.context) | composer.changedInstance(this.config);
            Object firstRemembered = composer.rememberedValue();
            Object emptyKey = l_2.a;
            // The callback is rebuilt only when context or config is a different instance, or when
            // the slot holds emptyKey; otherwise the remembered one is reused.
            if (firstChanged || firstRemembered == emptyKey) {
                firstRemembered = new RewardCardAction(0, this.context, this.config);
                composer.updateRememberedValue(firstRemembered);
            }
            Function0 firstCallback = (Function0) firstRemembered;
            // onClickFirst is compared with changed, which uses equality, while config uses
            // changedInstance, which uses identity.
            boolean secondChanged = composer.changed(this.onClickFirst) | composer.changedInstance(this.config);
            Object secondRemembered = composer.rememberedValue();
            if (secondChanged || secondRemembered == emptyKey) {
                secondRemembered = new RewardCardAction(1, this.onClickFirst, this.config);
                composer.updateRememberedValue(secondRemembered);
            }
            Function0 secondCallback = (Function0) secondRemembered;
            // onClickSecond reaches AdCard directly and is not cached; the final 0 is the mask
            // given to AdCard.
            RewardedAdUi.AdCard(modifier, label, width, height, weight, enabled, flags, isLoading, isShowing, error, hasAd, firstCallback, secondCallback, this.onClickSecond, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
