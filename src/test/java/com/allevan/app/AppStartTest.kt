/*
 * Checks what starting KibaApplication does: the main layout, the translation store's region, and
 * removal of cache files older than a month. waitFor polls a condition every 20 ms for up to 5
 * seconds and returns its final value, so cleanup that finishes after onCreate returns still
 * passes.
 */
package com.allevan.app

import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import di.appContainer
import di.get
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import translation.TranslationStore

/** What KibaApplication.onCreate sets going (its locale list: LocaleTest). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return condition()
    }

    @Test
    fun startsTheApplicationThenShowsTheMainLayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(activity.application is KibaApplication)
        // The last step of onCreate gives the translation store its region.
        assertEquals("US", appContainer().get<TranslationStore>().region)
        // rootLayoutId and fragmentContainerId must point at the same views the view binding
        // exposes.
        val root = activity.findViewById<LinearLayout>(activity.rootLayoutId())!!
        assertTrue(root.findViewById<FragmentContainerView>(activity.fragmentContainerId()) != null)
        assertEquals(root, activity.viewBinding.mainLayout)
    }

    @Test
    fun aStartDeletesTheCachedFilesOlderThanAMonth() {
        val app = RuntimeEnvironment.getApplication() as KibaApplication
        val stale = File(app.cacheDir, "stale").apply { writeText("old") }
        // At 31 days old, this file is just past the month limit, while "fresh" keeps its current
        // modification time.
        stale.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31))
        val fresh = File(app.cacheDir, "fresh").apply { writeText("new") }

        // The app starts again over the files of its last run.
        app.onCreate()

        // The check polls because the deletion may happen after onCreate returns; the fresh file
        // must survive it.
        assertTrue(waitFor { !stale.exists() })
        assertTrue(fresh.exists())
    }
}
