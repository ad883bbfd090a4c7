package app.cache.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The feedback form's send (FeedbackSection's onSend): UpdateAppName submits the trimmed text in
 * the state; its outcome reaches the state through AppEventCollector's suggestion kind.
 */
@Suppress("UNUSED_PARAMETER")
fun BriraLixViewModel.sendFeedback(feedback: String) {
    viewModelScope.launch { UpdateAppName(this@sendFeedback).run() }
}
