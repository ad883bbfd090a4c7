package com.obvabex.briralix

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import app.maker.dto.FeedbackDto
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import settings.SettingsState
import settings.SettingsViewModel
import theme.ThemeMode

/**
 * The settings from MainActivity: a signed-up user opens them from the apps list's settings icon;
 * the sheet (ThemeSettingsDialog) switches dynamic colour and, with the theme mode, which colours the
 * app at once, it outlasts a restart of the activity, shares and opens the privacy policy, and signs
 * out; the top bar starts the review flow; the sheet's "Rate Us" row opens the upcoming features,
 * where an empty feedback shows its message and is not sent, and a full one is stored.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFromScreenTest {

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    /** The nodes of every window (the activity's, the sheet's, menus and dialogs), topmost first. */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.reversed().mapNotNull { composeRoot(it) }.flatMap { root ->
            root.measureAndLayoutForTest()
            root.semanticsOwner.getAllSemanticsNodes(true)
        }
    }

    private fun SemanticsNode.says(label: String) =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)

    /** Waits for the enabled node showing label (text or icon description) that takes action. */
    private fun find(label: String, action: Any = SemanticsActions.OnClick): SemanticsNode {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (true) {
            // The node itself, or the nearest ancestor that takes the action (a menu's anchor row).
            nodes().filter { it.says(label) }.firstNotNullOfOrNull { node ->
                generateSequence(node) { it.parent }.firstOrNull { it.config.any { entry -> entry.key == action } }
                    ?.takeIf { it.config.getOrNull(SemanticsProperties.Disabled) == null }
            }?.let { return it }
            check(System.nanoTime() < end) { "no $label in ${texts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun click(label: String) {
        find(label).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun type(label: String, text: String) {
        find(label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun settingsViewModel(): SettingsViewModel = GlobalContext.get().get()

    @Test
    fun themeAndDynamicColourFromTheSheetOutlastARestart() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("settings-ui@example.com", "secret1")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        click("Settings")
        click("More")
        click("Dynamic Colors")
        // The theme menu (an exposed dropdown) animates endlessly under Robolectric: from here on
        // frames are drawn only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        click("Theme: LIGHT")
        click("DARK")
        // The app's colours follow at once: text in the surface's colour (the sheet's title) is light.
        val layouts = mutableListOf<TextLayoutResult>()
        find("Settings", SemanticsActions.GetTextLayoutResult).config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertTrue("dark theme: ${layouts[0].layoutInput.style.color}", layouts[0].layoutInput.style.color.luminance() > 0.5f)

        // A restart: the activity ends and a new one starts.
        controller.pause().stop().destroy()
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(SettingsState(ThemeMode.DARK, true), settingsViewModel().settings.value)
        click("Settings")
        click("More")
        find("Theme: DARK")
        val dynamic = nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(ToggleableState.On, dynamic.config[SemanticsProperties.ToggleableState])
        // The sheet's one sign-out (a long press on its title) lands on sign-in.
        find("Settings", SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!()
        find("Forgot Password?")
        assertTrue("sign-out lands on sign-in: ${texts()}", "Welcome Back" in texts())
        // The work the ending leaves (disposals) is done before the next test.
        ShadowChoreographer.setPaused(false)
        restarted.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sharesOpensThePolicyReviewsAndFeedback_analyticsTurnsOff() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("settings-ui2@example.com", "secret1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click("Settings")

        click("More")
        find("Privacy Policy")
        click("Share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)

        click("More")
        find("Privacy Policy")
        click("Privacy Policy")
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(activity.getString(R.string.privacy_policy), privacy.dataString)

        // The top bar's review icon runs Play's review flow (its stand-in completes it at once).
        click("Rate Us")

        // Analytics starts on: the toggle (which no control of the first commit calls) turns it off.
        runBlocking { settingsViewModel().toggleAnalytics(activity) }
        assertEquals("Analytics: false", ShadowToast.getTextOfLatestToast())

        click("More")
        find("Privacy Policy")
        click("Rate Us")
        click("Send Feedback")
        val upcoming = texts()
        assertTrue("the upcoming features: $upcoming", "UI Components" in upcoming && "• Bottom Navigation Bar" in upcoming)
        type("Feedback", "   ")
        val shown = texts()
        assertTrue("the empty feedback's message: $shown", "Please enter feedback" in shown)
        // Sent so, it is not stored: the rule's message is what the user is told.
        click("Send")
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast())
        click("Send Feedback")

        // A full one is sent: it lands in the documents store's "feedback" collection.
        type("Feedback", "Please add an offline mode for my app")
        click("Send")
        val deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (!ShadowToast.showedToast("We'll look into your suggestion") && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val sent = FirebaseFirestore.getInstance().collection("feedback").get()
        shadowOf(Looper.getMainLooper()).idle()
        val stored = sent.result.documents.map { it.toObject(FeedbackDto::class.java)!! }
        assertTrue(FeedbackDto("Please add an offline mode for my app", FirebaseAuth.getInstance().currentUser!!.uid) in stored)
    }
}
