package com.obvabex.briralix

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.cache.viewmodel.BriraLixViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The app maker from MainActivity: a signed-up user sees the empty list's placeholder, makes two apps
 * through the wizard (a wrong package name shows its error first;
 * the first one's user agent picked in its sheet), sees both in the list, edits one
 * and deletes the other; the list shows what the store holds. The first app's uploaded icon is stored
 * (ImageUploadTest checks its reformatting).
 */
@RunWith(RobolectricTestRunner::class)
class AppMakerTest {

    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun signOut() {
        ShadowChoreographer.setPaused(false)
        // Work left queued for Compose's main dispatcher would hold it up in the next test.
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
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

    /** Runs the keyboard action of the field labelled label. */
    private fun pressDone(activity: MainActivity, label: String) {
        SemanticsTexts.layout(activity)
        val root = composeRoot(activity.window.decorView)!!
        root.semanticsOwner.getAllSemanticsNodes(true).first { node ->
            node.config.getOrNull(SemanticsActions.OnImeAction) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }.config[SemanticsActions.OnImeAction].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Goes through the wizard's pages from the package name on, keeping the defaults past the website. */
    private fun wizardFrom(activity: MainActivity, packageName: String?, url: String?) {
        SemanticsTexts.click(activity, "Next")
        waitFor(activity) { "Package Name" in it }
        if (packageName != null) {
            SemanticsTexts.type(activity, "Package Name", "shop")
            val wrong = waitFor(activity) { "Invalid package name (e.g com.example.app)" in it }
            assertTrue("the package name's error: $wrong", "Invalid package name (e.g com.example.app)" in wrong)
            if (packageName == "com.example.blog") {
                // A saved app's package name is taken in any case.
                SemanticsTexts.type(activity, "Package Name", "Com.Example.Shop")
                val used = waitFor(activity) { "Package name already used by another app" in it }
                assertTrue("the used name's error: $used", "Package name already used by another app" in used)
            }
            SemanticsTexts.type(activity, "Package Name", packageName)
        }
        SemanticsTexts.click(activity, "Next")
        waitFor(activity) { "Website URL" in it }
        if (url != null) SemanticsTexts.type(activity, "Website URL", url)
        // The website page's keyboard Done goes on as Next does (the first app takes it).
        if (packageName == "com.example.shop") pressDone(activity, "Website URL") else SemanticsTexts.click(activity, "Next")
        waitFor(activity) { "User Agent" in it }
        if (packageName == "com.example.shop") {
            // The user agent is picked in the picker's sheet; its card then shows it.
            SemanticsTexts.click(activity, "Select User Agent")
            DialogSemantics.click("Chrome (Desktop)")
            waitFor(activity) { "Custom User Agent" in it }
        }
        for (title in listOf("Progress Bar", "Navigation Bar", "Features", "Theme Colour", "Purpose")) {
            // Paused while the navigation bar page comes (its templates button shakes and pulses for
            // good, so an unpaused idle never ends); frames then wait for the clock, which waitFor moves.
            ShadowChoreographer.setPaused(title == "Navigation Bar")
            SemanticsTexts.click(activity, "Next")
            waitFor(activity) { title in it }
        }
        if (packageName != null) SemanticsTexts.click(activity, "Business")
        SemanticsTexts.click(activity, "Finish")
    }

    private fun makeApp(activity: MainActivity, name: String, packageName: String, url: String, icon: File? = null) {
        SemanticsTexts.click(activity, if ("No Apps Yet" in SemanticsTexts.texts(activity)) "Create App" else "New App")
        waitFor(activity) { "App Name" in it }
        SemanticsTexts.type(activity, "App Name", name)
        if (icon != null) {
            SemanticsTexts.click(activity, "Upload Icon")
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(icon)))
            // The image is reformatted off the main thread.
            SemanticsTexts.waitUntil("the uploaded icon") { activity.getViewModel<BriraLixViewModel>().uiState.value.currentApp.iconBase64.isNotEmpty() }
        }
        wizardFrom(activity, packageName, url)
        waitFor(activity) { name in it && "Finish" !in it }
    }

    @Test
    fun makesTwoAppsEditsOneAndDeletesTheOther() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("maker-ui@example.com", "secret1").result!!.user.uid
        val activity = controller.setup().get()
        val empty = waitFor(activity) { "No Apps Yet" in it }
        assertTrue("the empty list's placeholder: $empty", "No Apps Yet" in empty)

        val icon = File(activity.cacheDir, "icon.png").apply {
            outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        makeApp(activity, "Shop", "com.example.shop", "https://shop.example.com", icon)
        // The URL's path keeps its case.
        makeApp(activity, "Blog", "com.example.blog", "https://blog.example.com/Posts")
        val listed = waitFor(activity) { "Shop" in it && "Blog" in it }
        assertTrue("the list shows both apps: $listed", "Shop" in listed && "Blog" in listed && "No Apps Yet" !in listed)
        assertEquals(setOf("Shop", "Blog"), storedNames(user).toSet())
        val made = FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", user).get().result!!.documents
        val shop = made.single { it.toObject(App::class.java)!!.packageName == "com.example.shop" }.toObject(App::class.java)!!
        assertTrue(shop.userAgent.startsWith("Mozilla/5.0 (Windows NT 10.0; Win64; x64)"))

        SemanticsTexts.click(activity, "Shop")
        val opened = waitFor(activity) { "https://shop.example.com" in it }
        assertTrue("the opened app: $opened", "com.example.shop" in opened)
        assertTrue("the saved, not yet built app's badge: $opened", "Unfinished" in opened && "Premium" !in opened)
        // Edited: the wizard opens on the app, its package name locked; Finish stores the new name.
        SemanticsTexts.click(activity, "Edit")
        waitFor(activity) { "App Name" in it }
        SemanticsTexts.type(activity, "App Name", "Shop Two")
        wizardFrom(activity, null, null)
        waitFor(activity) { "Shop Two" in it && "Finish" !in it }
        waitFor(activity) { "Shop Two" in storedNames(user) }
        activity.onBackPressedDispatcher.onBackPressed()
        val both = waitFor(activity) { "Shop Two" in it && "Blog" in it }
        assertTrue("the list after the edit: $both", "Shop Two" in both && "Blog" in both)
        SemanticsTexts.click(activity, "Blog")
        val blog = waitFor(activity) { "https://blog.example.com/Posts" in it }
        assertTrue("the opened app's URL: $blog", "https://blog.example.com/Posts" in blog)
        SemanticsTexts.click(activity, "Delete")
        clickInDialog("Delete")
        val after = waitFor(activity) { "Blog" !in it && "Shop Two" in it }
        assertTrue("the list after the delete: $after", "Blog" !in after && "Shop Two" in after)
        assertEquals(listOf("Shop Two"), storedNames(user))
        val stored = FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", user).get().result!!.documents
        assertTrue("the uploaded icon is stored", stored.single().toObject(App::class.java)!!.iconBase64.isNotEmpty())
    }

    /** A new app takes the website URL the clipboard holds (the wizard's website page shows it); the snackbar offers to undo. */
    @Test
    fun newAppTakesTheCopiedWebsiteUrl() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("maker-paste@example.com", "secret1")
        val activity = controller.setup().get()
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("url", "https://copied.example.com"))
        waitFor(activity) { "No Apps Yet" in it }
        SemanticsTexts.click(activity, "Create App")
        val pasted = waitFor(activity) { "Pasted from clipboard" in it }
        assertTrue("the paste's undo: $pasted", "Undo" in pasted)
        assertEquals("https://copied.example.com", activity.getViewModel<BriraLixViewModel>().uiState.value.websiteUrl)
    }
}
