/*
 * Runs a local InboxServer on port 18450, posts messages to it, and opens MainActivity with an
 * extra that routes it to the inbox feature. The tests then read the InboxFragment's adapter and
 * views. openInbox polls in real time until the view model leaves Loading, for at most 5 s, then
 * idles the main looper so the views show the final state. The last test starts no server, so the
 * fetch has nothing to reach.
 */
package inbox

import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.allevan.app.MainActivity
import com.allevan.interfacekit.inbox.InboxViewModel.InboxUiState
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** The inbox tab, with its notifications from the inbox messages API. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    /**
     * The title and body are pasted into the JSON unescaped, so they must hold no quotes or
     * backslashes; any response other than 200 fails the test.
     */
    private fun publish(title: String, body: String) {
        val connection = URL("http://127.0.0.1:18450/messages").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"title":"$title","body":"$body"}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
        Thread.sleep(5)
    }

    /**
     * Collects fragments at any depth, since the inbox is searched for through every child
     * fragment manager.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun openInbox(): InboxFragment {
        // Opened as the home screen's Inbox button opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("onTap", INBOX)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // single() fails if no InboxFragment, or more than one, was found.
        val inbox = activity.supportFragmentManager.all().filterIsInstance<InboxFragment>().single()
        val deadline = System.currentTimeMillis() + 5000
        // The loop ends when the state leaves Loading or 5000 ms have passed; the progress-bar
        // check below then asserts that loading has finished.
        while (inbox.viewModel.uiState.value == InboxUiState.Loading && System.currentTimeMillis() < deadline) Thread.sleep(20)
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, inbox.binding.inboxProgressBar.visibility)
        return inbox
    }

    private fun withServer(body: () -> Unit) {
        // The server stops in finally even when an assertion fails, which frees port 18450 for the
        // next test.
        val server = InboxServer(18450).start()
        try {
            body()
        } finally {
            server.stop()
        }
    }

    @Test
    fun theInboxTabShowsTheNotificationsNewestFirstUnderTheirDay() = withServer {
        // "Doors open" is posted before "Encore", so newest first reverses them; both fall on one
        // day, giving a single header at the top of the list.
        publish("Doors open", "Come in")
        publish("Encore", "One more song")

        val inbox = openInbox()

        val items = inbox.inboxAdapter.currentList
        assertEquals(listOf("Encore", "Doors open"), items.filterIsInstance<InboxItem.Message>().map { it.notification.title })
        assertTrue(items.first() is InboxItem.Header && items.count { it is InboxItem.Header } == 1)
        assertEquals(View.VISIBLE, inbox.binding.inboxRecyclerView.visibility)
        assertEquals(View.GONE, inbox.binding.inboxEmptyState.visibility)
    }

    @Test
    fun anEmptyInboxShowsItsEmptyState() = withServer {
        val inbox = openInbox()

        assertEquals(View.VISIBLE, inbox.binding.inboxEmptyState.visibility)
        assertEquals("No messages yet.", inbox.binding.inboxEmptyText.text.toString())
        assertEquals(View.GONE, inbox.binding.inboxRecyclerView.visibility)
    }

    @Test
    fun aFailedLoadIsLoggedAndShowsNoList() {
        // With no server listening on 18450 the fetch fails: the state is Error, the failure is
        // logged under tag "Kiba", and the list stays hidden.
        val inbox = openInbox()

        assertTrue(inbox.viewModel.uiState.value is InboxUiState.Error)
        assertTrue(ShadowLog.getLogsForTag("Kiba").any { "An error occured when fetching notifications" in it.msg })
        assertEquals(View.GONE, inbox.binding.inboxRecyclerView.visibility)
    }
}

/**
 * The push payload names the InterfaceKit.Inbox feature, and its inboxApiUrl points the fetch at
 * the local server on port 18450.
 */
private const val INBOX = """{"type":"push","featureInfo":{"key":{"name":"InterfaceKit.Inbox","version":1},"params":{"inboxApiUrl":"http://127.0.0.1:18450/messages","emptyStateImage":"inbox_empty","analytics":{"screenName":"inbox"}}}}"""
