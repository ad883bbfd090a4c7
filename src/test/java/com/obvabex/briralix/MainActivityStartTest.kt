/*
 * Drives MainActivity from a fresh start with nobody signed in, through splash, onboarding,
 * sign-in, forgot-password and back to sign-in. Each screen is found by the texts its Compose
 * semantics show. Every step waits for a marker text before asserting, because the screens change
 * asynchronously.
 */
package com.obvabex.briralix

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity starts at the splash screen, goes on to onboarding and from there to sign-in, whose
 * "Forgot Password?" opens forgot-password and back.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun reachesSignInWhenNobodyIsSignedIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val splash = SemanticsTexts.waitFor(activity) { "BriraLix" in it }
        assertTrue("splash shows the app's name: $splash", "BriraLix" in splash)

        val onboarding = SemanticsTexts.waitFor(activity) { "Get Started" in it }
        assertTrue("onboarding follows the splash: $onboarding", "Get Started" in onboarding)

        SemanticsTexts.click(activity, "Get Started")
        val signIn = SemanticsTexts.waitFor(activity) { "Welcome Back" in it }
        assertTrue("sign-in follows onboarding: $signIn", "Welcome Back" in signIn && "Sign In" in signIn)

        SemanticsTexts.click(activity, "Forgot Password?")
        val forgot = SemanticsTexts.waitFor(activity) { "Reset Password" in it }
        assertTrue("sign-in opens forgot-password: $forgot", "Send Reset Link" in forgot)

        // The forgot-password screen has its own "Sign In" text; tapping it must bring back the
        // "Welcome Back" heading of sign-in.
        SemanticsTexts.click(activity, "Sign In")
        val back = SemanticsTexts.waitFor(activity) { "Welcome Back" in it }
        assertTrue("forgot-password goes back to sign-in: $back", "Welcome Back" in back)
    }
}
