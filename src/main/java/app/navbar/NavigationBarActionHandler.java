/*
 * Turns a two-argument callback into a view-model event, with kind choosing the event type. The
 * first argument is always an Integer item index. For kind 0 the second argument is a Boolean, and
 * the pair becomes an ItemToggleEvent. For any other kind the second argument must be a
 * NavigationBarItemProps, and only the index goes into an ItemSelectEvent. Either way the event
 * goes to BottomNavViewModel.onEvent and Unit is returned.
 */
package app.navbar;

import bottomnav.BottomNavViewModel;

import callbacks.SuspendFunction2;

import kotlin.Unit;

import navevents.ItemSelectEvent;
import navevents.ItemToggleEvent;

import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps;

public final class NavigationBarActionHandler implements SuspendFunction2 {
    public final int kind;
    public final BottomNavViewModel callback;

    public NavigationBarActionHandler(BottomNavViewModel viewModel, int kind) {
        this.kind = kind;
        this.callback = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                ItemToggleEvent event = new ItemToggleEvent(intValue, booleanValue);
                this.callback.onEvent(event);
                break;
            default:
                // The cast fails with ClassCastException if the second argument is not
                // NavigationBarItemProps, even though only the index is used.
                NavigationBarItemProps navigationBarItemProps = (NavigationBarItemProps) obj2;
                ItemSelectEvent event2 = new ItemSelectEvent(intValue);
                this.callback.onEvent(event2);
                break;
        }
        return Unit.INSTANCE;
    }
}
