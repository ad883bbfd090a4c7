package com.obvabex.briralix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The app maker from MainActivity: a signed-up user sees the empty list's placeholder, makes an app
 * through the wizard (a wrong package name shows its error first), sees it in the list, opens it,
 * edits it and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class AppMakerTest {

    @After
    fun signOut() {
        ShadowChoreographer.setPaused(false)
        FirebaseAuth.getInstance().signOut()
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    /** Clicks the dialog's button labelled label once it is enabled (the delete dialog counts down first). */
    private fun clickInDialog(label: String) {
        val root = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (true) {
            root.measureAndLayoutForTest()
            val node = root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Disabled) == null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
            }
            if (node != null) {
                node.config[SemanticsActions.OnClick].action!!.invoke()
                break
            }
            check(System.nanoTime() < end) { "no enabled $label in the dialog" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun storedNames(user: String) =
        FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", user).get().result!!.documents
            .map { it.toObject(App::class.java)!!.appName }

    /** Waits as SemanticsTexts does, with the screens' Scaffolds laid out. */
    private fun waitFor(activity: MainActivity, found: (List<String>) -> Boolean): List<String> =
        SemanticsTexts.waitFor(activity) { SemanticsTexts.layout(activity); found(it) }

    @Test
    fun makesOpensAndDeletesAnAppFromTheList() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("maker-ui@example.com", "secret1").result!!.user.uid
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val empty = waitFor(activity) { "No Apps Yet" in it }
        assertTrue("the empty list's placeholder: $empty", "No Apps Yet" in empty)

        SemanticsTexts.click(activity, "Create App")
        waitFor(activity) { "App Name" in it }
        SemanticsTexts.type(activity, "App Name", "Shop")
        SemanticsTexts.click(activity, "Next")
        waitFor(activity) { "Package Name" in it }
        SemanticsTexts.type(activity, "Package Name", "shop")
        val wrong = waitFor(activity) { "Invalid package name (e.g com.example.app)" in it }
        assertTrue("the package name's error: $wrong", "Invalid package name (e.g com.example.app)" in wrong)
        SemanticsTexts.type(activity, "Package Name", "com.example.shop")
        SemanticsTexts.click(activity, "Next")
        waitFor(activity) { "Website URL" in it }
        SemanticsTexts.type(activity, "Website URL", "https://shop.example.com")
        // User agent, progress bar, navigation bar, features and theme colour keep their defaults.
        for (title in listOf("User Agent", "Progress Bar", "Navigation Bar", "Features", "Theme Colour", "Purpose")) {
            // Paused while the navigation bar page comes (its templates button shakes and pulses for
            // good, so an unpaused idle never ends); frames then wait for the clock, which waitFor moves.
            ShadowChoreographer.setPaused(title == "Navigation Bar")
            SemanticsTexts.click(activity, "Next")
            waitFor(activity) { title in it }
        }
        SemanticsTexts.click(activity, "Business")
        SemanticsTexts.click(activity, "Finish")

        val listed = waitFor(activity) { "Shop" in it && "No Apps Yet" !in it }
        assertTrue("the list shows the app: $listed", "Shop" in listed && "No Apps Yet" !in listed)
        val stored = FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", user).get().result!!.documents
        assertEquals(listOf("com.example.shop"), stored.map { it.toObject(App::class.java)!!.packageName })

        SemanticsTexts.click(activity, "Shop")
        val opened = waitFor(activity) { "https://shop.example.com" in it }
        assertTrue("the opened app: $opened", "com.example.shop" in opened && "https://shop.example.com" in opened)

        // Edited: the wizard opens on the app, its package name locked; Finish stores the new name.
        SemanticsTexts.click(activity, "Edit")
        waitFor(activity) { "App Name" in it }
        SemanticsTexts.type(activity, "App Name", "Shop Two")
        for (title in listOf("Package Name", "Website URL", "User Agent", "Progress Bar", "Navigation Bar", "Features", "Theme Colour", "Purpose")) {
            ShadowChoreographer.setPaused(title == "Navigation Bar")
            SemanticsTexts.click(activity, "Next")
            waitFor(activity) { title in it }
        }
        SemanticsTexts.click(activity, "Finish")
        val edited = waitFor(activity) { "Shop Two" in it && "Finish" !in it }
        assertTrue("the opened app after the edit: $edited", "Shop Two" in edited)
        waitFor(activity) { storedNames(user) == listOf("Shop Two") }
        assertEquals(listOf("Shop Two"), storedNames(user))

        SemanticsTexts.click(activity, "Delete")
        clickInDialog("Delete")

        val after = waitFor(activity) { "No Apps Yet" in it }
        assertTrue("the list is empty again: $after", "No Apps Yet" in after)
        assertEquals(0, FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", user).get().result!!.documents.size)
    }
}
