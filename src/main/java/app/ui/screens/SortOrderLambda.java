package app.ui.screens;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;

/**
 * Returns the selected value or its negation, depending on whether the initial state is at most the target state. Order 0 and
 * every other order pick opposite signs.
 */
public final class SortOrderLambda implements Function1 {
    public final int order;
    public final Transition.Segment range;

    // order 0 negates the value when initial <= target, any other order when initial > target
    public SortOrderLambda(Transition.Segment range, int order) {
        this.order = order;
        this.range = range;
    }

    @Override
    public final Object invoke(Object o) {
        int order = this.order;
        // A null input throws on unboxing.
        int selected = (Integer) o;
        switch (order) {
            case 0:
                Transition.Segment numberRange = this.range;
                int lower = ((Number) numberRange.getInitialState()).intValue();
                int upper = ((Number) numberRange.getTargetState()).intValue();
                // Equal bounds count as ascending, so with order 0 and initial == target, 3 turns into
                // -3.
                boolean ascending = lower <= upper;
                if (ascending) {
                    o = -selected;
                } else {
                    o = selected;
                }
                return o;
            default:
                numberRange = this.range;
                lower = ((Number) numberRange.getInitialState()).intValue();
                upper = ((Number) numberRange.getTargetState()).intValue();
                // Equal bounds keep the sign here, so the two orders never negate the same input.
                ascending = lower > upper;
                if (ascending) {
                    o = -selected;
                } else {
                    o = selected;
                }
                return o;
        }
    }
}
