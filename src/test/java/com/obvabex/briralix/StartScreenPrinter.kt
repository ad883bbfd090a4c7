package com.obvabex.briralix

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command's runner (README, "Start"): runs MainActivity on the host and prints the text
 * of each node of the Compose semantics tree, for the first screen, for the screen it moves on to by
 * itself, and for the one onboarding's "Get Started" opens. It prints and asserts nothing. Its name keeps it out of the ordinary test run; it
 * runs with -Dtest=StartScreenPrinter.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreenPrinter {

    @Test
    fun printStartScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var shown = SemanticsTexts.waitFor(activity) { it.isNotEmpty() }
        println("== first screen ==")
        shown.forEach { println(it) }
        val next = SemanticsTexts.waitFor(activity, java.time.Duration.ofSeconds(10)) { it != shown }
        if (next != shown) {
            shown = next
            println("== next screen ==")
            shown.forEach { println(it) }
        }
        if ("Get Started" in shown) {
            SemanticsTexts.click(activity, "Get Started")
            shown = SemanticsTexts.waitFor(activity, java.time.Duration.ofSeconds(10)) { it != shown }
            println("== after Get Started ==")
            shown.forEach { println(it) }
        }
    }
}
