package iconselector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import icons.IconRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle
import briralix.flow.ErrorResult
import briralix.flow.SuccessResult

class IconSelectorViewModel(private val repository: IconRepository) : ViewModel() {

    private val mutableState = MutableStateFlow(IconSelectorState())
    val state = mutableState.asStateFlow()

    private var job: Job? = null

    /**
     * Performs a search for icons with the given query and style.
     * Shows a loading state and waits briefly before the search starts.
     *
     * @param query The search term entered by the user.
     * @param style The selected icon style.
     */
    fun search(query: String, style: IconStyle) {
        // Cancelling the previous job means only the latest query can update state; a new call
        // within 200 ms cancels the earlier one during its delay.
        job?.cancel()

        job = viewModelScope.launch {
            // Update state to show loading and clear any previous error
            mutableState.update { it.copy(isLoading = true, error = null) }

            // Simple debounce before searching
            delay(200)

            // An empty query stops loading but leaves the previously shown icons in place.
            if (query.isEmpty()) {
                // Don't search if query is empty, just clear loading state and error
                mutableState.update { it.copy(isLoading = false, error = null) }
                return@launch
            }

            // selectedStyle is set in the same update as the icons, so the style in state matches
            // the results it produced.
            repository.searchIcons(query, style)
                .collect { iconaListActualizada ->
                    // Collect the result
                    mutableState.update {
                        if (iconaListActualizada is ErrorResult) it.copy(isLoading = false, error = iconaListActualizada.message)
                        else it.copy(
                            isLoading = false,
                            icons = (iconaListActualizada as SuccessResult<*>).data as List<*>,
                            selectedStyle = style,
                        )
                    }
                }
        }
    }

    /** The search as the icon search screen calls it. */
    fun searchIcons(query: String, style: IconStyle) = search(query, style)

    /** The style tab the user picked; the screen searches again with it. */
    fun updateIconStyle(style: IconStyle) {
        mutableState.update { it.copy(selectedStyle = style) }
    }

    /** Stops a running search and empties the results. */
    fun clearSearch() {
        job?.cancel()
        mutableState.update { it.copy(isLoading = false, icons = emptyList<Any?>()) }
    }

    /** Dismisses the error shown. */
    fun clearError() {
        mutableState.update { it.copy(error = null) }
    }

    override fun onCleared() {
        // Cancel any ongoing job when the ViewModel is cleared
        job?.cancel()
        super.onCleared()
    }
}
