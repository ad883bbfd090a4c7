package bottomnav

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Shows the loading flag for two seconds, then clears it.
suspend fun BottomNavViewModel.loadingTimeout() {
    mutableState.update {
        it.copy(
            isLoading = true
        )
    }
    // If the coroutine is cancelled during the delay, isLoading stays true.
    delay(2000)
    mutableState.update {
        it.copy(
            isLoading = false
        )
    }

}
