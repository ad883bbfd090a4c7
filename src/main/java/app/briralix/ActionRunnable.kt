/*
 * Bundles many unrelated UI and data callbacks into one no-argument function object. The three
 * untyped slots arg0 to arg2 hold whatever the branch chosen by type needs, and invoke casts them
 * back on every call. Callers must place values in the slot order each branch expects, because a
 * mismatch only surfaces as a ClassCastException when the function runs. Most branches return
 * Unit, while the sheet branch returns true and the trace branch returns a list. The two secondary
 * constructors fix the type and arrange their arguments into the slots their branch reads.
 */
package app.briralix

import a0.E0_2
import a0.I0_2
import a0.Y_2
import android.content.Context
import android.util.Log
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.toArgb
import app.dispatch.BrowserUtils
import app.download.AppDownloadHandler
import app.events.LogEvent
import app.events.NavigateEvent
import app.events.ProceedEvent
import app.events.ResetCreateAppStateEvent
import app.lambdas.SwitchLambda
import app.maker.state.BriraLixState
import app.navigation.CreateAppRoute
import app.navigation.PaywallRoute
import app.paywall.PaywallViewModel
import app.ui.MessageHost
import app.ui.colorpicker.ColorPickerState
import app.ui.screens.ErrorResult
import app.ui.screens.SuccessResult
import app.ui.viewmodel.BriraLixViewModel
import app.util.findActivity
import b0.J_2
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import com.obvabex.briralix.feature_app_maker.core.presentation.ui_main.nav_graphs.CreateAppRoutePurpose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer

