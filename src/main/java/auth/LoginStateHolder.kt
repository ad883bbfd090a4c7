package auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import state.LoginState

/** Holds where the purchases login stands; LoginCoroutine sets it in progress as it starts. */
class LoginStateHolder {
    private val _state = MutableStateFlow<LoginState?>(null)
    val state: StateFlow<LoginState?> = _state

    fun setState(state: LoginState) {
        _state.value = state
    }
}
