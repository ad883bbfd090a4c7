/*
 * Fills a static int table, sized by the number of ProgressBarType constants, with the values 1 to
 * 4 at positions 0 to 3, once at class initialization, and then publishes it through the public
 * field.
 */
package app.account;

import com.obvabex.briralix.core.domain.enums.ProgressBarType;

public abstract class CircularModeSwitchMap {
    public static final int[] $SwitchMap$app$progress$ProgressBarType;

    static {
        int[] iArr = new int[ProgressBarType.values().length];
        // Each store sits in its own try, so a NoSuchFieldError while reading the constant leaves
        // only that slot at 0.
        try {
            ProgressBarType type = ProgressBarType.CIRCULAR;
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ProgressBarType type = ProgressBarType.CIRCULAR;
            iArr[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ProgressBarType type = ProgressBarType.CIRCULAR;
            iArr[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ProgressBarType type = ProgressBarType.CIRCULAR;
            iArr[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$progress$ProgressBarType = iArr;
    }
}
