/*
 * Stores a ticket e-mail, launches MainActivity, scrolls the home widget list to its last item so
 * the debug info widget is laid out, and reads that widget's rows. The version comes first, the
 * content key third and the e-mail last.
 */
package debuginfo

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppConfig
import app.settings.TicketingProvider
import com.allevan.app.MainActivity
import com.allevan.interfacekit.R
import di.appContainer
import di.get
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The debug info widget at the end of Home, from the app's content. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DebugInfoWidgetTest {
    @Test
    fun itShowsTheAppsVersionContentKeyAndTheUsersEmail() {
        // Stored before the launch, so the widget has the e-mail when it is bound.
        appContainer().get<AppConfig>().userStorage.value.setEntry(TicketingProvider.THUZI, "fan@example.org")
        val list = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.widget_list)!!
        ShadowLooper.idleMainLooper()
        // Only laid-out children are searched below, so the last item is scrolled into view and
        // the looper run again to lay it out.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper()

        val widget = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<DebugInfoWidgetLayout>().single()
        val rows = widget.getBinding().root as android.view.ViewGroup
        // Every row of the binding's root must be a TextView, or the cast throws.
        val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
        assertEquals("Version: 1.0", texts[0])
        assertEquals("Content: s3v12_4", texts[2])
        assertEquals("Ticket e-mail: fan@example.org", texts.last())
    }
}
