package events

import app.events.TaskAwaitKt

// The app maker's dialog events that app/ui/screens/CreateAppActionLambda.java sends, written from
// its calls; BriraLixViewModel.onAction runs them.

/** The dialog is closed: its error is cleared. */
object DismissDialogEvent : TaskAwaitKt()

/** The error shown to the user is cleared. */
object ClearErrorEvent : TaskAwaitKt()

/** The unfinished app is (or is no longer) being saved. */
data class SetSavingEvent(val saving: Boolean) : TaskAwaitKt()

/** The feedback being written is dropped, with its error. */
object CancelFeedbackEvent : TaskAwaitKt()

// The wizard's navigation events that app/ui/screens/NavigationActionLambda.java sends (cases 3 and 2).

/** One step back in the wizard (as PreviousStep). */
object BackEvent : TaskAwaitKt()

/** Closes the screen (as PopBackStackEvent). */
object CloseEvent : TaskAwaitKt()
