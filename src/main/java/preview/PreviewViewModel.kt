package preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ConnectivityHolder
import app.network.NetworkStateObserver
import app.preview.PreviewState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The app preview's state: online or not, from the network at the start and then the default network's callbacks. */
class PreviewViewModel(connectivityHolder: ConnectivityHolder) : ViewModel() {
    val previewState: StateFlow<PreviewState> =
        callbackFlow { NetworkStateObserver(connectivityHolder).observe(this) }
            .map { PreviewState(isOnline = it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), PreviewState())
}
