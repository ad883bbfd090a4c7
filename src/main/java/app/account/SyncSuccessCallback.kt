package app.account

import android.util.Log
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import kotlin.jvm.internal.Ref

/**
 * One build progress update of an app, as RetryAppSync polls for it: app/account/SwitchLambda.kt
 * kind 9 (a merged file that stays out of the build). It hands the app on, then ends the polling
 * when the build completed with its link, or failed.
 */
class SyncSuccessCallback(
    private val onUpdate: (Any?) -> Unit,
    private val polling: Ref.BooleanRef,
    private val onComplete: () -> Any?,
    private val onError: (Any?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (App) -> Unit {
    override fun invoke(app: App) {
        onUpdate.invoke(app)
        val url = app.downloadUrl
        // All four conditions are required. A completed build at progress 99.5, or one whose URL
        // is the literal text "null", keeps polling.
        if (app.completed && app.progress >= 100.0f
            && url != null && !url.equals("null", ignoreCase = false)
        ) {
            polling.element = false
            onComplete.invoke()
        } else if (app.error) {
            polling.element = false
            onError.invoke(app, "App Build Failed")
        }

        // This logs on every update, including the final one.
        Log.d(
            "BriraLixViewModel",
            "startGettingAppTaskUpdates:  progress=" + app.progress + " task_id=" + app.taskId
        )
    }
}
