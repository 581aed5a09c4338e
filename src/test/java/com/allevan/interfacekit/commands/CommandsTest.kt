/*
 * Launches MainActivity and checks content commands run by execute routes. A consent data server,
 * serving a domains file, is started once for the whole class. The first test waits until the
 * consent handler is initialized, then clicks the home privacy button and expects the consent
 * dialog. The second passes an execute route with an unknown command name as the "onTap" extra and
 * expects an error alert.
 */
package com.allevan.interfacekit.commands

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.consent.ConsentHandler
import app.consent.OneTrustConsentManager
import buttonwidget.ButtonWidgetLayout
import com.allevan.app.MainActivity
import com.allevan.interfacekit.R
import di.appContainer
import di.get
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import onetrust.ConsentDataServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The content's commands, run by execute routes from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CommandsTest {
    companion object {
        private lateinit var server: ConsentDataServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ConsentDataServer(18460, Json.parseToJsonElement(File("stubs/onetrust/domains.json").readText()).jsonObject).start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Polls for up to 5 s, sleeping 20 ms and then running the main looper's pending work each
     * round; the last assert turns a timeout into a failure.
     */
    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(condition())
    }

    /**
     * Throws ClassCastException if the latest dialog is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun homesPrivacyButtonExecutesTheCommandThatOpensTheConsentScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { (appContainer().get<ConsentHandler>() as OneTrustConsentManager).initialized }
        val list = activity.findViewById<RecyclerView>(R.id.widget_list)!!
        // Only laid-out children are searched, so the button has to fit on the screen that the
        // tall qualifier gives.
        val privacy = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ButtonWidgetLayout>()
            .first { it.getBinding().button.text.toString() == "Privacy settings" }

        privacy.getBinding().button.performClick()
        // Runs the click's posted work so that the dialog is showing before the asserts.
        ShadowLooper.idleMainLooper()

        assertTrue(dialog().isShowing)
        assertEquals("Accept all", dialog().getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun anUnknownCommandShowsTheErrorAlert() {
        // The route's command name, "Nope", names no known command.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("onTap", """{"type":"execute","command":{"name":"Nope"}}""")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()

        assertTrue(dialog().isShowing)
        assertEquals("Not available", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
