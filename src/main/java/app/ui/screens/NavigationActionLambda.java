/*
 * Maps an action code, fixed at construction, to one step on BriraLixViewModel. Codes 0 to 4 send
 * navigation, close, back or log-then-pop events through onAction. Code 5 and every other code
 * rewrite uiState directly with a copy of the current BriraLixState.
 */
package app.ui.screens;

import Nc.D_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.CreateAppRoutePurpose;
import events.BackEvent;
import events.CloseEvent;
import app.events.LogEvent;
import app.events.NavigateEvent;
import app.events.PopBackStackEvent;
import app.nav.routes.CreateApp;
import app.nav.routes.PreviewApp;
import app.maker.state.BriraLixState;
import viewmodel.AppMakerCoroutine;
import app.cache.viewmodel.BriraLixViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActionLambda implements Function0 {
    public final int action;
    public final BriraLixViewModel eventChannel;

    // action selects which callback this instance runs
    public NavigationActionLambda(BriraLixViewModel eventChannel, int action) {
        this.action = action;
        this.eventChannel = eventChannel;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        BriraLixViewModel viewModel = this.eventChannel;
        Object unit = Unit.INSTANCE;
        MutableStateFlow stateFlow;
        Object stateValue;
        switch (action) {
            // Code 0 opens PreviewApp(false); code 1 opens CreateApp with the EDIT purpose.
            case 0:
                NavigateEvent navEvent = new NavigateEvent(new PreviewApp(false));
                viewModel.onAction(navEvent);
                break;
            case 1:
                navEvent = new NavigateEvent(new CreateApp(CreateAppRoutePurpose.EDIT));
                viewModel.onAction(navEvent);
                break;
            case 2:
                viewModel.onAction(CloseEvent.INSTANCE);
                break;
            case 3:
                viewModel.onAction(BackEvent.INSTANCE);
                break;
            case 4:
                // The LogEvent reaches onAction before PopBackStackEvent, and both go to the same
                // view model in that order.
                LogEvent logEvent = new LogEvent("closed_from_preview_screen", new SwitchLambda(4));
                viewModel.onAction(logEvent);
                viewModel.onAction(PopBackStackEvent.INSTANCE);
                break;
            case 5:
                // A new AppMakerCoroutine for this view model is passed to D_2.y together with the
                // view model's scope. Its return value is dropped, and the uiState update below
                // follows in the same call.
                D_2.y(ViewModelKt.getViewModelScope(viewModel), null, new AppMakerCoroutine(viewModel, null), 3);
                stateFlow = viewModel.uiState;
                // retry until the compare-and-set of the copied state succeeds
                do {
                    // compareAndSet fails if another writer replaced the value after getValue, so
                    // the copy is rebuilt from the newer state instead of overwriting it.
                    stateValue = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(stateValue, BriraLixState.copy((BriraLixState) stateValue, null, null, null, false, false, false, false, false, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 8388095)));
                break;
            default:
                // Differs from code 5 only in the sixth boolean passed to copy (true instead of
                // false) and in the final int, and it launches nothing first.
                stateFlow = viewModel.uiState;
                do {
                    stateValue = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(stateValue, BriraLixState.copy((BriraLixState) stateValue, null, null, null, false, false, true, false, false, false, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, 8388575)));
                break;
        }
        return unit;
    }

}
