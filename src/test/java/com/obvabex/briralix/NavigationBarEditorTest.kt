/*
 * Tests the navigation bar editor in two ways and then reads the bar back from the user's saved
 * app in Firestore. The first way calls the Koin-made view models directly; the second taps
 * through MainActivity's wizard. Each test gets a fresh IconServer whose url is put into Koin's
 * "icon_service_url" property, and the teardown ends any activity, stops the server and signs out.
 * The UI helpers read merged semantics nodes from the topmost showing dialog or from the activity,
 * run an action, then move the main looper's clock, because openBarPage pauses the Choreographer.
 * A UI test runs openBarPage, edits the bar, runs finish, then polls stored until the save lands.
 */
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
import android.app.Dialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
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
 * The navigation bar editor through the view models as Koin makes them and the add-item dialog
 * set as an activity's content: the bar is edited in BottomNavViewModel, an item's icon comes from the icon search (against the icon service's
 * replacement, stubs/app/iconserver), and the wizard's view model saves the app with that bar.
 */
// A phone-sized screen with real bitmaps, for the colour picker's wheel (as IconSearchAndColourTest).
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class NavigationBarEditorTest {

    /**
     * Replaced before every test and stopped after it; its url is the prefix of the expected icon
     * URLs, as in "${server.url}icon/shopping_cart?style=round".
     */
    private lateinit var server: IconServer

    /**
     * Runs before each test body, so the property already holds this server's url when a test
     * first gets a view model from GlobalContext.
     */
    @Before
    fun startServer() {
        server = IconServer().start()
        GlobalContext.get().setProperty("icon_service_url", server.url)
    }

    /**
     * Only openBarPage sets this; in the two view-model tests it stays null and the ?. chain in
     * stop does nothing.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /**
     * The Choreographer is unpaused first so the destroyed activity's remaining frame work can run
     * in the idle that follows, before the server stops. Signing out means the next test's
     * createUserWithEmailAndPassword starts with no one signed in.
     */
    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Polls the condition, moving the main looper 10 ms and sleeping 10 ms between tries; it fails
     * after SemanticsTexts' default 10 seconds.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) = SemanticsTexts.waitUntil(what, condition = condition)

    /**
     * A bar item with only a label, so the label text is all that tells the items apart in the
     * assertions.
     */
    private fun item(label: String) = NavigationBarItemProps(label = ACTextProps(text = label))

    @Test
    fun editedBarIsSavedWithTheApp() {
        // The task's result is read at once; the uid is what stored later filters the "apps"
        // collection on.
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("bar@example.com", "secret1").result!!.user.uid
        val maker: BriraLixViewModel = GlobalContext.get().get()
        maker.onAction(NewApp)
        maker.onAppNameChange("Shop")
        maker.onPackageNameChange("com.example.barshop")
        // Its effect is only checked through the wait below: the new app has to appear in the view
        // model's list.
        AppEventHandler(maker, 7)(null)
        // The save finishes asynchronously, so apps becomes non-empty only after the looper has
        // been driven.
        waitUntil("app saved") { maker.uiStateHolder.value.apps.isNotEmpty() }

        val bar: BottomNavViewModel = GlobalContext.get().get()
        val icons: IconSelectorViewModel = GlobalContext.get().get()
        // The search waits on the main looper's clock before it asks the server, so the waitUntil
        // below, which moves that clock, is what lets the results arrive.
        icons.searchIcons("cart", IconStyle.ROUND)
        waitUntil("icons found") { icons.state.value.icons.isNotEmpty() }
        val cartIcon = icons.state.value.icons.first() as IconItem

        // The items are added through the add-item dialog, whose Save builds them (AddItemAction).
        val showDialog = mutableStateOf(false)
        // The third argument receives what the dialog's Save builds and adds it to bar. showDialog
        // is the flag that the content below reads to decide whether the dialog is shown.
        val addItem = AddItemAction({ _, _ -> null }, 0, { bar.addItem(it as NavigationBarItemProps) }, {}, showDialog,
            mutableStateOf(null), mutableStateOf(null))
        // A bare ComponentActivity, so only the add dialog is composed; KoinContext gives its
        // composables access to Koin.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            KoinContext { MaterialTheme { if (showDialog.value) showAddDialog(addNavigationItemDialogData = null, onAddClick = { addItem(it) }, onDismiss = {}) } }
        }
        for ((label, url) in listOf("Home" to "", "Cart" to cartIcon.url)) {
            // The flag is set again for every item; the idle lets recomposition show the dialog
            // before its fields are typed into.
            showDialog.value = true
            shadowOf(Looper.getMainLooper()).idle()
            type("Name", label)
            type("Icon URL", url)
            click("Web View")
            type("Data", "https://shop.example.com/${label.lowercase()}")
            click("Save")
        }
        bar.onEvent(SetActiveColor("#FF5722"))
        // Worked through: [Home, Cart] becomes [Cart, Home]; Spare is appended at index 2 and then
        // deleted, which leaves [Cart, Home] and an itemCount of 2.
        bar.moveItem(1, 0)
        bar.addItem(item("Spare"))
        bar.deleteItem(2)
        val edited = bar.uiState.value.props
        assertEquals(listOf("Cart", "Home"), edited.items.map { it.label?.text })
        assertEquals(2, bar.uiState.value.itemCount)

        // The edited props reach the maker only through this event; the idle lets it apply before
        // SaveApp stores the app.
        maker.onAction(ChangeBottomNavProps(edited))
        shadowOf(Looper.getMainLooper()).idle()
        maker.onAction(SaveApp)
        // single() fails unless the user has exactly one app document, so saving a second time
        // must update the app saved earlier, not add another.
        fun stored() = FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", user).get()
            .result!!.documents.single().toObject(App::class.java)!!.bottomNavProps
        // The first reads can still show the bar from before the edit, so the test waits until the
        // stored document has both items.
        waitUntil("bar stored") { stored().items.size == 2 }
        assertEquals(edited, stored())
        // After the move Cart is at index 0, and its icon is the first hit for "cart" in the ROUND
        // style.
        assertEquals("${server.url}icon/shopping_cart?style=round", stored().items[0].icon?.url)
        // Tapping "Web View" and typing Data in the dialog become a WEB_VIEW click that carries
        // that URL.
        assertEquals(EasyClickProps("https://shop.example.com/cart", EasyClickType.WEB_VIEW), stored().items[0].clickProps)
        assertEquals("#FF5722", stored().itemColors.selectedIconColor)

        val sample = NavigationBarProps(enabled = true, items = listOf(item("Shop"), item("Categories"), item("Cart")))
        // A template replaces all the props, so the state equals the sample exactly and itemCount
        // follows its three items.
        bar.applyTemplate(sample)
        assertEquals(sample, bar.uiState.value.props)
        assertEquals(3, bar.uiState.value.itemCount)
    }

    @Test
    fun moveStopsAtTheEndsAndAnUnknownItemIsNotUpdated() {
        val bar: BottomNavViewModel = GlobalContext.get().get()
        // Each addItem appends, giving [A, B, C].
        listOf("A", "B", "C").forEach { bar.addItem(item(it)) }
        fun labels() = bar.uiState.value.props.items.map { it.label?.text }
        // Both targets are outside 0..2, so neither call changes the order.
        bar.moveItem(0, -1)
        bar.moveItem(2, 3)
        assertEquals(listOf("A", "B", "C"), labels())
        // Moving index 2 to 1 gives [A, C, B], and selectedIndex ends at 1, the moved item's new
        // place.
        bar.moveItem(2, 1)
        assertEquals(listOf("A", "C", "B"), labels())
        assertEquals(1, bar.uiState.value.selectedIndex)

        // X matches none of the three items, so the update leaves the list as it was.
        bar.onEvent(UpdateItem(item("X")))
        assertEquals(listOf("A", "C", "B"), labels())
        // Selecting index 2 marks only that item as selected; the other two read false.
        bar.onEvent(SelectItem(2))
        assertEquals(listOf(false, false, true), bar.uiState.value.props.items.map { it.selected })
    }

    // ---- From MainActivity: the wizard's navigation bar page (app/navbar/NavigationBarContent2.kt's route).

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The nodes of the dialog on top (the last one shown that still shows), or of the activity. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        // Closed dialogs stay in ShadowDialog's list, so only one still showing counts; with none,
        // the activity's window is read.
        val dialog: Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        val root = composeRoot(dialog?.window?.decorView ?: activity.window.decorView)!!
        // Lays out the tree without drawing, so the nodes reflect the latest state while the
        // Choreographer is paused.
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * With merging on, a clickable row's texts include its children's texts, which is how the
     * finders below match a row by its label.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Runs a node's action, then the frames of the next 100 ms (the Choreographer is paused). */
    private fun act(node: SemanticsNode, action: (SemanticsNode) -> Unit) {
        action(node)
        shadowOf(Looper.getMainLooper()).idle()
        // Frames only run as the clock moves while the Choreographer is paused, so the 100 ms lets
        // animations and recomposition catch up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun tap(node: SemanticsNode) = act(node) { it.config[SemanticsActions.OnClick].action!!() }

    /**
     * Takes the first match in tree order; a label that several clickable nodes contain resolves
     * to the earliest one.
     */
    private fun tap(activity: MainActivity, label: String) = tap(nodes(activity).first {
        it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts()
    })

    /**
     * A text field's merged Text includes its label, so the field is found by the label it shows.
     */
    private fun type(activity: MainActivity, label: String, text: String) = act(nodes(activity).first {
        it.config.getOrNull(SemanticsActions.SetText) != null && label in it.texts()
    }) { it.config[SemanticsActions.SetText].action!!(AnnotatedString(text)) }

    private fun waitFor(activity: MainActivity, what: String, found: (List<String>) -> Boolean) =
        waitUntil(what) { found(nodes(activity).flatMap { it.texts() }) }

    /** Clickable nodes with no text, description or role of their own (icon buttons and cards), in tree order. */
    private fun bareButtons(nodes: List<SemanticsNode>) = nodes.filter {
        // Ignores fields, described icons and texts, leaving the icon buttons and cards. Callers
        // pick among them by position, so their order in the tree matters.
        it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.config.getOrNull(SemanticsProperties.EditableText) == null
    }

    /** The item row's icon buttons: up, down, edit, delete. */
    private fun rowButtons(activity: MainActivity, label: String) =
        bareButtons(nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }.children)

    /**
     * Same query as in editedBarIsSavedWithTheApp: the user's single app, reduced to its bottom
     * navigation props.
     */
    private fun stored(user: String) = FirebaseFirestore.getInstance().collection("apps").whereEqualTo("userId", user).get()
        .result!!.documents.single().toObject(App::class.java)!!.bottomNavProps

    /** A signed-up user's saved app, opened from the list in the wizard's navigation bar page. */
    private fun openBarPage(email: String): Pair<MainActivity, String> {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result!!.user.uid
        val app = App(appName = "Shop", packageName = "com.example.shop", websiteUrl = "https://shop.example.com", userId = user, completed = true)
        // The app is written straight to the store under its own id, so MainActivity's list can
        // show it without going through the wizard.
        FirebaseFirestore.getInstance().collection("apps").document(app.id).set(app)
        // Kept in controller so stop can end this activity.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        // The templates button's shake and pulse (on the navigation bar page) never stop asking for
        // frames; paused, frames wait for the clock, so idling ends (as in FromMainActivityTest).
        ShadowChoreographer.setPaused(true)
        waitFor(activity, "the list") { "Shop" in it }
        tap(activity, "Shop")
        waitFor(activity, "the opened app") { "Edit" in it }
        tap(activity, "Edit")
        // Each Next is tapped only when it is shown, and the loop then waits for the next page's
        // title; after five pages the navigation bar page is showing.
        for (title in listOf("Package Name", "Website URL", "User Agent", "Progress Bar", "Navigation Bar")) {
            waitFor(activity, "Next") { "Next" in it }
            tap(activity, "Next")
            waitFor(activity, title) { title in it }
        }
        // The editor shows its "Add Navigation Items" button once the bar is enabled.
        tap(activity, "Enable Navigation Bar")
        waitFor(activity, "the editor") { "Add Navigation Items" in it }
        return activity to user
    }

    /** Next through the last pages, a purpose, Finish. */
    private fun finish(activity: MainActivity) {
        for (title in listOf("Features", "Theme Colour", "Purpose")) {
            tap(activity, "Next")
            waitFor(activity, title) { title in it }
        }
        // A purpose is picked before Finish; the saved result is then polled by the caller.
        tap(activity, "Business")
        tap(activity, "Finish")
    }

    /** The icon picker's icon cards: clickable, with no text, role or field of their own. */
    private fun iconCards(activity: MainActivity) = bareButtons(nodes(activity)).filter { it.config.getOrNull(SemanticsProperties.Role) == null }

    /** Fills the add-item dialog (opened by [open]) with a name and a web link; [icon] may set its icon first. */
    private fun addItem(activity: MainActivity, open: String, name: String, icon: () -> Unit = {}) {
        tap(activity, open)
        waitFor(activity, "the add dialog") { "Add Navigation Item" in it }
        type(activity, "Name", name)
        icon()
        tap(activity, "Web View")
        type(activity, "Data", "https://shop.example.com/${name.lowercase()}")
        tap(activity, "Save")
        // The wait ends when the new name is on screen and the dialog's Save has gone, meaning the
        // dialog has closed.
        waitFor(activity, "$name added") { name in it && "Save" !in it }
    }

    @Test
    fun fromMainActivityTheBarIsEditedAndSavedWithTheApp() {
        val (activity, user) = openBarPage("bar-ui@example.com")
        // The first item is added from the empty editor's button and the second from "Add Item".
        addItem(activity, "Add Navigation Items", "Home")
        // The second item's icon is searched: the Icon URL field's search button opens the icon picker.
        addItem(activity, "Add Item", "Cart") {
            // The first bare button in the dialog is the Icon URL field's search button.
            tap(bareButtons(nodes(activity)).first())
            waitFor(activity, "the icon picker") { "Search" in it }
            type(activity, "Search", "cart")
            // The search runs from the field's keyboard action rather than from a button.
            act(nodes(activity).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }) { it.config[SemanticsActions.OnImeAction].action!!() }
            waitUntil("the icon found") { iconCards(activity).size == 1 }
            tap(iconCards(activity).single())
            // The Button-role node with no text or description of its own returns to the add
            // dialog with the chosen icon, as the next wait checks.
            tap(nodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button && it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.config.getOrNull(SemanticsProperties.Text) == null })
            waitFor(activity, "the add dialog again") { "Save" in it && "Search" !in it }
        }

        // A hex colour for the selected icons; a bad code shows the picker's error first.
        tap(activity, "Selected Icon Color")
        waitFor(activity, "the colour picker") { "Hex Code" in it }
        type(activity, "Hex Code", "FF57ZZ")
        waitFor(activity, "the hex error") { "Invalid hex code" in it }
        assertTrue(nodes(activity).any { "Invalid hex code" in it.texts() })
        // Eight hex digits are stored with a leading "#", so this becomes "#FFFF5722".
        type(activity, "Hex Code", "FFFF5722")
        tap(activity, "Select Color")
        waitFor(activity, "the picker closed") { "Hex Code" !in it }
        // The Size section's second slider is the items' text size; the labels switch turns off.
        act(nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetProgress) != null }[1]) { it.config[SemanticsActions.SetProgress].action!!(12f) }
        tap(activity, "Always Show Labels")

        // In rowButtons' order, index 0 is up and index 3 is delete.
        tap(rowButtons(activity, "Cart")[0])
        val order = nodes(activity).flatMap { it.texts() }
        // lastIndexOf uses each label's last place in the tree, which here is its item row.
        assertTrue("Cart moved above Home: $order", order.lastIndexOf("Cart") < order.lastIndexOf("Home"))
        tap(rowButtons(activity, "Home")[3])
        waitFor(activity, "the delete dialog") { "Delete Item?" in it }
        tap(activity, "Delete")
        waitFor(activity, "Home removed") { "Home" !in it }
        finish(activity)

        // Polls until the save leaves exactly one item, Cart.
        waitUntil("the bar stored") { stored(user).items.size == 1 }
        val bar = stored(user)
        assertEquals(listOf("Cart"), bar.items.map { it.label?.text })
        // This search came from the picker, and its URL carries style=baseline, not the round
        // style used in the first test.
        assertEquals("${server.url}icon/shopping_cart?style=baseline", bar.items[0].icon?.url)
        assertEquals("#FFFF5722", bar.itemColors.selectedIconColor)
        assertTrue(bar.enabled)
        assertEquals(12f, bar.itemsTextSize)
        assertFalse(bar.alwaysShowLabel)
    }

    @Test
    fun fromMainActivityASampleBarIsApplied() {
        val (activity, user) = openBarPage("sample-ui@example.com")
        // The templates button (ShakingPulseBox) is the page's last button with no text of its own.
        // Create Custom, then a sample, picked once the sheet (the "Bottom Sheet" pane) stands
        // wholly on the screen, closes the sheet.
        for (choice in listOf("Create Custom", "Shop · Categories · Cart · Account")) {
            // The templates button is the page's last bare button.
            tap(bareButtons(nodes(activity)).last())
            // all.first() is the root node, so the pane counts as open once its bottom edge is
            // within the root's height.
            waitUntil("the sheet open") { nodes(activity).let { all -> all.any { it.config.contains(SemanticsProperties.PaneTitle) &&
                it.positionInRoot.y + it.size.height <= all.first().size.height } } }
            tap(activity, choice)
            waitFor(activity, "the sheet closed after $choice") { "Templates" !in it }
        }
        assertTrue(nodes(activity).any { "Account" in it.texts() })
        finish(activity)

        // The sample has four items, so the poll waits for all of them to be stored.
        waitUntil("the sample stored") { stored(user).items.size == 4 }
        // The stored bar has to equal the first sample exactly.
        assertEquals(app.demo.navigation.NavigationBarSamples.navigationBars[0], stored(user))
    }
}
