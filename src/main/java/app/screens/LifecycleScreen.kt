package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.screens.emit

/** Lifecycle observation app/startup/ActionLambda.kt (kind 9) re-calls through a composer. */
object LifecycleScreen {
    /** Hands [owner]'s lifecycle events to [onEvent] while in the composition; [onDispose] when it leaves. */
    @Suppress("UNUSED_PARAMETER")
    fun content(owner: LifecycleOwner, onEvent: (Any?) -> Any?, onDispose: () -> Any?, composer: Composer, changed: Int) =
        emit(composer) {
            DisposableEffect(owner) {
                val observer = LifecycleEventObserver { _, event -> onEvent(event) }
                owner.lifecycle.addObserver(observer)
                onDispose {
                    owner.lifecycle.removeObserver(observer)
                    onDispose()
                }
            }
        }
}
