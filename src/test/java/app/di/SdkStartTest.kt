package app.di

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import r4.SdkState

/** The sign-in SDK's start from the app's: its graph, its install id and its state. */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    private fun events() = (ComponentHolder.getComponent().eventRecorderProvider.get() as EventService).events.map { it.type }

    @Test
    fun theFirstStartTracksTheInstallOnceAndARestartKeepsItsInstallId() {
        waitForTheSignInSdk()
        val first = OneID.instance!!
        waitUntil("the SDK to be ready") { first.stateMachine.getState() == SdkState.Ready }
        val installId = (first.tracker as TrackerData).mobileInstallId
        assertEquals(1, events().count { it == TrackerEventType.LOG_INSTALL })

        (BindingResolver.resolve(CommonUtils.getApp().get(OneIdLibrary::class, Unit, BindingArgs())) as OneIdLibrary).refresh()
        waitUntil("the restarted SDK") { OneID.instance !== first }

        assertNotSame(first.tracker, OneID.instance!!.tracker)
        assertEquals(installId, (OneID.instance!!.tracker as TrackerData).mobileInstallId)
        assertEquals(0, events().count { it == TrackerEventType.LOG_INSTALL })
    }
}
