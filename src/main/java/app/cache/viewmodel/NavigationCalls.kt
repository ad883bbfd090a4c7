package app.cache.viewmodel

import analytics.Analytics
import android.content.ClipboardManager
import android.content.Context
import app.account.SnackbarController
import app.maker.state.BriraLixState
import app.nav.routes.PreviewApp
import kotlinx.coroutines.flow.StateFlow
import org.koin.mp.KoinPlatform

// The members AppCreationFlow.kt (the NavigateEvent handler) reads on the view model that the first
// commit defines nowhere, joined to what the program has under other names.

/** The state's read-only view (uiStateHolder). */
val BriraLixViewModel.state: StateFlow<BriraLixState> get() = uiStateHolder

/** The app's analytics (Koin's Analytics: Mixpanel). */
val BriraLixViewModel.analytics: Analytics get() = KoinPlatform.getKoin().get()

/** The system clipboard, which a new app's website URL is pasted from. */
val BriraLixViewModel.clipboard: ClipboardReader get() = ClipboardReader(KoinPlatform.getKoin().get())

/** The snackbar that offers to undo a paste (MainActivity's, through SnackbarController). */
val BriraLixViewModel.undoDelegate: SnackbarController get() = KoinPlatform.getKoin().get()

/** Shows message with the action labelled actionLabel, and runs action when it is pressed. */
suspend fun SnackbarController.show(message: String, actionLabel: String, action: () -> Unit) =
    showMessage(message, actionLabel, action)

/** PreviewApp's flag as AppCreationFlow names it: the preview opened at the end of the wizard, with its build button. */
val PreviewApp.finishCreation: Boolean get() = showBuildButton

class ClipboardReader(private val context: Context) {
    /** The clipboard's text, or null when it holds none. */
    fun read(): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()?.ifEmpty { null }
    }
}
