/*
 * Drives the ticket login sheet under Robolectric against a local login e-mail server on port
 * 18510, started before and stopped after each test. openSheet builds MainActivity, scrolls Home's
 * widget list to its end, taps the button labelled "Ticket login" and returns every view in the
 * latest dialog. submit enters an address and fires the Done action, and waitFor idles the main
 * looper until the sheet reaches the expected step. The assertions check the addresses the server
 * received and the e-mails kept in user storage.
 */
package app.actions

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppConfig
import app.settings.TicketingProvider
import buttonwidget.ButtonWidgetLayout
import com.allevan.app.MainActivity
import com.allevan.interfacekit.R
import di.appContainer
import di.get
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ticketing.LoginEmailServer

/** The ticket e-mail login sheet, opened by Home's "Ticket login" button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class EmailLoginTest {
    private lateinit var server: LoginEmailServer

    @Before
    fun startServer() {
        server = LoginEmailServer(18510).start()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Reads the stored e-mails as a map from provider key to address, fetched afresh on every
     * access.
     */
    private val emails get() = appContainer().get<AppConfig>().userStorage.value.getEmail2().get()

    /** The sheet's views, once Home's button has opened it. */
    private fun openSheet(): List<View> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.widget_list)!!
        // The button sits at the end of the list, and only attached children are searched below,
        // so scrolling to the last position makes the RecyclerView lay it out first.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper()
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ButtonWidgetLayout>()
            .first { it.getBinding().button.text == "Ticket login" }.getBinding().button.performClick()
        ShadowLooper.idleMainLooper()
        // Flattens the dialog's decor view so that the helpers can search all of its views by type
        // or text.
        return views(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /**
     * Depth-first with each parent before its children: a group holding two leaf views gives three
     * views.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun List<View>.text(text: String) = filterIsInstance<TextView>().first { it.text == text }

    private fun List<View>.submit(email: String) {
        // single() fails the test unless the sheet has exactly one EditText.
        filterIsInstance<EditText>().single().apply { setText(email) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        // Gives the request up to five seconds, running main-looper tasks every 20 ms; the
        // assertion after the loop re-checks the condition, so a timeout fails the test.
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theSheetSendsTheEmailToTheProviderAndTheUserStorageKeepsIt() {
        val sheet = openSheet()
        sheet.submit("fan@example.org")

        waitFor { sheet.text("We sent a login link to your e-mail.").visibility == View.VISIBLE }
        assertEquals(listOf("fan@example.org"), server.sentEmails())
        assertEquals(mapOf("showclix" to "fan@example.org"), emails)
        assertEquals(View.GONE, sheet.filterIsInstance<EditText>().single().visibility)
    }

    @Test
    fun anEmailTheProviderRefusesKeepsTheFirstStep() {
        val sheet = openSheet()
        sheet.submit("not an address")

        waitFor { sheet.text("The login e-mail could not be sent. Please check the address.").visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, sheet.filterIsInstance<EditText>().single().visibility)
        assertEquals(View.GONE, sheet.text("We sent a login link to your e-mail.").visibility)
        // A refused address must reach neither the server's sent list nor the user storage.
        assertEquals(emptyList<String>(), server.sentEmails())
        assertEquals(emptyMap<String, String>(), emails)
    }

    @Test
    fun onceAnEmailIsKeptTheSheetOpensOnTheSentStepAndCanGoBack() {
        appContainer().get<AppConfig>().userStorage.value.setEntry(TicketingProvider.THUZI, "fan@example.org")
        val sheet = openSheet()

        assertEquals(View.VISIBLE, sheet.text("We sent a login link to your e-mail.").visibility)
        assertEquals(View.GONE, sheet.filterIsInstance<EditText>().single().visibility)
        (sheet.text("Use another e-mail") as Button).performClick()
        assertEquals(View.VISIBLE, sheet.filterIsInstance<EditText>().single().visibility)
    }
}
