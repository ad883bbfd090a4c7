/*
 * Performs one of two click actions on a BriraLixState held in a State, picked by the constructor
 * used. Kind 0 opens the app's downloadUrl through BrowserUtils, and kind 1 sends
 * makeDownloadLink() as plain text, with the app name as subject, through a "Share via" chooser.
 * The state is read when invoke runs, so the latest value is always used.
 */
package app.ui.screens

import androidx.compose.runtime.State
import activity.BrowserUtils
import android.content.Context
import android.content.Intent
import app.maker.state.BriraLixState

/** Opens the app's download URL (kind 0) or shares its download link (kind 1). */
class ShareAction : Function0<Any?> {
    /**
     * Set only by constructor order: (state, context) gives 1 and (context, state) gives 0.
     */
    val kind: Int
    val state: State<*>
    val context: Context

    constructor(state: State<*>, context: Context) {
        this.kind = 1
        this.state = state
        this.context = context
    }

    constructor(context: Context, state: State<*>) {
        this.kind = 0
        this.context = context
        this.state = state
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val downloadUrl = (state.value as BriraLixState).app.downloadUrl
                // A null URL makes the click do nothing.
                if (downloadUrl != null) {
                    BrowserUtils.openUrl(context, downloadUrl)
                }
            }
            else -> {
                val link = (state.value as BriraLixState).app.makeDownloadLink()
                val appName = (state.value as BriraLixState).app.appName
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.SUBJECT", appName)
                intent.putExtra("android.intent.extra.TEXT", link)
                val chooser = Intent.createChooser(intent, "Share via")
                // The chooser starts only if some activity resolves the plain SEND intent;
                // otherwise nothing happens.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(chooser)
                }
            }
        }
        return Unit
    }
}
