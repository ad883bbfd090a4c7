package auth.state

import androidx.lifecycle.ViewModel
import events.AuthEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The sign-in feature's view model. Screens report what happens through handleEvent; the
 * navigation events come out of events once each, for the activity's NavHost to carry out.
 */
class AuthViewModel : ViewModel() {
    private val pending = Channel<AuthEvent>(Channel.BUFFERED)

    val events: Flow<AuthEvent> = pending.receiveAsFlow()

    fun handleEvent(event: AuthEvent) {
        pending.trySend(event)
    }
}
