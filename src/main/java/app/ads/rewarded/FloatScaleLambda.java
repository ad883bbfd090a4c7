/*
 * Yields a stored float on demand through Function0, either as it is or divided by 100, depending
 * on mode.
 */
package app.ads.rewarded;

import kotlin.jvm.functions.Function0;

public final class FloatScaleLambda implements Function0 {
    public final int mode;
    public final float value;

    public FloatScaleLambda(float value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                // Percent value scaled to a fraction.
                return Float.valueOf(this.value / 100.0f);
            }
            // Mode 0 leaves the switch and returns value unscaled; every other mode takes the
            // default branch, so 50 becomes 0.5.
            case 0:
        }
        return Float.valueOf(this.value);
    }
}
