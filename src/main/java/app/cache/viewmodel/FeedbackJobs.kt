package app.cache.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The feedback form's send (FeedbackSection's onSend): a text the form's rule (onFeedbackChange)
 * refuses is not sent, its message is shown; else UpdateAppName submits the trimmed text in the
 * state; its outcome reaches the state through AppEventCollector's suggestion kind.
 */
fun BriraLixViewModel.sendFeedback(feedback: String) {
    onFeedbackChange(feedback)
    val error = uiState.value.feedbackError
    if (error.isNotEmpty()) return uiHelpers.showMessage(error)
    viewModelScope.launch { UpdateAppName(this@sendFeedback).run() }
}
