/*
 * Exercises the over-the-air content update end to end. A ContentServer on port 18480 is offered
 * content versions, MainActivity is launched, and ConcreteSessionManager.pause is awaited so the
 * session's work finishes. A newer content fetched in one session is only stored as pending in
 * PreferenceStore. It is applied when the next session starts: it becomes the latest, and outdated
 * folders under files/contents are deleted. Unchanged, older, broken or failing contents leave the
 * bundled Content(3, 12, 4) as latest and nothing kept.
 */
package com.allevan.core.content

import android.content.Context
import app.session.manager.ConcreteSessionManager
import com.allevan.app.MainActivity
import com.allevan.core.content.initialcontent.InitialContentLoader
import com.allevan.core.content.manager.Content
import com.allevan.event.EventScreens.texts
import com.allevan.event.EventScreens.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import contents.FanscanFragment
import contentserver.ContentServer
import di.appContainer
import di.get
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import settings.PreferenceStore
import storage.FileStorage

/** The content update over the air, from the content server stand-in, through the app's sessions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ContentUpdateTest {
    private val server = ContentServer(18480)
    /**
     * The latest content while only the bundled one is applied. Offers pass 3, version and
     * revision, and each expected outcome here matches comparing version and revision against 12
     * and 4.
     */
    private val bundled = Content(3, 12, 4)

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Reads the assets from the source tree, relative to the working directory the tests run in.
     */
    private fun asset(path: String) = File("src/main/assets/content/$path").readText()

    /** The app's own event and translations, with a schedule item and a text changed. */
    private fun newerFiles(schedule: String = asset("event/schedule.json").replace("Late Set", "Late Night Set")) = mapOf(
        "event/configuration.json" to asset("event/configuration.json"),
        "event/schedule.json" to schedule,
        "event/performers.json" to asset("event/performers.json"),
        "translations/en.json" to asset("translations/en.json").replace("\"My Schedule\"", "\"My Festival\""),
    ).mapValues { it.value.toByteArray() }

    /** The server's id for a content, which names its archive, is not the app's key for it (s3v13_0). */
    private fun offer(version: Int, revision: Int = 0, archive: ByteArray? = ContentServer.pack(newerFiles(), "secret")) =
        server.offer("com.allevan.app", "c$version.$revision", 3, version, revision, listOf("event", "translations"), "secret", archive)

    /**
     * Waiting for the session after setup makes the fetch of any offered content finish before the
     * test reads the store.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().also { sessionDone() }

    /** Waits for the session's work, as a pause does. */
    private fun sessionDone() = runBlocking { appContainer().get<ConcreteSessionManager>().pause() }

    /** The host screen leaves and comes back: the next session starts. */
    private fun nextSession(controller: ActivityController<MainActivity>) {
        // Pause and stop end the session. Idling runs the work the stop queues before the screen
        // comes back.
        controller.pause().stop()
        ShadowLooper.idleMainLooper()
        // Restarting and resuming starts the next session, which is where a pending content gets
        // applied.
        controller.restart().resume()
        sessionDone()
    }

    private fun showSchedule(controller: ActivityController<MainActivity>) = controller.get().also { activity ->
        val bar = activity.findViewById<BottomNavigationView>(com.allevan.interfacekit.R.id.bottom_navigation)!!
        // Selects the bottom bar item whose title is "Schedule" by looking up its item id.
        bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "Schedule" }.itemId
    }

    /**
     * These getters resolve on each access, so they follow the application Robolectric set up for
     * the current test.
     */
    private val store get() = appContainer().get<PreferenceStore>()

    private val files get() = RuntimeEnvironment.getApplication().filesDir

    /**
     * Folder names under files/contents; if the folder is absent, orEmpty makes this an empty set.
     */
    private fun kept() = File(files, "contents").list().orEmpty().toSet()

    @Test
    fun aNewerContentFetchedInOneSessionReachesTheScheduleTabAtTheNextSessionStart() {
        // 13 is above the bundled 12, so the first session fetches it.
        offer(13)
        val controller = launch()
        // After one session the content is only pending; it has not been applied yet.
        assertEquals(13, store.getPendingContent()?.version)

        nextSession(controller)
        assertNull(store.getPendingContent())
        assertEquals(13, store.getLatest()?.version)
        val activity = showSchedule(controller)
        // Row text from the changed schedule: title, time range and stage joined by newlines.
        waitFor { "Late Night Set\n9:00 PM – 11:00 PM\nMain Stage" in activity.texts() }
        assertTrue("My Festival" in activity.texts())
    }

    @Test
    fun anUnchangedOrOlderContentIsNeitherFetchedNorApplied() {
        // 12.4 equals the bundled content and 11.9 is older. Neither is fetched, so nothing is
        // stored as pending and no folder appears under contents.
        offer(12, 4)
        offer(11, 9)
        launch()
        assertEquals(bundled, store.getLatest())
        assertNull(store.getPendingContent())
        assertEquals(emptySet<String>(), kept())
    }

    @Test
    fun theBundledContentReplacesTheDevicesCopyOnlyWhenItIsNewerThanTheLatest() {
        launch()
        val schedule = File(files, "content/event/schedule.json")
        val loader = appContainer().get<InitialContentLoader>()
        // The device copy is overwritten so the test can see whether initialize() copies the
        // bundled asset back.
        schedule.writeText("{}")
        // 13.0 is newer than bundled 12.4, so initialize() must keep both the device's file and
        // the latest.
        store.setLatest(Content(3, 13, 0))
        loader.initialize()
        assertEquals("{}", schedule.readText())
        assertEquals(13, store.getLatest()?.version)

        // 12.3 is older than 12.4, so initialize() restores the bundled files and records the
        // bundled content as latest.
        store.setLatest(Content(3, 12, 3))
        loader.initialize()
        assertEquals(bundled, store.getLatest())
        assertEquals(asset("event/schedule.json"), FileStorage(RuntimeEnvironment.getApplication()).file("content/event/schedule.json").readText())
    }

    @Test
    fun aBrokenArchiveOrAFailedFetchLeavesTheCurrentContentAndNoPendingContent() {
        // Bytes that cannot be read as an archive at all.
        offer(13, archive = "not an archive".toByteArray())
        val controller = launch()
        // One whose files are broken, then one whose archive the server does not have.
        offer(14, archive = ContentServer.pack(newerFiles(schedule = "{\"scheduleItems\": ["), "secret"))
        // This archive unpacks, but its schedule is truncated JSON.
        nextSession(controller)
        // The server lists version 15 but returns no archive for it.
        offer(15, archive = null)
        nextSession(controller)

        assertEquals(bundled, store.getLatest())
        assertNull(store.getPendingContent())
        assertEquals(emptySet<String>(), kept())
        // A byte-for-byte comparison shows the device still holds the bundled schedule.
        assertArrayEquals(File("src/main/assets/content/event/schedule.json").readBytes(), File(files, "content/event/schedule.json").readBytes())
    }

    @Test
    fun aFailedApplyPutsTheCurrentContentBack() {
        // Two activities under one id: the files read, the event database refuses them.
        offer(13, archive = ContentServer.pack(newerFiles(schedule = asset("event/schedule.json").replace("Late Set", "Late Night Set").replace("\"id\": 2, \"name\": \"Food", "\"id\": 1, \"name\": \"Food")), "secret"))
        val controller = launch()
        assertEquals(13, store.getPendingContent()?.version)
        // The apply at this session start is refused by the event database. The test then expects
        // no pending content, no kept folders and the bundled files back.
        nextSession(controller)

        assertNull(store.getPendingContent())
        assertEquals(emptySet<String>(), kept())
        assertArrayEquals(File("src/main/assets/content/event/schedule.json").readBytes(), File(files, "content/event/schedule.json").readBytes())
        val activity = showSchedule(controller)
        // The old "Late Set" row shows that the current content is shown again.
        waitFor { "Late Set\n9:00 PM – 11:00 PM\nMain Stage" in activity.texts() }
    }

    @Test
    fun applyingANewerContentDeletesTheOutdatedOnes() {
        offer(13)
        val controller = launch()
        // 13 is pending from the first session. The next session applies 13 and fetches 14, so
        // both folders exist.
        offer(14)
        nextSession(controller)
        assertEquals(setOf("s3v13_0", "s3v14_0"), kept())

        // This session applies 14 and removes the folder of 13.
        nextSession(controller)
        assertEquals(14, store.getLatest()?.version)
        assertNull(store.getPendingContent())
        assertEquals(setOf("s3v14_0"), kept())
        // The "contents" preferences' FanscanFragment.NAMES set follows the kept folders.
        val names = RuntimeEnvironment.getApplication().getSharedPreferences("contents", Context.MODE_PRIVATE).getStringSet(FanscanFragment.NAMES, null)
        assertEquals(setOf("s3v14_0"), names)
    }
}
