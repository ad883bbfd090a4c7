package com.obvabex.briralix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Reads and drives the Compose content of the dialog shown last (its own window). */
object DialogSemantics {

    /** The dialog's semantics nodes, laid out first (which composes lazy grids' cells). */
    fun nodes(): List<SemanticsNode> {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val root = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Runs a node's action, then the main looper. */
    fun run(node: SemanticsNode, action: (SemanticsNode) -> Unit) {
        action(node)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Replaces the text of the field labelled label, as typing into it does. */
    fun type(label: String, text: String) =
        run(nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && label in it.texts() }) {
            it.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }

    /** Clicks the node whose text is label. */
    fun click(label: String) =
        run(nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }) {
            it.config[SemanticsActions.OnClick].action!!()
        }
}
