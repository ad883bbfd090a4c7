/*
 * Handles an activity result from a sign-in flow: on RESULT_OK it launches, in the given scope,
 * one of four coroutines chosen by index, passing the client, the result, the AuthViewModel and
 * the shared Boolean state; on any other result code it sets that state to false right away.
 * Indices 0, 1 and 2 pick fixed handlers and every other index runs SignInIntentHandler.
 */
package app.auth2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import auth.state.AuthViewModel
import app.auth.ui.HandleSignInResult
import app.auth.ui.SignInClient
import app.auth.ui.SignInIntentHandler
import app.auth.ui.SignInLaunchCoroutine

class ResultHandler(
    val scope: CoroutineScope,
    val source: SignInClient,
    val target: AuthViewModel,
    val state: MutableState<Boolean>,
    val index: Int,
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        when (index) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    scope.launch {
                        activityResultCoroutine(source, result, target, state)
                    }

                } else {
                    // A cancelled or failed result never reaches a coroutine, so this reset is the
                    // only path that clears the state for it.
                    state.value = false
                }
            }

            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    scope.launch {
                        SignInLaunchCoroutine(source, result, target, state)
                    }

                } else {
                    state.value = false
                }
            }

            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    scope.launch {
                        HandleSignInResult(source, result, target, state)
                    }

                } else {
                    state.value = false
                }
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    scope.launch {
                        SignInIntentHandler(source, result, target, state).run()
                    }

                } else {
                    state.value = false
                }
            }
        }
    }
}
