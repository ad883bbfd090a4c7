// Stand-in for Play services' Identity sign-in (com.google.android.gms:play-services-auth, One Tap),
// a sign-in service, so it gets a stand-in here. Its account chooser offers the device's Google account (read from
// AccountManager, type com.google); the chooser's result intent carries the account picked, and
// the credential read from it has that account's e-mail as ID. Only the members the program's
// code calls.
package com.google.android.gms.auth.api.identity

import android.accounts.AccountManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object Identity {
    @JvmStatic
    fun getSignInClient(context: Context): SignInClient = SignInClient(context)
}

class SignInClient internal constructor(private val context: Context) {

    /** The chooser for the device's Google account; fails when the device has none. */
    fun beginSignIn(@Suppress("UNUSED_PARAMETER") request: BeginSignInRequest): Task<BeginSignInResult> {
        val account = AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()
            ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED, "No Google account on this device")))
        val chooser = Intent(ACTION_CHOOSE_ACCOUNT)
            .setPackage(context.packageName)
            .putExtra(EXTRA_ACCOUNT, account.name)
        val pendingIntent = PendingIntent.getActivity(context, 0, chooser, PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forResult(BeginSignInResult(pendingIntent))
    }

    /** The credential of the account the chooser's result names. */
    fun getSignInCredentialFromIntent(data: Intent?): SignInCredential {
        val email = data?.getStringExtra(EXTRA_ACCOUNT) ?: throw ApiException(Status(CommonStatusCodes.DEVELOPER_ERROR, "No account chosen"))
        return SignInCredential(email, email, email.substringBefore('@'))
    }

    fun signOut(): Task<Void?> = Tasks.forResult(null)

    private companion object {
        const val GOOGLE_ACCOUNT_TYPE = "com.google"
        const val ACTION_CHOOSE_ACCOUNT = "com.google.android.gms.auth.api.identity.CHOOSE_ACCOUNT"
        const val EXTRA_ACCOUNT = "account"
    }
}

class BeginSignInResult internal constructor(val pendingIntent: PendingIntent)

/** The Google account picked: its e-mail is the ID and the ID token. */
class SignInCredential internal constructor(val id: String, val googleIdToken: String?, val displayName: String?)

class BeginSignInRequest private constructor() {
    class Builder {
        fun setGoogleIdTokenRequestOptions(@Suppress("UNUSED_PARAMETER") options: GoogleIdTokenRequestOptions): Builder = this
        fun build(): BeginSignInRequest = BeginSignInRequest()
    }

    class GoogleIdTokenRequestOptions private constructor() {
        class Builder {
            fun setSupported(@Suppress("UNUSED_PARAMETER") supported: Boolean): Builder = this
            fun build(): GoogleIdTokenRequestOptions = GoogleIdTokenRequestOptions()
        }

        companion object {
            @JvmStatic
            fun builder(): Builder = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
