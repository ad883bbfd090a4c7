package app.ui.screens;

import Cc.c_2;
import u.n_2;

/**
 * Returns the selected value or its negation, depending on whether c() is at most a(). Order 0 and
 * every other order pick opposite signs.
 */
public final class SortOrderLambda implements c_2 {
    public final int order;
    public final n_2 range;

    // order 0 negates the value when c() <= a(), any other order when c() > a()
    public SortOrderLambda(n_2 range, int order) {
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
                n_2 numberRange = this.range;
                int lower = ((Number) numberRange.c()).intValue();
                int upper = ((Number) numberRange.a()).intValue();
                // Equal bounds count as ascending, so with order 0 and c() == a(), 3 turns into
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
                lower = ((Number) numberRange.c()).intValue();
                upper = ((Number) numberRange.a()).intValue();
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
