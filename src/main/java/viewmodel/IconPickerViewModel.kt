package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import briralix.flow.ErrorResult
import briralix.flow.SuccessResult
import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle
import icons.IconRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.IconItem

/**
 * The icon picker dialog's state (app/colorpicker/ActionDialogs.kt showIconPickerDialog and
 * showTypeSelector): the icons found, filtered by what is typed, the picked icon, the style switch.
 */
data class IconPickerUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val icons: List<IconItem> = emptyList(),
    val filteredIcons: List<IconItem> = emptyList(),
    val isChecked: Boolean = false,
    val selectedIcon: IconItem? = null,
)

/**
 * The icon picker and the add-item dialog's view model, written from their calls: typing filters
 * the icons found by name (submit false), the keyboard's search action asks the icon search
 * service (submit true) in the switch's style (on: outlined, off: baseline); the picked icon's URL
 * is what the add-item dialog fills its icon field with ([selectedIconUrl]).
 */
class IconPickerViewModel(private val repository: IconRepository) : ViewModel() {

    private val mutableState = MutableStateFlow(IconPickerUiState())
    val selectorUiState: StateFlow<IconPickerUiState> = mutableState.asStateFlow()
    val uiState: StateFlow<IconPickerUiState> get() = selectorUiState

    private val mutableIconUrl = MutableStateFlow("")
    val selectedIconUrl: StateFlow<String> = mutableIconUrl.asStateFlow()

    private var lastQuery = ""
    private var job: Job? = null

    fun search(query: String, submit: Boolean) {
        if (!submit) {
            mutableState.update { state ->
                state.copy(filteredIcons = state.icons.filter { it.name.contains(query, ignoreCase = true) })
            }
            return
        }
        lastQuery = query
        val style = if (mutableState.value.isChecked) IconStyle.OUTLINED else IconStyle.BASE_LINE
        job?.cancel()
        job = viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true, error = null) }
            repository.searchIcons(query, style).collect { result ->
                mutableState.update {
                    if (result is ErrorResult) it.copy(isLoading = false, error = result.message)
                    else {
                        val icons = ((result as SuccessResult<*>).data as List<*>).filterIsInstance<IconItem>()
                        it.copy(isLoading = false, icons = icons, filteredIcons = icons)
                    }
                }
            }
        }
    }

    fun retry() = search(lastQuery, true)

    fun reset() {
        job?.cancel()
        lastQuery = ""
        mutableState.value = IconPickerUiState()
    }

    fun updateChecked(checked: Boolean) = mutableState.update { it.copy(isChecked = checked) }

    fun selectIcon(icon: IconItem) {
        mutableState.update { it.copy(selectedIcon = icon) }
        mutableIconUrl.value = icon.url
    }

    fun clearSelectedIcon() = mutableState.update { it.copy(selectedIcon = null) }
}

/** The add-item dialog's name for the picker's view model: one view model serves both. */
typealias ActionDialogsViewModel = IconPickerViewModel
