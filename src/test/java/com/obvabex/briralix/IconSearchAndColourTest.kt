package com.obvabex.briralix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.colorpicker.showColorPickerDialog
import app.colorpicker.showIconPickerDialog
import app.iconserver.IconServer
import java.time.Duration
import model.IconItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Icon search and colour picking (J9) through the code's own dialogs set as an activity's content:
 * the icon picker asks the icon service's replacement (stubs/app/iconserver, its address the
 * "icon_service_url" setting) and gives back the icon picked; the colour picker takes a hex code.
 */
// A phone-sized screen: the picker's title row and icon grid need more than the default 320 dp;
// real bitmaps for the colour picker's wheel and sliders.
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class IconSearchAndColourTest {

    private lateinit var server: IconServer

    @Before
    fun startServer() {
        server = IconServer().start()
        GlobalContext.get().setProperty("icon_service_url", server.url)
    }

    @After
    fun stop() = server.stop()

    /** The semantics nodes of the dialog shown last, laid out first (which composes the icon grid's cells). */
    private fun nodes(): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun field(label: String) = nodes().first {
        it.config.getOrNull(SemanticsActions.SetText) != null && label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
    }

    /** Clickable nodes with no text, label or role: the icon cards. */
    private fun iconCards() = nodes().filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == null &&
            it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.config.getOrNull(SemanticsProperties.EditableText) == null
    }

    private fun run(node: SemanticsNode, action: (SemanticsNode) -> Unit) {
        action(node)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun searchedIconIsPickedAndAHexCodeIsChecked() {
        var picked: IconItem? = null
        val icons = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        icons.setContent { KoinContext { MaterialTheme { showIconPickerDialog(onIconSelected = { picked = it }, onDismiss = {}) } } }
        shadowOf(Looper.getMainLooper()).idle()
        run(field("Search")) { it.config[SemanticsActions.SetText].action!!(AnnotatedString("cart")) }
        run(nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }) { it.config[SemanticsActions.OnImeAction].action!!() }
        waitUntil("the icon found") { iconCards().size == 1 }
        run(iconCards().single()) { it.config[SemanticsActions.OnClick].action!!() }
        // The check button shows once an icon is picked; it hands the icon over.
        val confirm = nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.config.getOrNull(SemanticsProperties.Text) == null }
        run(confirm) { it.config[SemanticsActions.OnClick].action!!() }
        assertEquals("${server.url}icon/shopping_cart?style=baseline", picked?.url)

        var colour: Color? = null
        val colours = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        colours.setContent { MaterialTheme { showColorPickerDialog(Color.White, { colour = it }, {}) } }
        shadowOf(Looper.getMainLooper()).idle()
        run(field("Hex Code")) { it.config[SemanticsActions.SetText].action!!(AnnotatedString("FF57ZZ")) }
        assertTrue(texts().contains("Invalid hex code"))
        run(field("Hex Code")) { it.config[SemanticsActions.SetText].action!!(AnnotatedString("FFFF5722")) }
        assertFalse(texts().contains("Invalid hex code"))
        run(nodes().first { "Select Color" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }) {
            it.config[SemanticsActions.OnClick].action!!()
        }
        assertEquals(Color(0xFFFF5722), colour)
    }
}
