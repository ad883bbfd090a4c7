/*
 * Composable body that redraws RewardedAdUi.AdCard from fourteen values held in fields, with no
 * state reads and no caching. The status values are fixed at construction: visible, bold, text and
 * italic fill the positions where TextBlockContent passes loading, showing, error and ad presence.
 */
package app.ads.rewarded;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import a0.x_2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class TextBlockPlaceholder implements Function2 {
    public final Function0 onClickFirst;
    public final Function0 onClickSecond;
    /**
     * Fills AdCard's third callback slot, where TextBlockContent passes onClickSecond.
     */
    public final Function0 onClickThird;
    public final Modifier modifier;
    public final String label;
    public final int width;
    public final int height;
    public final float weight;
    public final boolean enabled;
    public final int flags;
    public final boolean visible;
    public final boolean bold;
    public final String text;
    public final boolean italic;

    public TextBlockPlaceholder(Modifier modifier, String label, int width, int height, float weight, boolean enabled, int flags, boolean visible, boolean bold, String text, boolean italic, Function0 onClickFirst, Function0 onClickSecond, Function0 onClickThird, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.width = width;
        this.height = height;
        this.weight = weight;
        this.enabled = enabled;
        this.flags = flags;
        this.visible = visible;
        this.bold = bold;
        this.text = text;
        this.italic = italic;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.onClickThird = onClickThird;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The mask comes from x_2.B(1) alone, not from changedObject, so every call gives AdCard
        // the same mask.
        int changed = x_2.B(1);
        RewardedAdUi.AdCard(this.modifier, this.label, this.width, this.height, this.weight, this.enabled, this.flags, this.visible, this.bold, this.text, this.italic, this.onClickFirst, this.onClickSecond, this.onClickThird, composer, changed);
        return Unit.INSTANCE;
    }
}