@OptIn(ExperimentalMaterial3Api::class)
class ActionRunnable(
    val arg0 : Any?,
    val arg1 : Any?,
    val arg2 : Any?,
    val type : Int
) : () -> Any {

    /**
     * Selects branch 3, with the composer, change list and reader placed in the three slots that
     * branch casts.
     */
    constructor(composer : Composer, changeList : b0.a_2, reader : E0_2, owner : Y_2) :
            this(composer, changeList, reader, 3)

    /**
     * Reorders the arguments so the view model lands in arg0 and the app in arg1, matching the
     * casts in branch 12.
     */
    constructor(app : App, viewModel : BriraLixViewModel, isPremiumUser : State<Boolean>) :
            this(viewModel, app, isPremiumUser, 12)

    /**
     * Dispatches on type. Any value outside 0 to 16 falls through to the else branch, so an
     * unknown type is treated as the two-string callback instead of failing.
     */
    override fun invoke(): Any {
        when (type) {
            0 -> {
                val repository = arg0 as BriraLixRepositoryImpl
                val newApp = arg1 as App
                val scope = arg2 as ProducerScope<Any>

                // document() with no path creates a reference with a generated ID, so each run
                // adds a new document instead of overwriting one. Results are pushed with trySend,
                // which does not suspend; if the channel is already closed, the result is dropped.
                repository.firestore
                    .collection("apps")
                    .document()
                    .set(newApp)
                    .addOnSuccessListener {
                        scope.trySend(SuccessResult(newApp))
                    }
                    .addOnFailureListener {
                        // Uses a fixed text when the exception carries no message.
                        val msg = it.message ?: "Failed building app"
                        scope.trySend(ErrorResult(msg))
                    }
            }

            1 -> {
                val sheetState = arg0 as SheetState
                val scope = arg1 as CoroutineScope
                val targetSheetState = arg2 as SheetState

                // confirmValueChange asks the sheet whether moving to Expanded is allowed. The
                // check is made on sheetState, while the expansion is applied to targetSheetState.
                // Because expand suspends, it is launched in scope rather than awaited here.
                if (sheetState.anchoredDraggableState.confirmValueChange(SheetValue.Expanded)) {
                    scope.launch { targetSheetState.expand() }
                }
                // Returns true whether or not the sheet was expanded.
                return true
            }

            2 -> {
                val onToggle : (String, Boolean) -> Unit = arg0 as (String, Boolean) -> Unit
                val key : String = arg1 as String
                val checked = arg2 as MutableState<Boolean>

                // The flag is flipped before the callback, so onToggle receives the new value:
                // false becomes true, and onToggle(key, true) is called.
                checked.value = !checked.value
                onToggle(key, checked.value)
            }

            3 -> {
                val composer = arg0 as Composer
                val changeList = arg1 as b0.a_2
                val reader = arg2 as E0_2

                // Swap in the given change list and reader, restoring the previous ones afterwards
                val writer = composer.M
                val previousChangeList = writer.b
                try {
                    writer.b = changeList
                    val previousReader = composer.G
                    val previousCountOverrides = composer.o
                    val previousProviderUpdates = composer.v
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = reader
                        val previousImplicitRootStart = writer.e
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            // Each nested finally undoes one assignment, in the reverse order they
                            // were made, so every field is put back even when the innermost block
                            // throws.
                            writer.e = previousImplicitRootStart
                        }
                    } finally {
                        composer.G = previousReader
                        composer.o = previousCountOverrides
                        composer.v = previousProviderUpdates
                    }
                } finally {
                    writer.b = previousChangeList
                }
            }

            4 -> {
                val anchor = arg0 as a0.a_2?
                val slotWriter = arg1 as I0_2
                val parentContext = arg2 as J_2

                if (anchor != null) {
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t_3)
                }
                val trace = W6.h.j(slotWriter, null, slotWriter.t_3, null)
                val groupOffset = (trace.lastOrNull() as l0.a_2?)?.a
                var parentTrace = parentContext.c(groupOffset)
                // When there is both a group offset and a non-empty parent list, the parent list
                // loses its first entry and gains an entry holding the offset at its end. For
                // example, parent [p1, p2] with offset 5 becomes [p2, a_2(null, 5)]. The returned
                // list is that list followed by trace.
                if (groupOffset != null && parentTrace.isNotEmpty()) {
                    parentTrace = parentTrace.drop(1) + listOf(l0.a_2(null, groupOffset))
                }
                return parentTrace + trace
            }

            5 -> {
                val onColorSelected : (Any?) -> Unit = arg0 as (Any?) -> Unit
                val colorPicker = arg1 as ColorPickerState
                val onDismiss : () -> Any? = arg2 as () -> Any?

                onColorSelected(colorPicker.selectedColor.value)
                onDismiss()
            }

            6 -> {
                // Stores the colour in arg1 as uppercase eight-digit ARGB hex, so opaque red is
                // saved as "FFFF0000". Padding only adds digits when the alpha's top hex digit is
                // zero: transparent black is 0, which becomes "0" and is stored as "00000000". The
                // flag in arg2 is then set.
                val colorPicker = arg0 as ColorPickerState

                // toHexString does not pad, so the result is left-padded to 8 digits; opaque red
                // gives "ffff0000".
                val uColor = java.lang.Integer
                    .toHexString(colorPicker.selectedColor.value.toArgb())
                    .padStart(8, '0')

                (arg1 as MutableState<String>).value = uColor.uppercase()
                (arg2 as MutableState<Boolean>).value = true
            }

            7 -> {
                val launch : () -> Any? = arg0 as () -> Any?

                (arg1 as MutableState<Boolean>).value = false
                (arg2 as MutableState<Boolean>).value = false

                // Both flags, in arg1 and arg2, are cleared before launch runs.
                launch()
            }

            8 -> {
                val scope = arg0 as CoroutineScope
                val downloadHandler = arg1 as AppDownloadHandler
                val context = arg2 as Context

                // The download is started in scope, so this callback returns at once and the
                // download's lifetime follows that scope.
                scope.launch { downloadHandler.download(context) }
            }

            // Opens the link from arg0 with the context from arg1, then clears the flag in arg2.
            9 -> with(arg1 as Context) {
                BrowserUtils.open(this, arg0 as String)
                (arg2 as MutableState<Boolean>).value = false
            }

            10 -> with(arg0 as BriraLixViewModel) {
                // The click is logged through the view model before the link in arg1 is opened
                // with the context in arg2.
                this.onAction(
                    LogEvent(
                        event = "whatsapp_clicked",
                        block = SwitchLambda(case = 0)
                    )
                )
                with(arg2 as Context) {
                    BrowserUtils.open(this, arg1 as String)
                }
            }

            11 -> {

                val messageHost = arg0 as MessageHost
                val viewModel = arg1 as BriraLixViewModel
                val state = arg2 as State<BriraLixState>

                // While an app is building, the user only gets a message and no event reaches the
                // view model.
                if (state.value.isAppBuilding)
                    messageHost.show("Another app is already building...")
                else {
                    viewModel.onAction(
                        LogEvent(
                            event = "begin_create_app_flow",
                            block = SwitchLambda(1)
                        )
                    )
                    // Three events go out in order: the log, the reset, then navigation to the
                    // create route.
                    viewModel.onAction(ResetCreateAppStateEvent)
                    viewModel.onAction(NavigateEvent(CreateAppRoute(CreateAppRoutePurpose.CREATE)))
                }

            }

            12 -> (arg0 as BriraLixViewModel).apply {

                val app = arg1 as App
                val isPremiumUser = arg2 as State<Boolean>

                // A premium app proceeds regardless of the user. A non-premium app proceeds only
                // for a premium user, and every other user is sent to the paywall with false.
                if (app.premium)
                    this.onAction(ProceedEvent)
                else
                    if (isPremiumUser.value)
                        this.onAction(ProceedEvent)
                    else
                        this.onAction(NavigateEvent(PaywallRoute(false)))

            }

            13 -> {
                val scope = arg0 as CoroutineScope
                val messageHost = arg2 as MessageHost

                (arg1 as MutableState<Boolean>).value = false

                // The flag is cleared immediately, while dismiss, which suspends, runs later in
                // scope.
                scope.launch { messageHost.dismiss() }
            }

            14 -> {

                (arg0 as MutableState<Any?>).value = null
                (arg1 as MutableState<Any?>).value = null
                (arg2 as MutableState<Boolean>).value = true

            }

            15 -> {
                val onClick : (Any?) -> Unit = arg0 as (Any?) -> Unit
                // arg1 is passed to onClick unchanged, then the flag in arg2 is cleared.
                onClick(arg1)
                (arg2 as MutableState<Boolean>).value = false
            }

            16 -> {

                (arg2 as MutableState<Boolean>).value = false

                // The flag is cleared before the purchase starts. findActivity supplies the
                // activity that startPurchase takes from the context in arg1.
                with(arg0 as PaywallViewModel) {
                    startPurchase((arg1 as Context).findActivity())
                }

                Log.d("[ADMOB]", "onCreate: rewarded")
            }

            else -> {
                // Reached for any type not listed above, including negative values.
                val block : (String, String) -> Unit = arg0 as (String, String) -> Unit
                val key : String = arg1 as String
                val str : String = arg2 as String

                block(key, str)
            }
        }
        // Reached by every branch except 1 and 4, which return earlier.
        return Unit
    }
}
