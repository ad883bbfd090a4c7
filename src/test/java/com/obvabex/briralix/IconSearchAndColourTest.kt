package com.obvabex.briralix

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.colorpicker.showColorPickerDialog
import app.colorpicker.showIconPickerDialog
import app.iconserver.IconServer
import java.time.Duration
import model.IconItem
import iconselector.IconSelectorViewModel
import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle
import com.obvabex.briralix.DialogSemantics.nodes
import com.obvabex.briralix.DialogSemantics.run
import com.obvabex.briralix.DialogSemantics.texts
import com.obvabex.briralix.DialogSemantics.type
import com.obvabex.briralix.DialogSemantics.click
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Icon search and colour picking through the code's own dialogs set as an activity's content:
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

    /** Clickable nodes with no text, label or role: the icon cards. */
    private fun iconCards() = nodes().filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == null &&
            it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.config.getOrNull(SemanticsProperties.EditableText) == null
    }

    private fun waitUntil(what: String, condition: () -> Boolean) = SemanticsTexts.waitUntil(what, condition = condition)

    @Test
    fun searchedIconIsPickedAndAHexCodeIsChecked() {
        var picked: IconItem? = null
        val icons = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        icons.setContent { KoinContext { MaterialTheme { showIconPickerDialog(onIconSelected = { picked = it }, onDismiss = {}) } } }
        shadowOf(Looper.getMainLooper()).idle()
        type("Search", "cart")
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
        type("Hex Code", "FF57ZZ")
        assertTrue(texts().contains("Invalid hex code"))
        type("Hex Code", "FFFF5722")
        assertFalse(texts().contains("Invalid hex code"))
        click("Select Color")
        assertEquals(Color(0xFFFF5722), colour)
    }

    @Test
    fun unreachableServiceShowsTheCodesMessageUntilCleared() {
        server.stop()
        val icons: IconSelectorViewModel = GlobalContext.get().get()
        icons.searchIcons("home", IconStyle.SHARP)
        waitUntil("the error") { icons.state.value.error != null }
        assertEquals("Please restart the app", icons.state.value.error)
        icons.clearError()
        assertEquals(null, icons.state.value.error)
    }
}
