/*
 * Function2 that, when invoked with a Composer, makes one of seven calls chosen by kind, always
 * passing the stored modifier. Kind 0 calls f.F with the mask from x_2.B(7), and every other kind
 * uses x_2.B(1). Kinds 0 to 5 each have their own case, and any other value, such as 6 or -1,
 * falls to default and draws FlowCollector.SideContent. The changedObject argument is not read.
 */
package app.ui.wrappers;

import kotlin.jvm.functions.Function2;

import D0.c_2;

import app.auth.ui.FlowCollector;
import app.maker.ui.MakerComponents;
import app.navbar.NavigationBarContent2;

import androidx.compose.runtime.Composer;
import a0.x_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import sc.f;

// Restarts the composable selected by kind with the given modifier.
public final class ComponentSwitch implements Function2 {
    public final Modifier state;

    /**
     * The second argument is not stored; only modifier and kind are kept.
     */
    public ComponentSwitch(Modifier modifier, int unused, int kind) {
        this.kind = kind;
        this.state = modifier;
    }

    /**
     * Picks the branch in invoke. The order of cases in the switch does not matter, since each
     * case ends in break or at the end of the switch.
     */
    public final int kind;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = this.state;
                int changed = x_2.B(7);
                f.F(modifier, (Composer) composerObject, changed);
                break;
            }
            case 2: {
                Modifier modifier = this.state;
                int changed = x_2.B(1);
                MakerComponents.TopContent(modifier, (Composer) composerObject, changed);
                break;
            }
            case 1: {
                Modifier modifier = this.state;
                int changed = x_2.B(1);
                c_2.d(modifier, (Composer) composerObject, changed);
                break;
            }
            case 4: {
                Modifier modifier = this.state;
                int changed = x_2.B(1);
                // MaxItemsMessage takes a trailing 0 after the mask, unlike the other calls.
                NavigationBarContent2.MaxItemsMessage(modifier, (Composer) composerObject, changed, 0);
                break;
            }
            case 5: {
                Modifier modifier = this.state;
                int changed = x_2.B(1);
                FlowCollector.MainContent(modifier, (Composer) composerObject, changed);
                break;
            }
            default: {
                Modifier modifier = this.state;
                int changed = x_2.B(1);
                FlowCollector.SideContent(modifier, (Composer) composerObject, changed);
                break;
            }
            case 3: {
                Modifier modifier = this.state;
                int changed = x_2.B(1);
                MakerComponents.BottomContent(modifier, (Composer) composerObject, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
