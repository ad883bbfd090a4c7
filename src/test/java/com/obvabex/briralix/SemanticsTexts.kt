package com.obvabex.briralix

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Reads an activity's Compose content through the view's own semantics owner. */
object SemanticsTexts {

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val owner = (content.getChildAt(0) as ViewRootForTest).semanticsOwner
        return owner.getAllSemanticsNodes(true)
    }

    /**
     * Runs the layout that drawing would run (the first measure of a subcomposition, as a
     * Scaffold's content has it): the host draws nothing.
     */
    fun layout(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (content.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
    }

    /** The text of each semantics node, in tree order. */
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /**
     * Runs the main looper in 10 ms steps of its clock (the icon search waits 200 ms on it before it
     * asks) and real time until condition is true; fails after timeout.
     */
    fun waitUntil(what: String, timeout: Duration = Duration.ofSeconds(10), condition: () -> Boolean) {
        val end = System.nanoTime() + timeout.toNanos()
        while (!condition()) {
            check(System.nanoTime() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Runs the main looper (and real time, for coroutine delays) until found is true or timeout passes. */
    fun waitFor(activity: Activity, timeout: Duration = Duration.ofSeconds(20), found: (List<String>) -> Boolean): List<String> {
        val end = System.nanoTime() + timeout.toNanos()
        var texts = texts(activity)
        while (!found(texts) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            texts = texts(activity)
        }
        return texts
    }

    /**
     * Clicks the node whose own text (or content description) is label (or whose merged text
     * contains it), then runs the main looper unless idle is false (where an animation runs on
     * without end, idling would never return).
     */
    fun click(activity: Activity, label: String, idle: Boolean = true) {
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                    label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        if (idle) shadowOf(Looper.getMainLooper()).idle()
    }

    /** Replaces the text of the field labelled label, as typing into it does. */
    fun type(activity: Activity, label: String, text: String) {
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
