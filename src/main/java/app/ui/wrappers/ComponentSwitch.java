package app.ui.wrappers;

import Cc.Function2;

import D0.c_2;

import app.auth.ui.FlowCollector;
import app.maker.ui.MakerComponents;
import app.navbar.NavigationBarContent2;

import a0.q_2;
import a0.x_2;

import m0.r_2;

import nc.Unit;

import sc.f;

// Restarts the composable selected by kind with the given modifier.
public final class ComponentSwitch implements Function2 {
    public final r_2 state;

    public ComponentSwitch(r_2 modifier, int unused, int kind) {
        this.kind = kind;
        this.state = modifier;
    }

    public final int kind;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Cases are not in numeric order. Kinds 0 to 5 each pick one composable. Any other kind,
        // including negatives, runs FlowCollector.SideContent.
        switch (this.kind) {
            case 0: {
                r_2 modifier = this.state;
                // Only kind 0 passes x_2.B(7); every other kind passes x_2.B(1).
                int changed = x_2.B(7);
                f.F(modifier, (q_2) composerObject, changed);
                break;
            }
            case 2: {
                r_2 modifier = this.state;
                int changed = x_2.B(1);
                MakerComponents.TopContent(modifier, (q_2) composerObject, changed);
                break;
            }
            case 1: {
                r_2 modifier = this.state;
                int changed = x_2.B(1);
                c_2.d(modifier, (q_2) composerObject, changed);
                break;
            }
            case 4: {
                r_2 modifier = this.state;
                int changed = x_2.B(1);
                NavigationBarContent2.MaxItemsMessage(modifier, (q_2) composerObject, changed);
                break;
            }
            case 5: {
                r_2 modifier = this.state;
                int changed = x_2.B(1);
                FlowCollector.MainContent(modifier, (q_2) composerObject, changed);
                break;
            }
            default: {
                r_2 modifier = this.state;
                int changed = x_2.B(1);
                FlowCollector.SideContent(modifier, (q_2) composerObject, changed);
                break;
            }
            // This is the last case in the switch, so it needs no break; control leaves the switch
            // after BottomContent.
            case 3: {
                r_2 modifier = this.state;
                int changed = x_2.B(1);
                MakerComponents.BottomContent(modifier, (q_2) composerObject, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
