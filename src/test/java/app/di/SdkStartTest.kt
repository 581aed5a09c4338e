/*
 * Checks the sign-in SDK as the app starts it: the install is tracked once, the install id
 * survives a restart, events stay queued until a session exists, and later starts fetch the guest
 * and refresh an expired session. The events helper reads the SDK's persisted events by
 * deserializing each of 256 numbered files and skipping slots that fail to open or read. Tests
 * that need sign-in start a guest controller server and stop it in finally. Restarts go through
 * OneIdLibrary's refresh, and every wait uses the shared waitUntil, which pumps the main looper
 * while polling.
 */
package app.di

import app.events.ErrorCallback
import app.events.EventService
import app.events.TrackerData
import app.events.TrackerEventType
import app.myid.OneIdLibrary
import app.myid2.waitForTheSignInSdk
import app.myid2.waitUntil
import app.settings.CommonUtils
import binding.BindingArgs
import binding.BindingResolver
import com.evtetec.id.android.OneID
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.myid.LoginStatusFlow
import app.myid.MyIdDependencies
import app.myid.sessionClient
import guestcontroller.GuestControllerServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotSame
import org.junit.Test
import java.io.ObjectInputStream
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import r4.SdkState

/** The sign-in SDK's start from the app's: its graph, its install id and its state. */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    /**
     * A getter, so every access resolves the recorder from the current component; after a restart
     * it reaches the new one. The cast to EventService exposes its storage and worker.
     */
    private val service get() = ComponentHolder.getComponent().eventRecorderProvider.get() as EventService

    /** The events in the SDK's event files. */
    private fun events() = service.storage.let { storage ->
        (0 until 256).mapNotNull { slot ->
            runCatching { ObjectInputStream(storage.context.openFileInput(storage.filePrefix + slot)).use { (it.readObject() as ErrorCallback).type } }.getOrNull()
        }
    }

    @Test
    fun theFirstStartTracksTheInstallOnceAndARestartKeepsItsInstallId() {
        waitForTheSignInSdk()
        // Kept to compare identity, not equality, with the instance that exists after the restart.
        val first = OneID.instance!!
        waitUntil("the SDK to be ready") { first.stateMachine.getState() == SdkState.Ready }
        // Read before the restart so it can be compared with the new tracker's install id.
        val installId = (first.tracker as TrackerData).mobileInstallId
        waitUntil("the install event's file") { TrackerEventType.LOG_INSTALL in events() }

        (BindingResolver.resolve(CommonUtils.getApp().get(OneIdLibrary::class, Unit, BindingArgs())) as OneIdLibrary).refresh()
        // refresh replaces OneID.instance, and the test waits until the reference changes.
        waitUntil("the restarted SDK") { OneID.instance !== first }

        assertNotSame(first.tracker, OneID.instance!!.tracker)
        assertEquals(installId, (OneID.instance!!.tracker as TrackerData).mobileInstallId)
        // Each start records API_SET_DELEGATE, so a count of two shows the restarted SDK has
        // written its events. LOG_INSTALL must still occur exactly once, because a restart is not
        // a new install.
        waitUntil("the restarted SDK's events") { events().count { it == TrackerEventType.API_SET_DELEGATE } == 2 }
        assertEquals(1, events().count { it == TrackerEventType.LOG_INSTALL })
    }

    @Test
    fun anSdkEventIsWrittenToItsFileAndQueuedAndASignedInSessionsWorkerDrainsTheQueue() {
        // Started before the SDK is awaited, and stopped in finally so that a failed wait does not
        // leave it running for the next test.
        val guestController = GuestControllerServer(18466).start()
        try {
            waitForTheSignInSdk()
            // Without a session each event written stays queued, and no worker runs.
            waitUntil("the install event's file, queued") { TrackerEventType.LOG_INSTALL in events() && service.storage.events.size == events().size }
            assertNull(service.worker)

            val deps = BindingResolver.resolve(CommonUtils.getApp().get(MyIdDependencies::class, Unit, BindingArgs())) as MyIdDependencies
            // Collecting the first login status drives a sign-in against the guest controller, and
            // runBlocking waits for it.
            runBlocking { LoginStatusFlow(deps.sessionClient.observeSession(RuntimeEnvironment.getApplication()), deps).first() }
            // The queue drains only once a session exists. An empty storage queue together with
            // the sign-in's event file shows that a worker ran.
            waitUntil("the sign-in's event file and the queue drained") { TrackerEventType.API_LAUNCH_LOGIN in events() && service.storage.events.isEmpty() }
            assertNotNull(service.worker)
        } finally {
            guestController.stop()
        }
    }

    @Test
    fun theNextStartFetchesTheGuestWithTheExternalTokenAndSchedulesTheRefreshAndAnExpiredSessionIsRefreshedAtStart() {
        // A two-second access lifetime lets the session expire within the test, so a later restart
        // meets an expired token.
        val guestController = GuestControllerServer(18466, accessTtlSeconds = 2).start()
        try {
            waitForTheSignInSdk()
            val deps = BindingResolver.resolve(CommonUtils.getApp().get(MyIdDependencies::class, Unit, BindingArgs())) as MyIdDependencies
            runBlocking { LoginStatusFlow(deps.sessionClient.observeSession(RuntimeEnvironment.getApplication()), deps).first() }
            // single() also fails unless the sign-in created exactly one guest.
            val guest = guestController.guests.values.single()
            assertNotNull(guest.externalToken)

            restart(deps)
            // On the next start the SDK fetches the guest with the stored external token and then
            // drops it locally. The server's copy is cleared as well, as the next line checks.
            waitUntil("the guest fetched") { TrackerEventType.API_GET_GUEST_SYNC in events() && !OneID.instance!!.guestStore.hasExternalToken() }
            assertNull(guest.externalToken)
            assertEquals(guest.swid, OneID.instance!!.swidProvider.get())
            val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("com.oneid.scalpPeriodicWorker").get()
            // The periodic worker may already be running when inspected, so either ENQUEUED or
            // RUNNING passes. single() requires exactly one work item under that unique name.
            assertTrue(work.single().state in setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))

            // Waits past the two-second lifetime until the tracker's session API reports inactive.
            waitUntil("the session to expire") { !OneID.instance!!.sessionApiActive() }
            val expired = guest.accessToken
            restart(deps)
            // The restart must record the expired-session launch event and store exactly the
            // access token the guest controller now holds.
            waitUntil("the expired session refreshed") {
                val token = OneID.instance!!.guestStore.get()?.token?.accessToken
                TrackerEventType.EVENT_LAUNCH_EXPIRED_SESSION in events() && token != null && token == guest.accessToken
            }
            assertNotEquals(expired, guest.accessToken)
        } finally {
            guestController.stop()
        }
    }

    private fun OneID.sessionApiActive() = (tracker as TrackerData).sessionApi.isActive()

    private fun restart(deps: MyIdDependencies) {
        val before = OneID.instance
        deps.oneIDLibrary.refresh()
        // Waits for a new instance that has also reached Ready, because assertions after a restart
        // read its stores.
        waitUntil("the restarted SDK") { OneID.instance !== before && OneID.instance!!.stateMachine.getState() == SdkState.Ready }
    }
}
