package com.obvabex.briralix

import android.os.Looper
import java.time.Duration
import app.cache.viewmodel.BriraLixViewModel
import app.cache.viewmodel.onAppNameChange
import app.cache.viewmodel.onPackageNameChange
import app.events.ChangeBottomNavProps
import app.events.NewApp
import app.events.SaveApp
import app.iconserver.IconServer
import app.ui.screens.AppEventHandler
import bottomnav.BottomNavViewModel
import bottomnav.addItem
import bottomnav.applyTemplate
import bottomnav.deleteItem
import bottomnav.moveItem
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.obvabex.briralix.core.domain.models.components_props.ac_components.text.ACTextProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickProps
import com.obvabex.briralix.core.domain.models.components_props.common.EasyClickType
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarItemProps
import com.obvabex.briralix.core.domain.models.components_props.easy_components.navigation_bar.NavigationBarProps
import com.obvabex.briralix.feature_app_maker.core.domain.enums.IconStyle
import com.obvabex.briralix.feature_app_maker.core.domain.models.App
import iconselector.IconSelectorViewModel
import model.IconItem
import navbarevents.SelectItem
import navbarevents.SetActiveColor
import navbarevents.UpdateItem
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import app.colorpicker.showAddDialog
import app.navbar.AddItemAction
import com.obvabex.briralix.DialogSemantics.click
import com.obvabex.briralix.DialogSemantics.type
import org.junit.After
import org.koin.compose.KoinContext
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The navigation bar editor (J8) through the view models as Koin makes them and the add-item dialog
 * set as an activity's content: the bar is edited in BottomNavViewModel, an item's icon comes from the icon search (against the icon service's
 * replacement, stubs/app/iconserver), and the wizard's view model saves the app with that bar.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationBarEditorTest {

    private lateinit var server: IconServer

    @Before
    fun startServer() {
        server = IconServer().start()
        GlobalContext.get().setProperty("icon_service_url", server.url)
    }

    @After
    fun stop() {
        server.stop()
        FirebaseAuth.getInstance().signOut()
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The icon search waits 200 ms (on the main looper's clock) before it asks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    private fun item(label: String) = NavigationBarItemProps(label = ACTextProps(text = label))

    @Test
    fun editedBarIsSavedWithTheApp() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("bar@example.com", "secret1").result!!.user.uid
        val maker: BriraLixViewModel = GlobalContext.get().get()
        maker.onAction(NewApp)
        maker.onAppNameChange("Shop")
        maker.onPackageNameChange("com.example.barshop")
        AppEventHandler(maker, 7)(null)
        waitUntil("app saved") { maker.uiStateHolder.value.apps.isNotEmpty() }

        val bar: BottomNavViewModel = GlobalContext.get().get()
        val icons: IconSelectorViewModel = GlobalContext.get().get()
        icons.searchIcons("cart", IconStyle.ROUND)
        waitUntil("icons found") { icons.state.value.icons.isNotEmpty() }
        val cartIcon = icons.state.value.icons.first() as IconItem

        // The items are added through the add-item dialog, whose Save builds them (AddItemAction).
        val showDialog = mutableStateOf(false)
        val addItem = AddItemAction({ _, _ -> null }, 0, { bar.addItem(it as NavigationBarItemProps) }, {}, showDialog,
            mutableStateOf(null), mutableStateOf(null))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            KoinContext { MaterialTheme { if (showDialog.value) showAddDialog(addNavigationItemDialogData = null, onAddClick = { addItem(it) }, onDismiss = {}) } }
        }
        for ((label, url) in listOf("Home" to "", "Cart" to cartIcon.url)) {
            showDialog.value = true
            shadowOf(Looper.getMainLooper()).idle()
            type("Name", label)
            type("Icon URL", url)
            click("Web View")
            type("Data", "https://shop.example.com/${label.lowercase()}")
            click("Save")
        }
        bar.onEvent(SetActiveColor("#FF5722"))
        bar.moveItem(1, 0)
        bar.addItem(item("Spare"))
        bar.deleteItem(2)
        val edited = bar.uiState.value.props
        assertEquals(listOf("Cart", "Home"), edited.items.map { it.label?.text })
        assertEquals(2, bar.uiState.value.itemCount)

        maker.onAction(ChangeBottomNavProps(edited))
        shadowOf(Looper.getMainLooper()).idle()
        maker.onAction(SaveApp)
        fun stored() = FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", user).get()
            .result!!.documents.single().toObject(App::class.java)!!.bottomNavProps
        waitUntil("bar stored") { stored().items.size == 2 }
        assertEquals(edited, stored())
        assertEquals("${server.url}icon/shopping_cart?style=round", stored().items[0].icon?.url)
        assertEquals(EasyClickProps("https://shop.example.com/cart", EasyClickType.WEB_VIEW), stored().items[0].clickProps)
        assertEquals("#FF5722", stored().itemColors.selectedIconColor)

        val sample = NavigationBarProps(enabled = true, items = listOf(item("Shop"), item("Categories"), item("Cart")))
        bar.applyTemplate(sample)
        assertEquals(sample, bar.uiState.value.props)
        assertEquals(3, bar.uiState.value.itemCount)
    }

    @Test
    fun moveStopsAtTheEndsAndAnUnknownItemIsNotUpdated() {
        val bar: BottomNavViewModel = GlobalContext.get().get()
        listOf("A", "B", "C").forEach { bar.addItem(item(it)) }
        fun labels() = bar.uiState.value.props.items.map { it.label?.text }
        bar.moveItem(0, -1)
        bar.moveItem(2, 3)
        assertEquals(listOf("A", "B", "C"), labels())
        bar.moveItem(2, 1)
        assertEquals(listOf("A", "C", "B"), labels())
        assertEquals(1, bar.uiState.value.selectedIndex)

        bar.onEvent(UpdateItem(item("X")))
        assertEquals(listOf("A", "C", "B"), labels())
        bar.onEvent(SelectItem(2))
        assertEquals(listOf(false, false, true), bar.uiState.value.props.items.map { it.selected })
    }
}
