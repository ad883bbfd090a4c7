/*
 * Drives MainActivity under Robolectric through the account screens and checks each result twice:
 * on screen, through the text lists SemanticsTexts returns, and in the FirebaseAuth, Firestore,
 * Purchases and analytics state behind it. The helpers chain in a fixed order. openSignIn must
 * come first, because signIn types into the sign-in form it leaves showing. signOut brings that
 * form back for the next signIn. The shared FirebaseAuth instance is signed out around every test,
 * so no account carries over from one test into the next.
 */
package com.obvabex.briralix

import android.accounts.Account
import android.accounts.AccountManager
import analytics.Analytics
import android.app.Activity
import app.auth.ui.AuthScreens
import app.paywall.PaywallViewModel
import auth.state.AuthViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.Purchases
import com.obvabex.briralix.feature_auth.domain.models.UserData
import events.NavigateEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.mp.KoinPlatform
import tracking.MixpanelAnalytics
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account jobs from MainActivity: sign up, sign out and sign in; a wrong password and an empty
 * e-mail show their errors; change and reset the password; sign in with Google, after which the
 * settings show that account.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * The same FirebaseAuth instance the app reads, so accounts created or signed out here are the
     * ones the screens see; its signed-in user outlives a test unless cleared.
     */
    private val auth = FirebaseAuth.getInstance()

    /**
     * Running before and after each test means every test starts and ends signed out, whatever the
     * previous one left behind.
     */
    @Before
    @After
    fun signedOut() = auth.signOut()

    /**
     * Builds a fresh MainActivity and clicks past the "Get Started" screen. It returns only once
     * the sign-in title "Welcome Back" shows, which every later step in a test assumes.
     */
    private fun openSignIn(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SemanticsTexts.waitFor(activity) { "Get Started" in it }
        SemanticsTexts.click(activity, "Get Started")
        SemanticsTexts.waitFor(activity) { "Welcome Back" in it }
        return activity
    }

    /**
     * Precondition: the sign-in form is showing. The wait ends either when the form is left or
     * when the wrong-password text appears, so success and failure both return the screen's texts
     * and the caller decides by assertion.
     */
    private fun signIn(activity: Activity, email: String, password: String): List<String> {
        SemanticsTexts.type(activity, "Email", email)
        SemanticsTexts.type(activity, "Password", password)
        SemanticsTexts.click(activity, "Sign In")
        return SemanticsTexts.waitFor(activity) { "Welcome Back" !in it || "The password is incorrect." in it }
    }

    /**
     * Signs out through the view model rather than the UI, blocking until the suspend call
     * returns. It then waits for the sign-in title so that a following signIn finds its fields.
     */
    private fun signOut(activity: MainActivity) {
        runBlocking { activity.getViewModel<AuthViewModel>().signOut(activity) }
        SemanticsTexts.waitFor(activity) { "Welcome Back" in it }
    }

    @Test
    fun signsUpSignsOutAndSignsIn() {
        val activity = openSignIn()
        SemanticsTexts.click(activity, "Sign Up")
        SemanticsTexts.waitFor(activity) { "Create Account" in it }
        SemanticsTexts.type(activity, "Name", "Ada")
        SemanticsTexts.type(activity, "Email", "ada@example.com")
        SemanticsTexts.type(activity, "Password", "secret1")
        SemanticsTexts.click(activity, "Sign Up")
        // The wait only ends once the sign-up title is gone; the assertion also rules out landing
        // back on the sign-in screen instead of the app maker.
        val made = SemanticsTexts.waitFor(activity) { "Create Account" !in it }
        assertTrue("sign-up leads to the app maker: $made", "Create Account" !in made && "Welcome Back" !in made)
        val user = auth.currentUser!!
        assertEquals("ada@example.com", user.email)
        // The profile document is keyed by the auth user's uid, and its name field must hold what
        // was typed into Name.
        val document = FirebaseFirestore.getInstance().collection("users").document(user.uid).get().result
        assertEquals("Ada", document?.toObject(UserData::class.java)?.name)
        // The main screen logs the new user in to billing and analytics (LoginCoroutine).
        assertEquals(user.uid, Purchases.sharedInstance.appUserID)
        // The analytics binding is fetched from Koin and cast to MixpanelAnalytics; the cast
        // throws if Koin binds another implementation.
        assertEquals(user.uid, (KoinPlatform.getKoin().get<Analytics>() as MixpanelAnalytics).mixpanel.distinctId)

        signOut(activity)
        assertEquals(null, auth.currentUser)

        // Signing back in with the sign-up credentials must leave the sign-in screen and restore
        // the same user.
        val after = signIn(activity, "ada@example.com", "secret1")
        assertTrue("sign-in leads to the app maker: $after", "Welcome Back" !in after)
        assertEquals("ada@example.com", auth.currentUser?.email)
    }

    @Test
    fun wrongPasswordAndEmptyEmailShowTheirErrors() {
        // Creating the account directly in FirebaseAuth and signing out again gives the sign-in
        // form a known user without going through the sign-up screens.
        auth.createUserWithEmailAndPassword("bob@example.com", "secret1")
        auth.signOut()
        val activity = openSignIn()

        // A failed sign-in returns through the error branch of signIn's wait, so the texts hold
        // both the error and the sign-in title.
        val failed = signIn(activity, "bob@example.com", "wrong-password")
        assertTrue("a wrong password shows its error: $failed", "The password is incorrect." in failed && "Welcome Back" in failed)
        assertEquals(null, auth.currentUser)

        // Typing an empty string clears the Email field, which brings up its validation message
        // without any click.
        SemanticsTexts.type(activity, "Email", "")
        val empty = SemanticsTexts.waitFor(activity) { "Email can't be empty" in it }
        assertTrue("an empty e-mail shows its message: $empty", "Email can't be empty" in empty)
    }

    @Test
    fun changesAndResetsThePassword() {
        auth.createUserWithEmailAndPassword("cy@example.com", "secret1")
        auth.signOut()
        val activity = openSignIn()
        signIn(activity, "cy@example.com", "secret1")

        // The change-password screen is reached by sending a navigation event to the view model,
        // not by clicking.
        activity.getViewModel<AuthViewModel>().handleEvent(NavigateEvent(AuthScreens.ChangePassword))
        SemanticsTexts.waitFor(activity) { "Update Password" in it }
        SemanticsTexts.type(activity, "New Password", "secret2")
        SemanticsTexts.type(activity, "Confirm Password", "secret2")
        // The new password edited after its confirmation no longer matches it.
        SemanticsTexts.type(activity, "New Password", "secret3")
        val mismatch = SemanticsTexts.waitFor(activity) { "Password doesn't match" in it }
        assertTrue("the confirmation's error: $mismatch", "Password doesn't match" in mismatch)
        // Setting New Password back to the confirmed value makes both fields match again before
        // Update Password is pressed.
        SemanticsTexts.type(activity, "New Password", "secret2")
        SemanticsTexts.click(activity, "Update Password")
        // The update counts as done once the screen's title has gone.
        SemanticsTexts.waitFor(activity) { "Update Password" !in it }

        signOut(activity)
        // After the change, the old password must produce the incorrect-password error on the
        // sign-in form.
        assertTrue("the old password fails", "The password is incorrect." in signIn(activity, "cy@example.com", "secret1"))
        val after = signIn(activity, "cy@example.com", "secret2")
        assertTrue("the new password signs in: $after", "Welcome Back" !in after)

        signOut(activity)
        SemanticsTexts.click(activity, "Forgot Password?")
        SemanticsTexts.waitFor(activity) { "Send Reset Link" in it }
        SemanticsTexts.type(activity, "Email", "cy@example.com")
        SemanticsTexts.click(activity, "Send Reset Link")
        // The reset flow returns to the sign-in screen, and its texts must carry the confirmation
        // naming the address.
        val sent = SemanticsTexts.waitFor(activity) { "Welcome Back" in it }
        assertTrue("the reset link is sent: $sent", "A reset link was sent to cy@example.com" in sent)

        // Signed out, a password change shows why it can't be made.
        activity.getViewModel<AuthViewModel>().handleEvent(NavigateEvent(AuthScreens.ChangePassword))
        SemanticsTexts.waitFor(activity) { "Update Password" in it }
        SemanticsTexts.type(activity, "New Password", "secret4")
        SemanticsTexts.type(activity, "Confirm Password", "secret4")
        SemanticsTexts.click(activity, "Update Password")
        val signedOut = SemanticsTexts.waitFor(activity) { "User is not signed in" in it }
        assertTrue("the change's error: $signedOut", "User is not signed in" in signedOut)
    }

    @Test
    fun signsInWithGoogle() {
        // The app maker's paywall state (a single) was made while an earlier account was signed in.
        auth.createUserWithEmailAndPassword("grace@example.org", "secret1")
        // Koin hands out one instance of a single, so fetching it here, before signOut, creates it
        // under the earlier account for the activity to reuse.
        KoinPlatform.getKoin().get<PaywallViewModel>()
        auth.signOut()
        val activity = openSignIn()
        // With no Google account on the device sign-in cannot begin, and the button is usable again.
        SemanticsTexts.click(activity, "Sign in with Google")
        assertTrue("the button shows its label again", "Sign in with Google" in SemanticsTexts.texts(activity))
        // Registering an account of the Google type in the shadow AccountManager gives the second
        // click an account to offer.
        shadowOf(AccountManager.get(activity)).addAccount(Account("dee@gmail.com", "com.google"))

        SemanticsTexts.click(activity, "Sign in with Google")
        // The wait ends once the activity has launched an IntentSender request, which is the
        // account chooser.
        SemanticsTexts.waitFor(activity) { shadowOf(activity).lastIntentSenderRequest != null }
        // The chooser opens, and gives back the account it offers.
        val request = shadowOf(activity).lastIntentSenderRequest
        // The request's intent is sent, and the activity it starts is passed back under the
        // request's code with RESULT_OK, as the chooser would return it.
        request.send()
        val chooser = shadowOf(activity).nextStartedActivity
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, chooser)

        val after = SemanticsTexts.waitFor(activity) { "Welcome Back" !in it }
        assertTrue("Google sign-in leads to the app maker: $after", "Welcome Back" !in after)
        assertEquals("dee@gmail.com", auth.currentUser?.email)
        // Retries layout and the click until clicking "Settings" stops throwing; runCatching turns
        // a not-yet-present icon into false.
        SemanticsTexts.waitUntil("the settings icon") {
            SemanticsTexts.layout(activity)
            runCatching { SemanticsTexts.click(activity, "Settings") }.isSuccess
        }
        // Laying out on each pass lets the settings header be measured before its texts are read.
        val header = SemanticsTexts.waitFor(activity) { SemanticsTexts.layout(activity); "dee@gmail.com" in it }
        assertTrue("the settings' header shows the signed-in account: $header", "dee@gmail.com" in header)
    }
}
