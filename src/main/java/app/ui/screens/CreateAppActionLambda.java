/*
 * Turns one user action into events sent to BriraLixViewModel.onAction, with the branch chosen by
 * the action code fixed at construction. Codes 0, 2 and 3 send a dismiss or navigation event and
 * then write Boolean.FALSE into dialogState. Code 1 reads the current app to decide on an extra
 * SetSavingEvent before it clears the error and opens the preview. Every other code may send
 * CancelFeedbackEvent.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import destinations.FeatureRoute;
import events.CancelFeedbackEvent;
import events.ClearErrorEvent;
import events.DismissDialogEvent;
import app.events.NavigateEvent;
import app.events.NavigateOutsideFeatureEvent;
import events.SetSavingEvent;
import app.nav.routes.PreviewApp;
import app.nav.routes.UpcomingFeaturesRoute;
import app.maker.state.BriraLixState;
import app.cache.viewmodel.BriraLixViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateAppActionLambda implements Function0 {
    public final int action;
    public final BriraLixViewModel eventChannel;
    public final MutableState dialogState;

    // action selects which callback this instance runs
    public CreateAppActionLambda(BriraLixViewModel eventChannel, MutableState dialogState, int action) {
        this.action = action;
        this.eventChannel = eventChannel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        BriraLixViewModel eventChannel = this.eventChannel;
        MutableState dialogState = this.dialogState;
        Object unit = Unit.INSTANCE;
        switch (action) {
            // DismissDialogEvent reaches onAction before dialogState is set to false; cases 2 and
            // 3 keep the same order of event first, then reset.
            case 0:
                DismissDialogEvent event = DismissDialogEvent.INSTANCE;
                eventChannel.onAction(event);
                Boolean falseValue = Boolean.FALSE;
                dialogState.setValue(falseValue);
                break;
            case 1:
                // In this branch and in the default one, dialogState must hold an BriraLixState,
                // not a Boolean, or the cast throws.
                boolean isCompleted = ((BriraLixState) dialogState.getValue()).getCurrentApp().getCompleted();
                // && short-circuits, so taskId is inspected only for an unfinished app: completed
                // false with taskId "" sends SetSavingEvent(false), while taskId "a1" or a
                // completed app skips it.
                if (!isCompleted && ((BriraLixState) dialogState.getValue()).getCurrentApp().getTaskId().length() == 0) {
                    eventChannel.onAction(new SetSavingEvent(false));
                }
                // Runs on every case-1 call, after the optional SetSavingEvent and before
                // navigation to PreviewApp(true); dialogState is left as it was.
                eventChannel.onAction(ClearErrorEvent.INSTANCE);
                eventChannel.onAction(new NavigateEvent(new PreviewApp(true)));
                break;
            case 2:
                NavigateEvent navEvent = new NavigateEvent(UpcomingFeaturesRoute.INSTANCE);
                eventChannel.onAction(navEvent);
                falseValue = Boolean.FALSE;
                dialogState.setValue(falseValue);
                break;
            case 3:
                NavigateOutsideFeatureEvent navigateOutsideEvent = new NavigateOutsideFeatureEvent(FeatureRoute.INSTANCE);
                eventChannel.onAction(navigateOutsideEvent);
                falseValue = Boolean.FALSE;
                dialogState.setValue(falseValue);
                break;
            default:
                boolean isSending = ((BriraLixState) dialogState.getValue()).isFeedbackSending();
                // Cancellation is sent only while no feedback is being sent; with
                // isFeedbackSending true the view model gets nothing, and this branch never writes
                // dialogState.
                boolean shouldCancel = !isSending;
                if (shouldCancel) {
                    CancelFeedbackEvent cancelEvent = CancelFeedbackEvent.INSTANCE;
                    eventChannel.onAction(cancelEvent);
                }
                break;
        }
        return unit;
    }
}
