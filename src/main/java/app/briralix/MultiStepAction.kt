/*
 * Bundles six separate handlers behind one single-argument function, picked by variant. Each
 * branch casts the five constructor slots and the argument to the types it needs. A wrong
 * combination fails with ClassCastException. The branches are: an app update after a lookup query,
 * two color-picker inputs, a promo toggle, a purchase-failure report and a navigation step.
 */
package app.briralix

import analytics.EventParams
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import callbacks.SuccessCallback
import callbacks.SuccessListenerAdapter
import colors.colorToHex
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import events.FlagEvent
import app.events.LogEvent
import events.SimpleEvent
import events.UpdateCurrentApp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import purchase.AppUpdateCoroutine
import purchase.FeatureGate
import purchase.PurchaseFailureCoroutine
import repository.AppRepository
import repository.PurchaseRepository
import app.maker.state.BriraLixState
import tracking.EventTracker
import viewmodel.AppMakerViewModel
import androidx.compose.ui.focus.FocusManager

class MultiStepAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val field = first as String
                val fieldValue = second as String
                val callback = third as (Boolean, String?) -> Unit
                val repository = fourth as BriraLixRepositoryImpl
                val app = fifth as App
                val snapshot = value as I8.x_2
                Log.d("BriraLixRepositoryImpl", "updateApp: Query successful, documents found: " + snapshot.e().size)
                // Only the first matching document is used; an empty result gives a null id and
                // the "App not found" reply.
                val document = snapshot.e().firstOrNull() as I8.g_2?
                val documentId = if (document != null) document.b.a.f() else null
                Log.d("BriraLixRepositoryImpl", "updateApp: Document ID: $documentId")
                if (documentId == null) {
                    Log.w("BriraLixRepositoryImpl", "updateApp: No document found for $field = $fieldValue")
                    callback(false, "App not found")
                } else {
                    Log.d("BriraLixRepositoryImpl", "updateApp: Starting document update for ID: $documentId")
                    // Overwrites the found document with app; success goes through SuccessCallback
                    // and failure through UpdateAppFailureListener variant 0, and both report to
                    // the same callback.
                    val task = repository.firestoreRepository.a("apps").d(documentId).c(app)
                    val onSuccess = SuccessCallback(callback, 10)
                    task.addOnSuccessListener(SuccessListenerAdapter(onSuccess, 13))
                        .addOnFailureListener(UpdateAppFailureListener(callback, 0))
                }
                return Unit
            }
            1 -> {
                val onColorSelected = first as (Color) -> Unit
                val focusManager = second as FocusManager
                val pickerActive = third as MutableState<Boolean>
                val selectedColor = fourth as MutableState<Color>
                val hexText = fifth as MutableState<String>
                val colorEnvelope = value as N5.k_2
                // Set true here and false in the hex-text branch, recording which input last
                // changed the color.
                pickerActive.value = true
                selectedColor.value = Color(colorEnvelope.a.toArgb())
                hexText.value = colorToHex(selectedColor.value)
                onColorSelected(selectedColor.value)
                // Clears focus after a picker pick, so the hex field stops editing while its text
                // is replaced.
                FocusManager.a(focusManager)
                return Unit
            }
            2 -> {
                val onColorSelected = first as (Color) -> Unit
                val hexText = second as MutableState<String>
                val pickerActive = third as MutableState<Boolean>
                val selectedColor = fourth as MutableState<Color>
                val isValid = fifth as MutableState<Boolean>
                val input = value as String
                // Removes every '#' and keeps at most six characters, so "#ff00aa77" becomes
                // "ff00aa"; the field shows the uppercase text even when parsing then fails.
                val hex = input.replace("#", "").take(6)
                hexText.value = hex.uppercase()
                pickerActive.value = false
                // parseColor throws for text it can't read, such as "abc" giving "#abc". That only
                // clears isValid and keeps the previous color and callback untouched.
                try {
                    val color = Color(android.graphics.Color.parseColor("#$hex"))
                    selectedColor.value = color
                    onColorSelected(color)
                    isValid.value = true
                } catch (e: Exception) {
                    isValid.value = false
                }
                return Unit
            }
            3 -> {
                val viewModel = first as AppMakerViewModel
                val featureGate = second as FeatureGate
                val scope = third as CoroutineScope
                val state = fourth as State<BriraLixState>
                val appRepository = fifth as AppRepository
                val isChecked = value as Boolean
                // The promo flag is written into the current app before the gate check, so state
                // changes whether or not the feature is unlocked.
                val updatedApp = state.value.currentApp.copy(
                    promo = isChecked
                )
                viewModel.onEvent(UpdateCurrentApp(updatedApp))
                // Only when unlocked is the change persisted by AppUpdateCoroutine and the flag
                // event raised; otherwise the fallback event is sent.
                if (featureGate.isUnlocked) {
                    scope.launch(block = AppUpdateCoroutine(appRepository, null))
                    viewModel.onEvent(FlagEvent(true))
                } else {
                    viewModel.onEvent(SimpleEvent.fallback)
                }
                return Unit
            }
            4 -> {
                val viewModel = first as AppMakerViewModel
                val scope = second as CoroutineScope
                val purchaseRepository = third as PurchaseRepository
                val eventTracker = fourth as EventTracker
                val context = fifth as Context
                val error = value as String
                viewModel.onEvent(LogEvent("purchase_failed", EventParams(17)))
                // This branch returns the launched Job rather than Unit, after logging the failure
                // event.
                return scope.launch(
                    block = PurchaseFailureCoroutine(purchaseRepository, error, eventTracker, context, null)
                )
            }
            else -> {
                val navigated = first as Ref.BooleanRef
                val entries = second as ArrayList<Any?>
                val lastIndex = third as Ref.IntRef
                val navController = fourth as s2.e_2
                val args = fifth as Bundle
                val entry = value as p2.i_2
                // The shared ref shows the caller that at least one entry reached this handler.
                navigated.element = true
                // Passes the entries from lastIndex up to and including this one, then moves
                // lastIndex past it. For example, lastIndex 1 with the entry at index 3 passes
                // indices 1 to 3 and leaves lastIndex at 4. An entry not in the list passes an
                // empty list and leaves lastIndex alone.
                val indexOf = entries.indexOf(entry)
                val list: List<Any?>
                if (indexOf != -1) {
                    val start = lastIndex.element
                    val end = indexOf + 1
                    list = entries.subList(start, end)
                    lastIndex.element = end
                } else {
                    list = emptyList()
                }
                navController.a(entry.b, args, entry, list)
                return Unit
            }
        }
    }
}
