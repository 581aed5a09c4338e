package com.allevan.event

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

    fun MainActivity.texts(): List<String> = allViews().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the shown text view with [text], or the row it is in; [nth] picks among several. */
    fun MainActivity.tap(text: String, nth: Int = 0) {
        var view: View = allViews().filter { it.isShown && (it as? TextView)?.text?.toString() == text }[nth]
        while (!view.hasOnClickListeners() && !view.isClickable) view = view.parent as View
        view.performClick()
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
