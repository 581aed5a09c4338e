package com.allevan.app

import app.myid2.membershipServer
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import imagehost.ImageServer
import tealium.CollectServer
import guestcontroller.GuestControllerServer
import membership.MembershipServer
import contentserver.ContentServer
import ticketing.LoginEmailServer
import checkin.RegistrationServer
import com.evtetec.id.android.OneID
import signature.SignedKey

/** Started by StartApp: launches the app and shows what its screen holds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRun {
    @Test
    fun start() {
        val collector = CollectServer(18470).start()
        val images = ImageServer(18500).start()
        val guestController = GuestControllerServer(18466).start()
        val memberships = membershipServer().start()
        val contents = ContentServer(18480).start()
        val logins = LoginEmailServer(18510).start()
        // The event registration knows the stand-in sign-in's member as an attendee.
        val registration = RegistrationServer(18507, 3, 7, SignedKey("com.allevan.app", "kiba-key-1", "kiba-registration-key"), guestController).start()
        registration.attendees[OneID.SIGN_IN_EMAIL] = RegistrationServer.Attendee("A-1001", "QR-1001")
        try {
            // The app's start finishes its background work (the consent data) before the launch, as on a device.
            repeat(25) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            // -Dlocale=<language tag> puts the device in that language, as its settings do once the app runs.
            System.getProperty("locale")?.takeIf { it.isNotBlank() }?.let { tag ->
                RuntimeEnvironment.setQualifiers("+b+" + tag.replace('-', '+'))
                RuntimeEnvironment.getApplication().run { onConfigurationChanged(resources.configuration) }
            }
            // -Droute=<Route JSON> launches the app as a notification does; -Dtab=<index> then selects a tab.
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            System.getProperty("route")?.takeIf { it.isNotBlank() }?.let { intent.putExtra("onTap", it) }
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            ShadowLooper.idleMainLooper()
            System.getProperty("tab")?.takeIf { it.isNotBlank() }?.let { tab ->
                val bar = activity.findViewById<BottomNavigationView>(com.allevan.interfacekit.R.id.bottom_navigation)!!
                bar.selectedItemId = bar.menu.getItem(tab.toInt()).itemId
                ShadowLooper.idleMainLooper()
            }
            // -Dtap=<text>[,<text>...] taps the views that show those texts, one after the other, as a user
            // would (in the bottom sheet or dialog first, then on the screen), e.g. "Sign in", a filter
            // of the map or a tab's title.
            System.getProperty("tap")?.takeIf { it.isNotBlank() }?.split(",")?.forEach { text ->
                repeat(60) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
                val roots = { listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView) }
                val find = { roots().flatMap { views(it) }.firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text } }
                // A text below the fold is scrolled to in the screen's list, as a user would.
                val list = firstList(activity.window.decorView)
                val view = find() ?: (0 until (list?.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                    list!!.scrollToPosition(position)
                    ShadowLooper.idleMainLooper()
                    find()
                }
                // A tap lands on the clickable view that holds the text (a tab's title: its tab).
                val shown = view ?: error("Nothing on the screen shows \"$text\"")
                (generateSequence(shown) { it.parent as? View }.firstOrNull { it.isClickable } ?: shown).performClick()
            }
            repeat(60) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
            // -Dscroll=end scrolls the screen's list to its last item.
            if (System.getProperty("scroll") == "end") {
                firstList(activity.window.decorView)?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                ShadowLooper.idleMainLooper()
            }
            // Screens finish their background work (storage, the servers) on the main looper.
            repeat(25) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            val root = activity.window.decorView
            println("== ${activity.javaClass.name} (application ${activity.application.javaClass.name})")
            print(root, "")
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                println("== dialog")
                print(it.window!!.decorView, "")
            }
            val file = File(System.getProperty("screenshot", "target/screenshots/start.png"))
            file.parentFile.mkdirs()
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.draw(canvas)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${file.absolutePath}")
        } finally {
            images.stop()
            collector.stop()
            guestController.stop()
            memberships.stop()
            contents.stop()
            logins.stop()
            registration.stop()
        }
    }

    private fun firstList(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { firstList(group.getChildAt(it)) } }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
        val text = when (view) {
            is TextView -> view.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            is WebView -> " url=${view.url}"
            else -> ""
        }
        println("$indent${view.javaClass.simpleName}${name?.let { " #$it" } ?: ""}$text")
        if (view is ViewRootForTest) print(view.semanticsOwner.unmergedRootSemanticsNode, "$indent  ")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }

    private fun print(node: SemanticsNode, indent: String) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val label = listOfNotNull(texts?.let { "\"$it\"" }, description?.let { "[$it]" }).joinToString(" ")
        if (label.isNotEmpty()) println("${indent}compose $label")
        node.children.forEach { print(it, if (label.isNotEmpty()) "$indent  " else indent) }
    }
}
