/*
 * Merges many no-argument state updates into one class: the action number picked at construction
 * decides how the single MutableState is changed when invoked. Most actions write a constant such
 * as true, false, null or Unit. Some flip a Boolean, two delegate to AppScreens.assignFlag, and
 * one returns the current value instead of Unit.
 */
package app.account;

import W.R0_2;
import W.f1_2;

import androidx.compose.runtime.MutableState;

import app.ui.screens.AppScreens;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebViewStateAction implements Function0 {
    /**
     * Values outside 0 to 28, negative ones included, fall to the default branch, which writes
     * false.
     */
    public final int action;
    public final MutableState state;

    public WebViewStateAction(MutableState mutableState, int action) {
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // action selects which of the merged state updates runs
        switch (this.action) {
            case 0:
                // Action 0 is the only case that logs; it then clears the state like the other
                // false-writing cases.
                Log.d("AppWebView", "AppWebView: User dismissed reload dialog");
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // Toggle cases 1, 6 and 7 need the state to hold a non-null Boolean, because
                // unboxing a null throws NullPointerException. For true the state becomes false,
                // and for false it becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // Writes the shared Unit instance itself, not a Boolean.
                mutableState.setValue(unit);
                return unit;
            case 4:
                ((R0_2) mutableState.getValue()).getClass();
                // By this point the current value has been cast to R0_2 and null-checked by
                // getClass, so a null or a value of another type fails before the state is
                // replaced with a new R0_2.
                float value = f1_2.a;
                mutableState.setValue(new R0_2());
                return unit;
            case 5:
                // The only action that returns the state's value, cast to J0.y_2, instead of Unit;
                // it writes nothing.
                return (J0.y_2) mutableState.getValue();
            case 6:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 7:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                // Actions 15 and 19 clear the state to null rather than to false.
                mutableState.setValue(null);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                // Actions 18 and 20 pass false and true to AppScreens.assignFlag instead of
                // writing the state directly.
                AppScreens.assignFlag(mutableState, false);
                return unit;
            case 19:
                mutableState.setValue(null);
                return unit;
            case 20:
                AppScreens.assignFlag(mutableState, true);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
