package app.sharing

import android.content.Context
import android.content.Intent

/** Shares the app's link (app/account/AccountScreenLambda.kt kind 2's share, this kind 21): the system share sheet with the link as text. */
class ShareActionLambda(val appLink: String, val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, appLink)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
