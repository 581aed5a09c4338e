package com.allevan.event

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.allevan.app.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Starts the app on one of its tabs, or with a route, and reads and taps what its screens show. */
object EventScreens {
    /** [tab] is the title of the tab to select. */
    fun launch(tab: String? = null, route: String? = null): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        route?.let { intent.putExtra("onTap", it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        tab?.let {
            val bar = activity.findViewById<BottomNavigationView>(com.allevan.interfacekit.R.id.bottom_navigation)!!
            bar.selectedItemId = (0 until bar.menu.size()).map { i -> bar.menu.getItem(i) }.first { item -> item.title.toString() == it }.itemId
        }
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Runs the main looper until [condition] holds, for at most ten seconds. */
    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("Timed out")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The views of the activity and of the bottom sheet or dialog over it. */
    private fun MainActivity.allViews(): List<View> =
        views(window.decorView) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::views) ?: emptyList())

    /** The semantics nodes of the shown Compose views, each with its texts. */
    private fun MainActivity.composeTexts(): List<Pair<SemanticsNode, String>> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        return allViews().filter { it.isShown && it is ViewRootForTest }.flatMap { nodes((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { node to it.text } }
    }

    fun MainActivity.texts(): List<String> =
        allViews().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() } + composeTexts().map { it.second }

    /** Taps the shown text view (or Compose text) with [text], or the row it is in; [nth] picks among several. */
    fun MainActivity.tap(text: String, nth: Int = 0) {
        val views = allViews().filter { it.isShown && (it as? TextView)?.text?.toString() == text }
        if (views.size > nth) {
            var view: View = views[nth]
            while (!view.hasOnClickListeners() && !view.isClickable) view = view.parent as View
            view.performClick()
        } else {
            var node: SemanticsNode? = composeTexts().filter { it.second == text }[nth - views.size].first
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        ShadowLooper.idleMainLooper()
    }

    /** Taps the shown view described as [description]. */
    fun MainActivity.tapDescribed(description: String) {
        allViews().first { it.isShown && it.contentDescription?.toString() == description }.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the button in the same row as the text that starts with [rowText]. */
    fun MainActivity.tapRowButton(rowText: String) {
        val label = views(window.decorView).first { it.isShown && (it as? TextView)?.text?.toString()?.startsWith(rowText) == true }
        var row = label.parent as ViewGroup
        while (views(row).none { it is android.widget.Button }) row = row.parent as ViewGroup
        views(row).first { it is android.widget.Button }.performClick()
        ShadowLooper.idleMainLooper()
    }
}
